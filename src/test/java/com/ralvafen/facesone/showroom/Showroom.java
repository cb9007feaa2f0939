package com.ralvafen.facesone.showroom;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.NicelyResynchronizingAjaxController;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;

/** Starts the web app once in an embedded Jetty on a free port, for HtmlUnit. */
public final class Showroom {

    private static String base;

    /** @return a browser that waits for ajax answers */
    public static WebClient client() {
        WebClient client = new WebClient();
        // Clicks that send ajax are run synchronously, so a click returns only after the page
        // holds the ajax answer.
        client.setAjaxController(new NicelyResynchronizingAjaxController());
        return client;
    }

    /** @return the page at that path, such as "messages.xhtml" */
    public static synchronized HtmlPage open(WebClient client, String page) throws Exception {
        // Synchronized so that tests running on several threads start only one server, which every
        // later call reuses.
        if (base == null) {
            // Port 0 lets the system pick a free port; the real port is read back from the first
            // connector after start.
            Server server = new Server(0);
            // The path is relative, so tests must run from the project root; the app is served
            // straight from its source folder.
            WebAppContext app = new WebAppContext("src/main/webapp", "/");
            app.setInitParameter("com.sun.faces.expressionFactory", "com.sun.el.ExpressionFactoryImpl");
            server.setHandler(app);
            server.start();
            base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
        }
        return client.getPage(base + page);
    }

    /** @return the messages the page shows, each as "style class: text" */
    public static List<String> messages(HtmlPage page) {
        List<String> shown = new ArrayList<String>();
        // Only list items that carry a class count; the class holds the message's severity style.
        for (DomElement item : page.<DomElement>getByXPath("//ul/li[@class]")) {
            shown.add(item.getAttribute("class") + ": " + item.asNormalizedText());
        }
        return shown;
    }
}
