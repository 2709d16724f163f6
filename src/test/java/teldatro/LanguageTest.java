/*
 * Sets the default locale to Latvian before any test runs, then checks that a new form's title and
 * Exit button carry the Latvian texts.
 */
package teldatro;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Host;

public class LanguageTest {
    @BeforeClass
    public static void latvian() {
        Locale.setDefault(new Locale("lv"));
    }

    @Test
    public void theFormSpeaksTheDefaultLocalesLanguage() {
        TeldaTroForm form = new TeldaTroForm(Host.load(List.of("mesh 1 0 0 0 1 1 1")), new int[]{1});
        assertEquals("Izstiept tekstūru", form.getTitle());
        assertEquals("Izeja", form.exit.getText());
    }
}
