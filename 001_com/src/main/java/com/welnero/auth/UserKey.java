package com.welnero.auth;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class UserKey {

    public static boolean isUserKeyValid(String userKey) {
        userKey = userKey.trim();
        if (userKey.length() != 29) {
            return false;
        }
        String parts[] = userKey.split("-");
        if (parts != null && parts.length == 6) {
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].length() != 4) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Return key data if parsable, null if invalid
     *
     * @param userKey
     * @param hwsig
     * @return
     */
    public static KeyData parseUserKey(String userKey, String hwsig) {
        if (!isUserKeyValid(userKey)) {
            return null;
        }

        //strip out dashes
        userKey = userKey.replaceAll("-", "");
        //from64 bytes 1 through 16 hold the encrypted key
        byte from64[] = null;
        try { // catch illegal argument exceptions
            from64 = Base64.getDecoder().decode(userKey);
        } catch (Exception ex) {
            return null;
        }
        byte encKey[] = new byte[16];
        System.arraycopy(from64, 1, encKey, 0, encKey.length);
        byte ikey[] = null;

        //Try the hardware signature first; if that does not yield a valid key,
        //retry once without a signature (trial key).
        boolean bTrial = false;
        do {
            bTrial = (hwsig == null) || hwsig.isEmpty();
            Key key = Basics.getKey(hwsig);
            try {
                Cipher c = Cipher.getInstance(Basics.ENCALG);
                c.init(Cipher.DECRYPT_MODE, key);
                ikey = c.doFinal(encKey);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException ex) {
                Logger.getLogger(UserKey.class.getName()).log(Level.SEVERE, null, ex);
            } catch (InvalidKeyException ex) {
                Logger.getLogger(UserKey.class.getName()).log(Level.SEVERE, "Invalid Key Exception");
            }

            if (ikey != null && ikey.length == 16) {
                //bytes 4-6 hold the identifier (little-endian)
                long ident = ((ikey[4] & 0xFF) | ((ikey[5] & 0xFF) << 8) | ((ikey[6] & 0xFF) << 16));
                if (ident == Basics.IDENT) {
                    //Success
                    break;
                }
            }
            ikey = null;
            hwsig = null;
        } while (!bTrial);

        if (ikey != null && ikey.length == 16) {
            //Return a keyData object based off the decrypted key
            long base = Basics.getBaseTime();
            //byte 13 (lower 4 bits) = product
            //byte 7 = features (bit field)
            //byte 13 (upper 4 bits) = version (additive starting with 7 so 0x0 is version base)
            KeyData kd = new KeyData((ikey[13] & 0xF),
                    ikey[7] & 0xFF,
                    Versions.BASE + ((ikey[13] >> 4) & 0xF),
                    base + (ikey[0] & 0xFF | (ikey[1] & 0xFF) << 8) * Basics.MSINDAY, //bytes 0&1 = start
                    base + (ikey[2] & 0xFF | (ikey[3] & 0xFF) << 8) * Basics.MSINDAY, //bytes 2&3 = end time
                    ikey[12] & 0xFF, //byte 12 number of instances
                    Long.toHexString(ikey[8] & 0xFF | (ikey[9] & 0xFF) << 8 | (ikey[10] & 0xFF) << 16 | (ikey[11] & 0xFFL) << 24));

            //Edge case - if the trial flag is set (hwsig is NULL/empty), confirm that
            //the end time is not set more than 190 days after the start. This is to
            //block a key without a hardware ID from being used as a permanent license.
            if (bTrial) {
                if (kd.getExpiration() > kd.getStart() + 190 * Basics.MSINDAY) {
                    kd = null;
                }
            }
            return kd;
        }
        return null;
    }

}
