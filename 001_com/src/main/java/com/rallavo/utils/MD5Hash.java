package com.rallavo.utils;

import com.welnero.auth.Hardware;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex strings (32 characters), the same form as Hardware.getHWHash.
 * Strings are hashed as their UTF-8 bytes.
 */
public class MD5Hash {

    /**
     * Instance form of MD5(String), with no checked exceptions ("ns"); used for entity, source and
     * identity ids.
     */
    public String MD5ns(String text) {
        return MD5(text);
    }

    public static String MD5(String text) {
        return Hardware.convertToHex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * MD5 of the bytes from the buffer's position to its limit; the buffer is left at its limit.
     */
    public static String MD5(ByteBuffer buffer) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(buffer);
        return Hardware.convertToHex(md.digest());
    }

    /**
     * MD5 of the content of the named file.
     */
    public static String getMD5Checksum(String filename) throws IOException {
        try (InputStream in = new FileInputStream(filename)) {
            return getMD5Checksum(in);
        }
    }

    /**
     * MD5 of everything left in the stream; the stream is read to its end but not closed.
     */
    public static String getMD5Checksum(InputStream in) throws IOException {
        MessageDigest md = md5();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            md.update(buffer, 0, n);
        }
        return Hardware.convertToHex(md.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            // every Java platform has to provide MD5
            throw new IllegalStateException(ex);
        }
    }
}
