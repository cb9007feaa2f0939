package com.ralvafen.facesone.showroom;

import static org.junit.Assert.assertEquals;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class StartPageTest {

    @Test
    public void startPageLinksEveryShowroomPage() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "");
            assertEquals(6, page.getByXPath("//li/a").size());
            HtmlPage messages = page.getAnchorByText("Messages").click();
            assertEquals("Showroom: /messages.xhtml", messages.getTitleText());
        }
    }
}
