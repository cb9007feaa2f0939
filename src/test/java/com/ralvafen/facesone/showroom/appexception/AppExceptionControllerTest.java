/*
 * Drives the date range form on the appexception page through its full and ajax submit buttons,
 * then reads the shown messages and the date fields' style classes. submit fills both dates and
 * clicks the button with the given id. It returns the page the click gives back, and each test
 * carries that page on to its next step.
 */
package com.ralvafen.facesone.showroom.appexception;

import static org.junit.Assert.assertEquals;

import com.ralvafen.facesone.showroom.Showroom;

import java.util.Arrays;
import java.util.Collections;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class AppExceptionControllerTest {

    private static HtmlPage submit(HtmlPage page, String start, String end, String button) throws Exception {
        page.<HtmlTextInput>getHtmlElementById("form:startDate").setValue(start);
        page.<HtmlTextInput>getHtmlElementById("form:endDate").setValue(end);
        return page.getHtmlElementById(button).click();
    }

    @Test
    public void submitShowsAnErrorAndHighlightsUnlessTheRangeIsValid() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "appexception.xhtml");
            // Ticking the highlight box before the first submit is what makes the invalid range
            // also mark both date fields.
            page.<HtmlCheckBoxInput>getHtmlElementById("form:highlight").setChecked(true);
            // Equal start and end dates count as invalid: the end date must be strictly later.
            page = submit(page, "2026-05-01", "2026-05-01", "form:submit");
            assertEquals(Arrays.asList("error: End date must be greater than start date"), Showroom.messages(page));
            assertEquals("error", page.getHtmlElementById("form:startDate").getAttribute("class"));
            assertEquals("error", page.getHtmlElementById("form:endDate").getAttribute("class"));
            page = submit(page, "2026-05-01", "2026-05-02", "form:submit");
            assertEquals(Collections.emptyList(), Showroom.messages(page));
            // The class is gone after the valid submit because the highlight lives in a request
            // attribute of the one response that set it.
            assertEquals("", page.getHtmlElementById("form:startDate").getAttribute("class"));
        }
    }

    @Test
    public void bothSubmitsAskForAMissingDate() throws Exception {
        try (WebClient client = Showroom.client()) {
            // A missing end date through the ajax button, then a missing start date through the
            // full submit, both give the same single error.
            HtmlPage page = submit(Showroom.open(client, "appexception.xhtml"), "2026-05-01", "", "form:ajaxSubmit");
            assertEquals(Arrays.asList("error: Please input all date fields to compare"), Showroom.messages(page));
            page = submit(page, "", "2026-05-02", "form:submit");
            assertEquals(Arrays.asList("error: Please input all date fields to compare"), Showroom.messages(page));
        }
    }
}
