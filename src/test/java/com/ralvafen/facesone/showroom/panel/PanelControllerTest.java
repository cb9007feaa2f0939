/*
 * Checks that the panel on the panel page follows the chosen style and template. A style applies
 * on selection alone, while a template takes effect only after the change button. The style chosen
 * earlier stays on the panel after the template changes.
 */
package com.ralvafen.facesone.showroom.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvafen.facesone.showroom.Showroom;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.Test;

public class PanelControllerTest {

    @Test
    public void chosenStyleAndTemplateShowInThePanel() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "panel.xhtml");
            assertTrue(page.getHtmlElementById("form:panel").asNormalizedText().contains("Content panel"));
            // The style is checked on the page that the selection returns, with no button click.
            page = page.<HtmlSelect>getHtmlElementById("form:style").setSelectedAttribute("blue", true);
            assertEquals("blue", page.getHtmlElementById("form:panel").getAttribute("class"));
            page.<HtmlSelect>getHtmlElementById("form:template").setSelectedAttribute("list_panel.xhtml", true);
            page = page.getHtmlElementById("form:change").click();
            assertTrue(page.getHtmlElementById("form:panel").asNormalizedText().contains("List panel"));
            assertEquals("blue", page.getHtmlElementById("form:panel").getAttribute("class"));
        }
    }
}
