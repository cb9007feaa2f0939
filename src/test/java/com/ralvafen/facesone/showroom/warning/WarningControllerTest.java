/*
 * Registers a user on the warning page with a given password and button. register opens a fresh
 * browser for each call and returns the page the button gives back. A seven-character password
 * registers, while a six-character one shows only a warning and no registration info. The ignore
 * button registers that same short password.
 */
package com.ralvafen.facesone.showroom.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvafen.facesone.showroom.Showroom;

import java.util.Arrays;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlPasswordInput;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class WarningControllerTest {

    private static HtmlPage register(String password, String button) throws Exception {
        try (WebClient client = Showroom.client()) {
            HtmlPage page = Showroom.open(client, "warning.xhtml");
            page.<HtmlTextInput>getHtmlElementById("form:userName").setValue("ann");
            page.<HtmlPasswordInput>getHtmlElementById("form:password").setValue(password);
            return page.getHtmlElementById(button).click();
        }
    }

    private static void assertRegistered(HtmlPage page) {
        assertEquals(Arrays.asList("info: Registered successfully!"), Showroom.messages(page));
        assertEquals("Registered user: \tann", page.getHtmlElementById("form:registerInfo").asNormalizedText());
    }

    @Test
    public void longPasswordRegisters() throws Exception {
        // Seven characters is one more than the six the warning names.
        assertRegistered(register("1234567", "form:register"));
    }

    @Test
    public void shortPasswordWarnsUnlessWarningsAreIgnored() throws Exception {
        HtmlPage page = register("123456", "form:register");
        assertEquals(Arrays.asList("warn: The length of password must longer than 6."), Showroom.messages(page));
        // With only the warning, the registration info is not rendered at all.
        assertNull(page.getElementById("form:registerInfo"));
        // The same six-character password registers through the ignore button, so the warning was
        // all that stopped it.
        assertRegistered(register("123456", "form:ignore"));
    }
}
