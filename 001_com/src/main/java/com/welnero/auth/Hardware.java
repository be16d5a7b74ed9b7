/*
 * Builds a fixed signature string once, hashes it with MD5 and renders the digest as 32 lowercase
 * hex digits, the form Basics.getKey expects for the hardware signature.
 */
package com.welnero.auth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Hardware {

    private static String SIGNATURE = null;

    /**
     * Synchronized so that concurrent first calls build the signature only once.
     */
    private synchronized static String getHWSignature() {
        if (SIGNATURE == null) {
            String diskSerial = "DISK0000";
            String manufacturer = "maybeWindows";
            final String delimiter = "#";
            SIGNATURE = manufacturer + delimiter + diskSerial;
        }
        return SIGNATURE;
    }

    public static String getHWHash() {
        String results = null;
        String sig = getHWSignature();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            results = convertToHex(md5.digest(sig.getBytes()));
        } catch (NoSuchAlgorithmException ex) {
            // results then stays null, which parseUserKey treats as a trial key with no hardware
            // signature.
            Logger.getLogger(Hardware.class.getName()).log(Level.SEVERE, "Cannot fine appropriate Hash Algoritm");
        }
        return results;
    }

    public static String convertToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int v;
        for (int i = 0; i < data.length; i++) {
            // The mask drops sign extension, high nibble first: byte -1 gives 15 for both nibbles,
            // written as "ff".
            v = (data[i] >> 4) & 0xf;
            sb.append((v < 10) ? (char) ('0' + v) : (char) ('a' + (v - 10)));
            v = (data[i]) & 0xf;
            sb.append((v < 10) ? (char) ('0' + v) : (char) ('a' + (v - 10)));

        }
        return sb.toString();
    }
}
