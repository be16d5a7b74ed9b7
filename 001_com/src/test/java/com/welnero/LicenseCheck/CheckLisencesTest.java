/*
 * Calls CheckLisences.main in the same JVM. With no argument it throws WelneroLicenseException.
 * Given a hand-written licence file whose key cannot be read, it prints the validity date and
 * licensee, prints no key line and leaves License with an empty key list.
 */
package com.welnero.LicenseCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.welnero.home.Programs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CheckLisences reports the licence state; the home ships no licence, and a key that can't be
 * read stays unread (no key is made).
 */
public class CheckLisencesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void withoutLicenceFileItSaysSo() {
        // With no argument, main looks for its default licence file, and the exception message
        // reports that the file was not found.
        WelneroLicenseException e = assertThrows(WelneroLicenseException.class, () -> CheckLisences.main(new String[0]));
        assertTrue(e.getMessage(), e.getMessage().contains("Unable to find license file"));
    }

    @Test
    public void unreadableKeyIsReportedWithoutKeys() throws Exception {
        File lic = tmp.newFile("licenseKeys.xml");
        // The file carries the iv, date, licensee and one keyed entry; only the key value is one
        // the checker cannot turn into a key.
        Files.write(lic.toPath(), ("<licensekeys><iv>00ff</iv><validthru>Jan 01,2030</validthru>"
                + "<licensee>Example Ltd</licensee><licensekey key=\"ROS\">bm90IGEga2V5</licensekey></licensekeys>")
                .getBytes(StandardCharsets.UTF_8));
        // Programs.stdout captures what main prints so the lines can be searched.
        String out = Programs.stdout(() -> CheckLisences.main(new String[]{lic.getPath()}));
        assertTrue(out, out.contains("validtill=Jan 01,2030"));
        assertTrue(out, out.contains("Licensed to =Example Ltd"));
        assertFalse(out, out.contains("License Key:"));
        // License holds static state, so these checks see what this main call left behind.
        assertEquals(0, License.getKeylist().size());
        assertFalse(License.ROS);
    }
}
