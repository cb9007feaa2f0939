package com.ralvafen.facesone.showroom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;
import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class SourceControllerTest {

    private static void assertDownload(Page page, String name, String file) throws Exception {
        WebResponse response = page.getWebResponse();
        assertEquals("attachment; filename=\"" + name + "\"", response.getResponseHeaderValue("Content-Disposition"));
        try (InputStream in = response.getContentAsStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(file)), IOUtils.toByteArray(in));
        }
    }

    @Test
    public void linksDownloadThePageAndItsController() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "messages.xhtml");
            assertDownload(page.getHtmlElementById("source:page").click(), "messages.xhtml",
                    "src/main/webapp/messages.xhtml");
            page = Showroom.open(client, "messages.xhtml");
            assertDownload(page.getHtmlElementById("source:controller").click(), "MessagesController.java",
                    "src/main/java/com/ralvafen/facesone/showroom/messages/MessagesController.java");
        }
    }

    @Test
    public void pathOutsideTheWebAppSendsNoFile() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "messages.xhtml");
            HtmlAnchor link = page.getHtmlElementById("source:page");
            link.setAttribute("onclick", link.getOnClickAttribute().replace("/messages.xhtml", "/../secret.xhtml"));
            HtmlPage shown = link.click();
            assertNull(shown.getWebResponse().getResponseHeaderValue("Content-Disposition"));
            assertEquals("Showroom: /messages.xhtml", shown.getTitleText());
        }
    }
}
