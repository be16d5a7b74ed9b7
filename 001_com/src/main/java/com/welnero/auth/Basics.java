/*
 * Shared constants for decoding user keys, a fixed base date for day offsets, and a builder of
 * 16-byte AES keys from a hex hash, padded from FILLIN.
 */
package com.welnero.auth;

import java.security.Key;
import java.util.Calendar;

import javax.crypto.spec.SecretKeySpec;

public class Basics {

    protected static final long IDENT = 8251727L;
    protected static final long MSINDAY = (24 * 60 * 60 * 1000L);
    protected static final long FOREVER = (getBaseTime() + 5662224000000L);  // 65535 days after the base time
    protected static final long GRACEPERIOD = (15 * MSINDAY);
    protected static final byte[] FILLIN = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    protected static final String ENCALG = "AES/ECB/NoPadding";

    protected static long getBaseTime() {
        Calendar baseCal = Calendar.getInstance();
        // Only year, month and day are set, so the time-of-day fields keep their values from the
        // moment of the call.
        baseCal.set(2017, Calendar.JULY, 1);
        return (baseCal.getTimeInMillis());
    }

    protected static Key getKey(String hwsig) {
        byte[] secretkey = new byte[16];
        int pos = 0;
        // hwsig appears to be stored as base 16 string, so convert that to bytes
        if (hwsig != null) {
            // Two hex digits make one byte, so hwsig needs an even length of at most 32 digits;
            // otherwise substring or the array index throws.
            for (int i = 0; i < hwsig.length(); i += 2) {
                secretkey[pos++] = (byte) Integer.parseInt(hwsig.substring(i, i + 2), 16);
            }
        }

        // pad the remaining bytes
        for (; pos < 16; pos++) {
            secretkey[pos] = FILLIN[pos];
        }
        return new SecretKeySpec(secretkey, "AES");

    }

}
