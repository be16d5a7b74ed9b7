package com.welnero.LicenseCheck;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * REFUSING STAND-IN. The original decrypted the licence keys of conf/licenseKeys*.xml (iv, cipher
 * text, passphrase) into keyData XML. This build decodes nothing and makes no key: fileDecryptor
 * logs the refusal and returns null, KeyParser then stores no key, and the licence check stays in
 * force (CoreProcess refuses with WelneroLicenseException "License not found, not valid, or has
 * expired").
 */
public class StringDecryptor {

    public String fileDecryptor(String iv, String cipherText, String passphrase) {
        Logger.getLogger(StringDecryptor.class.getName()).log(Level.SEVERE,
                "Licence key not read: licence key decryption is not available in this build");
        return null;
    }
}
