/*
 * Checks that each setting on the codetable page re-renders only its own code table. rows counts
 * the tr elements inside the table with id form:<table>. JSF's radio and checkbox renderers put
 * every item in one row for lineDirection and one row per item for pageDirection.
 */
package com.ralvafen.facesone.showroom.codetable;

import static org.junit.Assert.assertEquals;

import com.ralvafen.facesone.showroom.Showroom;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.Test;

public class CodeTablesControllerTest {

    private static int rows(HtmlPage page, String table) {
        return page.getByXPath("//table[@id='form:" + table + "']//tr").size();
    }

    @Test
    public void eachSettingReRendersOnlyItsCodeTable() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "codetable.xhtml");
            page.getHtmlElementById("form:autoComplete").click();
            assertEquals("true", page.getHtmlElementById("form:onedropdown").getAttribute("data-autocomplete"));
            page.<HtmlSelect>getHtmlElementById("form:radioLayout").setSelectedAttribute("pageDirection", true);
            assertEquals(3, rows(page, "radiogroup"));
            // The checkbox group still has one row, so changing the radio layout left it
            // untouched.
            assertEquals(1, rows(page, "checkboxgroup"));
            page.<HtmlSelect>getHtmlElementById("form:checkboxLayout").setSelectedAttribute("pageDirection", true);
            assertEquals(3, rows(page, "checkboxgroup"));
            // Changing the checkbox layout keeps the radio group's three rows.
            assertEquals(3, rows(page, "radiogroup"));
        }
    }
}
