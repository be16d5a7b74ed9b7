/*
 * Answers license queries by key name, loading the license on first use and revalidating on later
 * calls. getLicenseID maps a name to the slot index stamped by License.processKeys, calling
 * License.readLicence when the key map is empty and License.revalidate otherwise. checkLicense
 * then reads License.validkeys for that slot, and the named-user methods add the shared user limit
 * on top. getSublicense reads the map without triggering a load.
 */
package com.welnero.LicenseCheck;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LicenseCheck {

    public static boolean checkNamedUserLicensing(String keyname, int usercount) throws WelneroLicenseException {
        if (!checkLicense(keyname)) {
            return false;
        }
        // Passes when usercount is at most the shared limit: 3 users against the default of 3
        // passes, and 4 fails.
        return (usercount <= License.getNAMEDUSERCOUNT());
    }

    public static int getNamedUserCount(String keyname) throws WelneroLicenseException {
        if (!checkLicense(keyname)) {
            // -1 signals that the key itself is not licensed.
            return -1;
        }
        return License.getNAMEDUSERCOUNT();
    }

    public static int getLicenseID(String keyname) throws WelneroLicenseException {
        if (keyname == null) {
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "NULL license requested!");
            return -1;
        }
        // An empty map triggers a full read, which may throw; a populated map is only rechecked,
        // at most every six hours.
        if (License.getKeylist().isEmpty()) {
            License.readLicence();
        } else {
            License.revalidate();
        }
        KeyData kd = License.getKeylist().get(keyname);
        if (kd == null) {
            // A request for GEOGAZ falls back to the GEOGRAVY entry, so the ID returned is the
            // GEOGRAVY slot.
            if (keyname.equals("GEOGAZ")) {
                kd = License.getKeylist().get("GEOGRAVY");

            }
        }
        if (kd == null) {
            // An empty name returns -1 without logging. A missing ROS key logs only at INFO, and
            // only when a GEOGRAVY key exists.
            if (!keyname.equals("")) {
                if (keyname.equals("ROS")) {
                    KeyData kdg = License.getKeylist().get("GEOGRAVY");

                    if (kdg != null) {

                        Logger.getLogger(LicenseCheck.class.getName()).log(Level.INFO, "ROS: Welnero is limited to GEOGRAVY Licenesed Functionality");
                    }
                } else {
                    Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Unknown License Key requested:" + keyname);
                }
            }
            return -1;
        }

        return kd.getKeyid();
    }

    public static boolean checkLicense(String keyname) throws WelneroLicenseException {
            int keyID = getLicenseID(keyname);        
        if (keyID < 0) {
            return false;
        }
        if (License.validkeys[keyID]) {
            return true;
        } else {
            // For GEOGRAVY, the error is logged only when GEOGAZ is invalid too.
            if (keyID == License.GEOGRAVYkey) {
                if (!License.validkeys[License.GEOGAZkey]) {
                    Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Sorry, you do not have a valid License key for: " + License.LICENSEKEYS[keyID] + " or GEOGAZ Geo Gazeteer");
                }
            } else {
                Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Sorry, you do not have a valid License key for: " + keyname);
            }
            return false;
        }

    }

    /**
     * Neither loads nor revalidates, so before any read it returns null for every name.
     */
    public static String getSublicense(String keyname) {
        KeyData kd = License.getKeylist().get(keyname);
        if (kd == null) {
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Invalid license requested: " + keyname);
            return null;
        }
        return kd.getSublicense();
    }

    public static void printLicenseStatus() throws WelneroLicenseException {
        Iterator<KeyData> iterator = License.getKeylist().values().iterator();
        while (iterator.hasNext()) {
            KeyData kd = iterator.next();
            // checkLicense runs for each key and may trigger a revalidation. Map iteration order
            // is not defined, so the output order can vary.
            System.out.println("\nLicense Key: " + kd.getKey() + ": " + LicenseCheck.licenseEnabled(LicenseCheck.checkLicense(kd.getKey())));
            System.out.println("License Key.desc." + kd.getKey() + ": " + kd.getDesc());
            System.out.println("License Key.validthru." + kd.getKey() + ": " + kd.getValidthru());
        }

    }

    private static String licenseEnabled(boolean lflag) {
        if (lflag) {
            return "License is Current";
        }
        return "Is NOT Enabled";
    }

    /**
     * Lists only valid slots, each with its status and info text, so every status shown reads
     * License is Current.
     */
    public String licenseStrings() {
        String ls = "";

        String info;
        String thelicensekey;
        for (int i = 0; i < License.NUMLICENSEKEYS; i++) {
            if (License.validkeys[i]) {
                info = License.info[i];
                thelicensekey = License.LICENSEKEYS[i];
                ls = ls.concat("\nLicense Key" + thelicensekey + ": " + licenseEnabled(License.validkeys[i]));
                ls = ls + "License Key." + thelicensekey + ": " + (info);
            }
        }

        return ls;
    }

}
