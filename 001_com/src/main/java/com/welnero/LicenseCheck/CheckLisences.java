/*
 * Command-line check that loads a license from the path given as the first argument, or else from
 * a default source, then prints its expiry, its licensee and its status.
 */
package com.welnero.LicenseCheck;

import java.io.File;

public class CheckLisences {

    public static void main(String args[]) throws WelneroLicenseException {
        if (args != null && args.length > 0) {
            License.readLicenceFile(args[0]);
        } else {
            File file = new File(".");
            System.out.println(file.getAbsolutePath());
            License.readLicence();
        }

        String validtill = License.getValidtill();
        System.out.println("validtill=" + validtill);

        System.out.println("Licensed to =" + License.licensee);
        LicenseCheck.printLicenseStatus();
    }

}
