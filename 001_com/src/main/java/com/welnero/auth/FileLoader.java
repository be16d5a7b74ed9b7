/*
 * Reads a license file of at most 16 KiB, finds each dash-separated key in its text and hands it
 * to the KeyManager singleton, logging only a masked form. The result tells whether the file was
 * read, not whether any key loaded.
 */
package com.welnero.auth;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class FileLoader {

    private final static Pattern KEYPAT = Pattern.compile("([a-zA-Z0-9/+]{4}-){5}[a-zA-Z0-9/+]{4}");

    public static boolean load(String licenseFileName) {
        return load(new File(licenseFileName));
    }

    public static boolean load(File licenseFile) {
        // read file and load licenses
        if (licenseFile.length() <= 16 * (1024)) { // 16K file, pretty restrictive
            try {
                String fileData = FileUtils.readFileToString(licenseFile, Charset.defaultCharset());
                Matcher m = KEYPAT.matcher(fileData);
                while (m.find()) {
                    String key = m.group();
                    // only the first group of the key is logged
                    String maskedKey = key.substring(0, 4) + "-****";
                    // Each match holds one key, so loadKeys parses it alone.
                    if (KeyManager.getInstance().loadKeys(key)) {
                        Logger.getLogger("Auth").log(Level.INFO, "Read key '" + maskedKey + "'");
                    } else {
                        Logger.getLogger("Auth").log(Level.WARNING, "Failed to load key '" + maskedKey + "'");
                    }
                }
                // True even when every key failed.
                return true;
            } catch (IOException ex) {
                Logger.getLogger("Auth").log(Level.SEVERE, "Cannot read file '" + licenseFile.getAbsolutePath() + "'", ex);
                return false;
            }
        }
        return false;
    }
}
