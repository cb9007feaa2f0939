/*
 * Checks that the source links on the messages page download the page and its controller byte for
 * byte. It also checks that a request for a path outside the page's folder brings back the page
 * instead of a file. assertDownload opens its own browser, clicks the link with the given id and
 * compares the response with the file on disk. The Content-Disposition header must name the file,
 * and the body must match the file's bytes.
 */
package com.ralvafen.facesone.showroom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;
import org.htmlunit.WebClient;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class SourceControllerTest {

    private static void assertDownload(String link, String name, String file) throws Exception {
        // Closing the client ends only this browser; Showroom keeps its one server for every test.
        try (WebClient client = Showroom.client()) {
            WebResponse response = Showroom.open(client, "messages.xhtml").getHtmlElementById(link).click().getWebResponse();
            assertEquals("attachment; filename=\"" + name + "\"", response.getResponseHeaderValue("Content-Disposition"));
            // The file paths are relative to the working directory, as Showroom's webapp path is,
            // so the tests must run from the project root.
            assertArrayEquals(Files.readAllBytes(Paths.get(file)), IOUtils.toByteArray(response.getContentAsStream()));
        }
    }

    @Test
    public void linksDownloadThePageAndItsController() throws Exception {
        assertDownload("source:page", "messages.xhtml", "src/main/webapp/messages.xhtml");
        assertDownload("source:controller", "MessagesController.java",
                "src/main/java/com/ralvafen/facesone/showroom/messages/MessagesController.java");
    }

    @Test
    public void pathOutsideTheWebAppSendsNoFile() throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlAnchor link = Showroom.open(client, "messages.xhtml").getHtmlElementById("source:page");
            // The rewrite depends on the onclick text containing "/messages.xhtml"; if it did not,
            // replace would leave the link unchanged and the click would download.
            link.setAttribute("onclick", link.getOnClickAttribute().replace("/messages.xhtml", "/../secret.xhtml"));
            HtmlPage shown = link.click();
            assertNull(shown.getWebResponse().getResponseHeaderValue("Content-Disposition"));
            // The title shows that the messages page itself was rendered again.
            assertEquals("Showroom: /messages.xhtml", shown.getTitleText());
        }
    }
}
