/*
 * Exercises the dialog page: a centred pop-up showing its settings, a reset, and placement at
 * coordinates or next to the button. popUp clicks the pop-up button and looks up the dialog.
 * choose selects an option in a select with id form:<name> and returns the page that the selection
 * gives back.
 */
package com.ralvafen.facesone.showroom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvafen.facesone.showroom.Showroom;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class DialogControllerTest {

    private static DomElement popUp(HtmlPage page) throws Exception {
        page.getHtmlElementById("form:popup").click();
        // getElementById gives null when the dialog is not rendered, where getHtmlElementById
        // would throw.
        return page.getElementById("form:dialogSample");
    }

    private static HtmlPage choose(HtmlPage page, String select, String value) {
        return page.<HtmlSelect>getHtmlElementById("form:" + select).setSelectedAttribute(value, true);
    }

    @Test
    public void popsUpCentredWithItsSettingsUntilReset() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "dialog.xhtml");
            page.getHtmlElementById("form:draggable").click();
            // The close setting is never touched, so its true value comes from the page's starting
            // state.
            DomElement dialog = popUp(choose(page, "underlay", "matte"));
            assertEquals("true", dialog.getAttribute("data-close"));
            assertEquals("true", dialog.getAttribute("data-draggable"));
            assertEquals("false", dialog.getAttribute("data-resizable"));
            assertEquals("matte", dialog.getAttribute("data-underlay"));
            // This is the fixedCenter branch of Dialog.encodeBegin, which wins over any x or y.
            assertTrue(dialog.getAttribute("style").contains("position:fixed;left:50%;top:50%"));
            page = page.getHtmlElementById("form:reset").click();
            // Reset removes the dialog and puts the underlay back to shadow.
            assertNull(page.getElementById("form:dialogSample"));
            assertEquals("shadow", page.<HtmlSelect>getHtmlElementById("form:underlay").getSelectedOptions().get(0).getValueAttribute());
        }
    }

    @Test
    public void popsUpAtCoordinatesOrRelatedToTheButton() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = choose(Showroom.open(client, "dialog.xhtml"), "position", "coordinate");
            // Choosing coordinate removes the chooser for the related corner, and choosing
            // clientRelated below removes the x and y chooser.
            assertNull(page.getElementById("form:relativeChooser"));
            page.<HtmlTextInput>getHtmlElementById("form:x").setValue("120");
            page.<HtmlTextInput>getHtmlElementById("form:y").setValue("40");
            // Dialog writes x and y as an absolute position: 120 and 40 become left:120px and
            // top:40px.
            assertTrue(popUp(page).getAttribute("style").contains("position:absolute;left:120px;top:40px"));
            choose(page, "position", "clientRelated");
            assertNull(page.getElementById("form:xyChooser"));
            for (String corner : new String[] { "tl", "br" }) {
                String context = popUp(choose(page, "related", corner)).getAttribute("data-positioncontext");
                // The context names the pop-up button and two corners; the first stays 'tl' and
                // the second follows the chosen one.
                assertEquals("'form:popup', 'tl', '" + corner + "'", context);
            }
        }
    }
}
