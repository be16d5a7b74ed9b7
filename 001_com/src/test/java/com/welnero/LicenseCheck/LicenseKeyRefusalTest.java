package com.welnero.LicenseCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class LicenseKeyRefusalTest {

    /** A licence file with a key is read without error, but no key is decrypted or stored. */
    @Test
    public void licenceKeyIsRefusedCleanly() throws Exception {
        File lic = File.createTempFile("licenseKeys", ".xml");
        lic.deleteOnExit();
        Files.write(lic.toPath(), ("<licenseKeys><iv>0011</iv><validthru>Jan 01,2099</validthru>"
                + "<licensee>Someone</licensee><licensekey key=\"ROS\">c2VjcmV0</licensekey></licenseKeys>")
                .getBytes(StandardCharsets.UTF_8));

        License.readLicenceFile(lic.getAbsolutePath());

        assertTrue(License.getKeylist().isEmpty());
        assertEquals("Someone", License.licensee);
    }
}
