/*
 * Starts at the root page, which must show six links. It follows the Messages link, then clicks
 * the error and infos buttons. After each click it checks the shown messages, in order, with their
 * style classes.
 */
package com.ralvafen.facesone.showroom.messages;

import static org.junit.Assert.assertEquals;

import com.ralvafen.facesone.showroom.Showroom;

import java.util.Arrays;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class MessagesControllerTest {

    @Test
    public void startPageLeadsToMessagesWhoseButtonsShowThemWithTheirSeverity() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage start = Showroom.open(client, "");
            assertEquals(6, start.getByXPath("//li/a").size());
            HtmlPage page = start.getAnchorByText("Messages").click();
            page = page.getHtmlElementById("form:error").click();
            assertEquals(Arrays.asList("error: Sample error message"), Showroom.messages(page));
            // Only the three info messages show, so the earlier error is gone.
            page = page.getHtmlElementById("form:infos").click();
            assertEquals(Arrays.asList("info: Sample info message 1", "info: Sample info message 2",
                    "info: Sample info message 3"), Showroom.messages(page));
        }
    }
}
