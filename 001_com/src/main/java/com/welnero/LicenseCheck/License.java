/*
 * Loads license key data from an XML file or a string, checks each named key against its locks and
 * end date, and publishes the results as shared static flags and per-slot arrays. Each read method
 * clears the shared key map, hands the source to KeyParser, copies the licensee and end date, then
 * calls processKeys. processKeys walks every slot up to NUMLICENSEKEYS, validates each present key
 * through validateKey and checkDate, and sets validkeys, daysRemaining and the per-product
 * booleans. All state is static; the private singleton built during class initialization fills in
 * the slot names and descriptions. revalidate re-runs processKeys on the loaded map at most once
 * every six hours.
 */
package com.welnero.LicenseCheck;

import com.welnero.configuration.WelneroConfPath;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class License {

    public static int getNAMEDUSERCOUNT() {
        return NAMEDUSERCOUNT;
    }

    public static void setNAMEDUSERCOUNT(int aNAMEDUSERCOUNT) {
        NAMEDUSERCOUNT = aNAMEDUSERCOUNT;
    }
    /**
     * Single shared named-user limit, 3 until a namedusercount lock in any processed key
     * overwrites it. processKeys does not reset it, so the last such lock processed wins for all
     * keys.
     */
    public static int NAMEDUSERCOUNT = 3;

    /**
     * Maps slot index to key name and is filled by the constructor. Slots 1, 2, 10 and 11 are
     * never named, so they stay null.
     */
    public static String[] LICENSEKEYS;


    /**
     * Size of every per-slot array. The static block allocates the arrays from this value, so
     * changing it after class load leaves them at their original length.
     */
    public static int NUMLICENSEKEYS = 18;

    /**
     * True for a slot whose key passed validation in the last processKeys run, or that a GEOGRAVY
     * or RANB key implied.
     */
    public static boolean[] validkeys;
    static {
        // The arrays are allocated here, before the INSTANCE initializer below runs the
        // constructor that writes into LICENSEKEYS and info. The later declarations of info,
        // rawkey and daysRemaining have no initializer, so these assignments are kept.
        LICENSEKEYS = new String[NUMLICENSEKEYS];
        validkeys = new boolean[NUMLICENSEKEYS];
        info = new String[NUMLICENSEKEYS];
        rawkey = new String[NUMLICENSEKEYS];
        daysRemaining = new int[NUMLICENSEKEYS];

    }

    public static String[] info;
    /**
     * Read by setvalue, which copies the slot into info for each key that is present.
     */
    public static String[] rawkey;
    /**
     * Whole days from now to each key's end date. checkDate writes it even when it rejects the
     * key, and it goes negative once the date is past; slots with no key hold 0.
     */
    public static int[] daysRemaining;
    public static String validtill;
    public static String licensee;
    /**
     * Maps key name to parsed key data. Each read method clears it before parsing, and processKeys
     * and LicenseCheck read it. An empty map is what makes LicenseCheck.getLicenseID call
     * readLicence.
     */
    private final static HashMap<String, KeyData> keylist = new HashMap<>();

    public static HashMap<String, KeyData> getKeylist() {
        return keylist;
    }

    public static String getValidtill() {
        return validtill;
    }

    /**
     * Per-product flags rebuilt by processKeys. Each pairs with an info text and a slot index that
     * is used in LICENSEKEYS, info, validkeys and the switch in processKeys.
     */
    public static boolean ROS = false;
    public static String ROSinfo = "Welnero Core Engine (ROS), this key is activated with any Engine Key";
    private static final int ROSkey = 0;

    public static boolean RPE = false;
    public static String RPEinfo = "Welnero Polarity Engine";
    private static final int RPEkey = 3;


    public static boolean RDV = false;
    public static String RDVinfo = "Welnero Document Viewer (RDV)";
    private static final int RDVkey = 4;

    public static boolean RDK = false;
    public static String RDKinfo = "Welnero Software Development Kit (SDK)";
    private static final int RDKkey = 5;

    public static boolean RLID = false;
    public static String RLIDinfo = "Welnero Language ID (RLID)";
    private static final int RLIDkey = 6;

    public static boolean RTE = false;
    public static String RTEinfo = "Welnero Transliteration Engine";
    private static final int RTEkey = 7;

    public static boolean ROSANALYST = false;
    public static String ROSANALYSTinfo = "Welnero Analyst";
    private static final int ROSANALYSTkey = 8;

    public static boolean RLxBase = false;
    public static String RLxBaseinfo = "Welnero Language Module-English";
    private static final int RLxBasekey = 9;

    public static boolean ROSKEY = false;
    public static String ROSKEYinfo = "Welnero Enterprise Licence";
    private static final int ROSKEYkey = 12;

    public static boolean GEOGAZ = false;
    public static String GEOGAZinfo = "Geo Gazeteer License";
    public static final int GEOGAZkey = 13;

    public static boolean GEOGRAVY = false;
    public static String GEOGRAVYinfo = "GeoGravy Licence";
    public static final int GEOGRAVYkey = 14;

    public static boolean RNRKEY = false;
    public static String RNRinfo = "Welnero Name Resolver Licence";
    public static final int RNRkey = 15;

    public static boolean RSERV = false;
    public static final String RSERVinfo = "Welnero Server License";
    public static final int RSERVkey = 16;

    public static boolean RANB = false;
    public static final String RANBinfo = "Welnero Analyst Notebook";
    public static final int RANBkey = 17;


    private final static Properties props = new Properties();

    /**
     * Counts calendar-day steps from startDate until the copy is no longer before endDate, so a
     * partial day counts as a whole one: starting at midnight with an end two days and twelve
     * hours later gives 3. It returns 0 when endDate is not after startDate, and the clone leaves
     * the caller's startDate unchanged.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        Calendar date = (Calendar) startDate.clone();
        long daysBetween = 0;
        while (date.before(endDate)) {
            date.add(Calendar.DAY_OF_MONTH, 1);
            daysBetween++;
        }
        return daysBetween;
    }

    /**
     * Created during class initialization, after the static block and after every product info
     * string above is set. The constructor therefore sees allocated arrays and non-null
     * descriptions; moving this line above them would store nulls.
     */
    private final static License INSTANCE = new License();

    private License() {
        for (int i = 0; i < NUMLICENSEKEYS; i++) {
            validkeys[i] = false;
        }
        // Note these are used in LicenseCheck.getLicenseID as well 
        LICENSEKEYS[ROSkey] = "ROS";
        info[ROSkey] = ROSinfo;

        LICENSEKEYS[RPEkey] = "RPE";
        info[RPEkey] = RPEinfo;

        LICENSEKEYS[RDVkey] = "RDV";
        info[RDVkey] = RDVinfo;

        LICENSEKEYS[RDKkey] = "RDK";
        info[RDKkey] = RDKinfo;

        LICENSEKEYS[RLIDkey] = "RLID";
        info[RLIDkey] = RLIDinfo;

        LICENSEKEYS[RTEkey] = "RTE";
        info[RTEkey] = RTEinfo;

        LICENSEKEYS[ROSANALYSTkey] = "ROSANALYST";
        info[ROSANALYSTkey] = ROSANALYSTinfo;

        LICENSEKEYS[RLxBasekey] = "RLxBase";
        info[RLxBasekey] = RLxBaseinfo;

        LICENSEKEYS[ROSKEYkey] = "ROSKEY";
        info[ROSKEYkey] = ROSKEYinfo;

        LICENSEKEYS[GEOGAZkey] = "GEOGAZ";
        info[GEOGAZkey] = GEOGAZinfo;

        LICENSEKEYS[GEOGRAVYkey] = "GEOGRAVY";
        info[GEOGRAVYkey] = GEOGRAVYinfo;

        LICENSEKEYS[RNRkey] = "RNR";
        info[RNRkey] = RNRinfo;

        LICENSEKEYS[RSERVkey] = "RSERV";
        info[RSERVkey] = RSERVinfo;

        LICENSEKEYS[RANBkey] = "RANB";
        info[RANBkey] = RANBinfo;

    }
    /**
     * Default name that readLicence passes to WelneroConfPath.findFile; setdesfile replaces it for
     * later reads.
     */
    private static String deskeyfile = "conf/licenseKeys.xml";


    public static void setdesfile(String fname) {
        deskeyfile = fname;
    }

    /**
     * Locates the license file by the configured name. If that lookup returns null, it takes the
     * first entry in ./conf/ whose name starts with licenseKeys and ends with .xml; listFiles
     * gives no fixed order, so with several matches the file chosen is not defined. It throws only
     * when neither search finds a file; a located file that does not exist is logged and leaves
     * keylist empty.
     */
    public static void readLicence() throws WelneroLicenseException {
        getKeylist().clear();
        String desfile = deskeyfile;
        File f = WelneroConfPath.findFile(desfile);
        if (f == null) {
            File dir = new File("./conf/");
            File[] foundFiles = dir.listFiles();

            if (foundFiles != null) {
                for (File file : foundFiles) {
                    String fname = file.getName();
                    if (fname.startsWith("licenseKeys")) {
                        if (fname.endsWith(".xml")) {
                            f = file;
                            break;
                        }
                    }
                }
            }
            if (f == null) {
                Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Unable to find license file: {0}", desfile);
                Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Place a copy of license file in direcroty", System.getProperty("user.dir"));
                throw new WelneroLicenseException("Unable to find license file: " + desfile);
            }
        }
        desfile = f.getAbsolutePath();
        if (f.exists()) {
            KeyParser kp = new KeyParser();
            kp.parseKeyFile(desfile);
            licensee = kp.licensee;
            validtill = kp.validthru;
            processKeys();
        } else {
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Unable to find license File{0} :", f.getAbsolutePath());
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Place a copy of license file in direcroty", System.getProperty("user.dir"));
        }

    }

    /**
     * Reads an explicit path with no search fallback. A missing file is logged, not thrown, and
     * keylist stays cleared.
     */
    public static void readLicenceFile(String desfile) throws WelneroLicenseException {
        getKeylist().clear();
        File f = new File(desfile);
        desfile = f.getAbsolutePath();
        if (f.exists()) {
            KeyParser kp = new KeyParser();
            kp.parseKeyFile(desfile);
            licensee = kp.licensee;
            validtill = kp.validthru;
            processKeys();
        } else {
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Unable to find license File{0} :", f.getAbsolutePath());
            Logger.getLogger(LicenseCheck.class.getName()).log(Level.SEVERE, "Place a copy of license file in direcroty", System.getProperty("user.dir"));
        }
    }

    /**
     * Parses key XML held in a string instead of a file, then validates it the same way as the
     * file readers.
     */
    public static void readLicense(String data) {
        getKeylist().clear();
        KeyParser kp = new KeyParser();
        kp.parseKeyString(data);
        licensee = kp.licensee;
        validtill = kp.validthru;
        processKeys();
    }
    /**
     * Earliest time in milliseconds at which revalidate may rerun processKeys. Starting at 0 makes
     * the first call always run.
     */
    private static long nextValidation = 0;
    /**
     * Version that version locks are matched against once set through setParentVersion; null means
     * the package's implementation version is used.
     */
    private static String parentversion = null;

    /**
     * this method will revalidate the license not more than ones in 6 hours
     */
    public static void revalidate() {
        // Re-runs processKeys on the keylist already loaded, so expiry and node locks are
        // rechecked without rereading the file. The lock lets concurrent callers share one run per
        // window; 6*60*60*1000 is 21,600,000 ms and fits in an int.
        long now = System.currentTimeMillis();
        synchronized (License.class) {
            if (now > nextValidation) {
                processKeys();
                nextValidation = now + 6 * 60 * 60 * 1000; // six hours later
            }
        }
    }

    /**
     * Clears the product flags, then for each slot clears its validkeys and daysRemaining entries
     * and looks its name up in keylist. A found KeyData is stamped with the slot index that
     * LicenseCheck.getLicenseID later returns, validated, and its flag is set; slots with no entry
     * stay false.
     */
    private static void processKeys() {

        RSERV = false;
        GEOGRAVY = false;
        GEOGAZ = false;
        RNRKEY = false;
        RLxBase = false;
        ROSANALYST = false;
        RTE = false;
        RLID = false;
        RDK = false;
        RDV = false;
        RPE = false;
        ROS = false;

        // Slots run in ascending order and each resets only its own entries. Flags implied by a
        // later slot therefore survive the loop: GEOGRAVY at 14 enables GEOGAZ at 13, and RANB at
        // 17 enables GEOGAZ and ROS at 0.
        for (int i = 0; i < NUMLICENSEKEYS; i++) {
            validkeys[i] = false;
            daysRemaining[i] = 0;
            String key = LICENSEKEYS[i];
            KeyData kd = keylist.get(key);
            if (kd == null) {
                continue;
            }
            kd.setKeyid(i);
            boolean isvalidkeys = validateKey(i, kd);
            // When setvalue returns, it has already stored rawkey[i] into info[i], so info for a
            // present key follows rawkey whether or not the value is null.
            String value = setvalue(i);
            if (value != null) {
                info[i] = value;
            }

            if (isvalidkeys) {

                switch (i) {

                    case ROSkey:
                        ROS = true;
                        validkeys[i] = true;
                        break;
                    case RPEkey:
                        RPE = true;
                        validkeys[i] = true;
                        break;
                    case RDVkey:
                        RDV = true;
                        validkeys[i] = true;
                        break;
                    case RDKkey:
                        RDK = true;
                        validkeys[i] = true;
                        break;
                    case RLIDkey:
                        RLID = true;
                        validkeys[i] = true;
                        break;
                    case RTEkey:
                        RTE = true;
                        validkeys[i] = true;
                        break;
                    case ROSANALYSTkey:
                        ROSANALYST = true;
                        validkeys[i] = true;
                        break;
                    case RLxBasekey:
                        RLxBase = true;
                        validkeys[i] = true;
                        break;
                    // Only the slot is marked here; no product flag is set for this key.
                    case ROSKEYkey:
                        validkeys[i] = true;
                        break;
                    case GEOGAZkey:
                        GEOGAZ = true;
                        validkeys[i] = true;
                        break;
                    // A GEOGRAVY key also enables GEOGAZ, both its flag and its slot.
                    case GEOGRAVYkey:
                        GEOGAZ = true;
                        validkeys[GEOGAZkey] = true;
                        GEOGRAVY = true;
                        validkeys[i] = true;
                        break;
                    case RNRkey:
                        RNRKEY = true;
                        validkeys[i] = true;
                        break;
                    case RSERVkey:
                        RSERV = true;
                        validkeys[i] = true;
                        break;
                    // An RANB key also enables GEOGAZ and ROS, both flags and slots.
                    case RANBkey:
                        RANB = true;
                        validkeys[i] = true;
                        GEOGAZ = true;
                        validkeys[GEOGAZkey] = true;
                        ROS = true;
                        validkeys[ROSkey] = true;
                        break;

                    default:
                        validkeys[i] = false;

                }

            }

        }

    }

    /**
     * Copies the slot's rawkey into info and returns the copied value.
     */
    private static String setvalue(int i) {
        info[i] = rawkey[i];
        return info[i];
    }

    /**
     * Checks each lock in order and returns false at the first one that fails; only when all pass
     * does checkDate decide the result. Lock names other than version, namedusercount and node,
     * including time, are accepted without a check.
     */
    private static boolean validateKey(int idx, KeyData kd) {
        if (kd == null) {
            return false;
        }
        if (kd.getLocks().size() > 0) {

            for (Lock lock : kd.getLocks()) {
                switch (lock.getLockname()) {
                    case "version":

                        // Cuts the version pattern at a wildcard, using the later of the first x
                        // and the first X, where -1 means absent. For 7.0.x the text becomes 7.0.
                        // and then 7.0, which matches a code version of 7.0 by prefix.
                        int xindexOf = lock.getValue().indexOf("x");
                        int XindexOf = lock.getValue().indexOf("X");
                        if (XindexOf > xindexOf) {
                            xindexOf = XindexOf;
                        }
                        String version = lock.getValue();
                        if (xindexOf >= 0) {
                            version = lock.getValue().substring(0, xindexOf);
                        }
                        if (version.endsWith(".")) {
                            version = version.substring(0, version.length() - 1);
                        }
                        // An empty pattern, such as a bare x, imposes no version check.
                        if (version.length() > 0) {
                            String implementationVersion;
                            // Falls back to 7.0 when the jar manifest gives no implementation
                            // version or gives the unexpanded build placeholder.
                            if (parentversion == null) {
                                Package pkg = License.class.getPackage();
                                implementationVersion = pkg.getImplementationVersion();
                                if (implementationVersion == null) {
                                    implementationVersion = "7.0";
                                }
                                if ("${Rosokabuild.version}".equals(implementationVersion)) {
                                    implementationVersion = "7.0";
                                }
                            } else {
                                implementationVersion = parentversion;
                            }
                            boolean startsWith = implementationVersion.startsWith(version);
                            if (!startsWith) {
                                Logger.getLogger(License.class.getName()).log(Level.SEVERE, "Version Lock does not match code version:: Licence Version lock={0} while code version is: {1}", new Object[]{lock.getValue(), implementationVersion});
                                return false;

                            }
                        }
                        break;
                    case "namedusercount":
                        // Overwrites the shared limit for all keys. A non-numeric value throws
                        // NumberFormatException, which is not caught here.
                        NAMEDUSERCOUNT = Integer.parseInt(lock.getValue());
                        break;
                    case "node":
                        // Resolves the local host address, then its network interface, then that
                        // interface's hardware address. If any step fails, it logs the error and
                        // rejects the key.
                        InetAddress ip;
                        try {
                            ip = InetAddress.getLocalHost();
                        } catch (UnknownHostException ex) {
                            Logger.getLogger(License.class.getName()).log(Level.SEVERE, null, ex);
                            return false;
                        }
                        NetworkInterface network;
                        try {
                            network = NetworkInterface.getByInetAddress(ip);
                        } catch (SocketException ex) {
                            Logger.getLogger(License.class.getName()).log(Level.SEVERE, null, ex);
                            return false;
                        }
                        byte[] mac;
                        try {
                            mac = network.getHardwareAddress();
                        } catch (SocketException ex) {
                            Logger.getLogger(License.class.getName()).log(Level.SEVERE, null, ex);
                            return false;
                        }
                        // Formats the MAC as upper-case two-digit hex pairs joined by colons, with
                        // each byte printed unsigned (a byte of -1 gives FF). The lock passes if
                        // its value contains this text anywhere, so one lock can list several
                        // addresses.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mac.length; i++) {
                            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? ":" : ""));
                        }
                        if (!lock.getValue().contains(sb.toString())) {
                            Logger.getLogger(License.class.getName()).log(Level.SEVERE, "Node Locks do not match hardware mac-address:: Licence Mac Address lock={0} while machine mac=address is: {1}", new Object[]{lock.getValue(), sb.toString()});
                            return false;
                        }

                        break;
                    case "time":
                        break;
                    default:
                        break;
                }

            }
        }
        return checkDate(idx, kd);

    }

    /**
     * Parses the key's end date with the pattern MMM dd,yyyy in the root locale and computes whole
     * days remaining, truncated toward zero: 36 hours left gives 1, and 12 hours past the end
     * gives 0, not -1. A null or unparsable date rejects the key.
     */
    private static boolean checkDate(int idx, KeyData kd) {
        String tilldate = kd.getValidthru();
        if (tilldate == null) {
            Logger.getLogger(License.class.getName()).log(Level.SEVERE, "Bad or currupted License file unable to parse license experation date. tilldate string was null");
            return false;

        }
        SimpleDateFormat ltodate = new SimpleDateFormat("MMM dd,yyyy", Locale.ROOT);

        Date ldate;
        try {
            ldate = ltodate.parse(tilldate);
        } catch (ParseException ex) {
            Logger.getLogger(License.class.getName()).log(Level.SEVERE, "Bad or currupted License file unable to parse license experation date. tilldate string= {0}", tilldate);
            return false;
        }
        {
            //check the license end date 
            Calendar lcal = Calendar.getInstance();
            lcal.setTime(ldate);
// get today's date
            Calendar cal = Calendar.getInstance();
            long start = cal.getTimeInMillis();
            long endt = ldate.getTime();
            long days = (endt - start) / 1000 / 60 / 60 / 24;
            daysRemaining[idx] = (int) days;
            String type = kd.getType();
            // Any type starting with Trial is treated as Trial.
            if (type.startsWith("Trial")) {
                type = "Trial";
            }
            
            // Trial keys are rejected from -8 days on, that is, more than a week past the end
            // date.
            if (type.equals("Trial") && (days < -7)) {
                Logger.getLogger(License.class.getName()).log(Level.SEVERE, "{0} license key has EXPIRED on {1} and will not be enabled.", new Object[]{kd.getKey(), tilldate});
                return false;

            }

            // Other keys are rejected from -30 days on. Between -29 and -1 they stay enabled with
            // a grace-period message, and any value under 30, negatives included, also logs a
            // warning.
            if (days <= -30) {
                Logger.getLogger(License.class.getName()).log(Level.SEVERE, "{0} license key has EXPIRED on {1} and will not be enabled.", new Object[]{kd.getKey(), tilldate});
                return false;
            }

            if (days < 0) {
                Logger.getLogger(License.class.getName()).log(Level.SEVERE, "{0} license key has EXPIRED on {1} your are now running in grace period, please renew your license as soon as possible, your product will stop working in 30 days after the expiration date.", new Object[]{kd.getKey(), tilldate});
            }

            if (days < 30) {
                Logger.getLogger(License.class.getName()).log(Level.WARNING, "{0} will expire in {1} days", new Object[]{kd.getKey(), days});

            }

            return true;

        }

    }

    /**
     * Takes precedence over the package version and takes effect at the next processKeys run,
     * whether from a read method or from revalidate.
     */
    public static void setParentVersion(String version) {
        License.parentversion = version;
    }

}
