/*
 * Turns the many ways of writing a US state, territory, freely associated state or armed-forces
 * region into one display name. A single static map, filled once when the class loads, holds
 * upper-case keys of several kinds (full names, two-letter codes, "US-" and "UM-" prefixed codes,
 * two-digit numbers and dotted abbreviations), each pointing at a display name, so many keys share
 * one value. Three static lookups read it: the String form upper-cases its argument and does an
 * exact get, the no-null form adds fallbacks for null and unmatched input, and the int form
 * zero-pads a number into the two-digit key shape. Nothing shown writes to the map after the
 * static block.
 */
package com.welnero.geogravy.objects;

import java.util.HashMap;
import java.util.Locale;

/**
 * All members are static and the map is the only state, so lookups go through the class name and
 * every caller sees the same table.
 */
public class StateNames {
    /**
     * Every key must be stored fully upper-case, because both String lookups upper-case their
     * input before an exact HashMap match; a key written as "Calif." here would never be found.
     * Values are the display names handed back to callers unchanged.
     */
    private static final HashMap<String, String> STATE_NAMES = new HashMap<String, String>();

    static {
        // US States
        STATE_NAMES.put("ALABAMA", "Alabama"); STATE_NAMES.put("US-AL", "Alabama"); STATE_NAMES.put("01", "Alabama"); STATE_NAMES.put("AL", "Alabama"); STATE_NAMES.put("ALA.", "Alabama");
        // Each place gets several aliases that all map to the same display name, for example "AK",
        // "US-AK", "02", "ALAS." and "ALASKA" all give "Alaska"; adding an alias takes only one
        // more put.
        STATE_NAMES.put("ALASKA", "Alaska"); STATE_NAMES.put("US-AK", "Alaska"); STATE_NAMES.put("02", "Alaska"); STATE_NAMES.put("AK", "Alaska"); STATE_NAMES.put("ALAS.", "Alaska");
        // All groups share one key space and the block runs top to bottom, so if a key is put
        // again further down, the later value replaces the earlier one; a new alias must be
        // checked against every line, not just its own.
        STATE_NAMES.put("ARIZONA", "Arizona"); STATE_NAMES.put("US-AZ", "Arizona"); STATE_NAMES.put("04", "Arizona"); STATE_NAMES.put("AZ", "Arizona"); STATE_NAMES.put("AZ.", "Arizona"); STATE_NAMES.put("ARIZ.", "Arizona");
        STATE_NAMES.put("ARKANSAS", "Arkansas"); STATE_NAMES.put("US-AR", "Arkansas"); STATE_NAMES.put("AR", "Arkansas"); STATE_NAMES.put("AR.", "Arkansas"); STATE_NAMES.put("05", "Arkansas"); STATE_NAMES.put("ARK.", "Arkansas");
        STATE_NAMES.put("CALIFORNIA", "California"); STATE_NAMES.put("US-CA", "California"); STATE_NAMES.put("CA", "California"); STATE_NAMES.put("06", "California"); STATE_NAMES.put("CF", "California"); STATE_NAMES.put("CALIF.", "California"); STATE_NAMES.put("CA.", "California"); STATE_NAMES.put("CAL.", "California"); STATE_NAMES.put("CALI.", "California");
        STATE_NAMES.put("COLORADO", "Colorado"); STATE_NAMES.put("US-CO", "Colorado"); STATE_NAMES.put("CO", "Colorado"); STATE_NAMES.put("08", "Colorado"); STATE_NAMES.put("CL", "Colorado"); STATE_NAMES.put("COLO.", "Colorado"); STATE_NAMES.put("COL.", "Colorado");
        STATE_NAMES.put("CONNECTICUT", "Connecticut"); STATE_NAMES.put("US-CT", "Connecticut"); STATE_NAMES.put("CT", "Connecticut"); STATE_NAMES.put("09", "Connecticut"); STATE_NAMES.put("CONN.", "Connecticut"); STATE_NAMES.put("CT.", "Connecticut");
        STATE_NAMES.put("DELAWARE", "Delaware"); STATE_NAMES.put("US-DE", "Delaware"); STATE_NAMES.put("DE", "Delaware"); STATE_NAMES.put("10", "Delaware"); STATE_NAMES.put("DL", "Delaware"); STATE_NAMES.put("DEL.", "Delaware"); STATE_NAMES.put("DE.", "Delaware");
        // Keys are matched whole and exactly after upper-casing, with no trimming or space
        // folding: "Wash. D.C." finds District of Columbia, but "Wash D.C." without the period, or
        // " DC" with a leading space, returns null.
        STATE_NAMES.put("DISTRICT OF COLUMBIA", "District of Columbia"); STATE_NAMES.put("US-DC", "District of Columbia"); STATE_NAMES.put("DC", "District of Columbia"); STATE_NAMES.put("11", "District of Columbia"); STATE_NAMES.put("D.C.", "District of Columbia"); STATE_NAMES.put("WASH. D.C.", "District of Columbia");
        STATE_NAMES.put("FLORIDA", "Florida"); STATE_NAMES.put("US-FL", "Florida"); STATE_NAMES.put("FL", "Florida"); STATE_NAMES.put("12", "Florida"); STATE_NAMES.put("FLA.", "Florida"); STATE_NAMES.put("FL.", "Florida"); STATE_NAMES.put("FLOR.", "Florida");
        STATE_NAMES.put("GEORGIA", "Georgia"); STATE_NAMES.put("US-GA", "Georgia"); STATE_NAMES.put("GA", "Georgia"); STATE_NAMES.put("13", "Georgia"); STATE_NAMES.put("GA.", "Georgia");
        STATE_NAMES.put("HAWAII", "Hawaii"); STATE_NAMES.put("US-HI", "Hawaii"); STATE_NAMES.put("15", "Hawaii"); STATE_NAMES.put("HI", "Hawaii"); STATE_NAMES.put("H.I.", "Hawaii");
        STATE_NAMES.put("IDAHO", "Idaho"); STATE_NAMES.put("US-ID", "Idaho"); STATE_NAMES.put("ID", "Idaho"); STATE_NAMES.put("16", "Idaho"); STATE_NAMES.put("ID.", "Idaho"); STATE_NAMES.put("IDA.", "Idaho");
        STATE_NAMES.put("ILLINOIS", "Illinois"); STATE_NAMES.put("US-IL", "Illinois"); STATE_NAMES.put("IL", "Illinois"); STATE_NAMES.put("17", "Illinois"); STATE_NAMES.put("ILL.", "Illinois"); STATE_NAMES.put("IL.", "Illinois"); STATE_NAMES.put("ILLS.", "Illinois"); STATE_NAMES.put("ILL'S", "Illinois");
        STATE_NAMES.put("INDIANA", "Indiana"); STATE_NAMES.put("US-IN", "Indiana"); STATE_NAMES.put("IN", "Indiana"); STATE_NAMES.put("18", "Indiana"); STATE_NAMES.put("IND.", "Indiana"); STATE_NAMES.put("IN.", "Indiana");
        STATE_NAMES.put("IOWA", "Iowa"); STATE_NAMES.put("US-IA", "Iowa"); STATE_NAMES.put("IA", "Iowa"); STATE_NAMES.put("19", "Iowa"); STATE_NAMES.put("IA.", "Iowa"); STATE_NAMES.put("IOA.", "Iowa"); STATE_NAMES.put("IOA", "Iowa");
        STATE_NAMES.put("KANSAS", "Kansas"); STATE_NAMES.put("US-KS", "Kansas"); STATE_NAMES.put("20", "Kansas"); STATE_NAMES.put("KS", "Kansas"); STATE_NAMES.put("KA", "Kansas"); STATE_NAMES.put("KANS.", "Kansas"); STATE_NAMES.put("KAN.", "Kansas"); STATE_NAMES.put("KA.", "Kansas"); STATE_NAMES.put("KS.", "Kansas");
        STATE_NAMES.put("KENTUCKY", "Kentucky"); STATE_NAMES.put("US-KY", "Kentucky"); STATE_NAMES.put("KY", "Kentucky"); STATE_NAMES.put("21", "Kentucky"); STATE_NAMES.put("KY", "Kentucky"); STATE_NAMES.put("KY.", "Kentucky"); STATE_NAMES.put("KEN.", "Kentucky"); STATE_NAMES.put("KENT.", "Kentucky");
        STATE_NAMES.put("LOUISIANA", "Louisiana"); STATE_NAMES.put("US-LA", "Louisiana"); STATE_NAMES.put("LA", "Louisiana"); STATE_NAMES.put("22", "Louisiana"); STATE_NAMES.put("LA.", "Louisiana");
        STATE_NAMES.put("MAINE", "Maine"); STATE_NAMES.put("US-ME", "Maine"); STATE_NAMES.put("ME", "Maine"); STATE_NAMES.put("23", "Maine"); STATE_NAMES.put("ME.", "Maine");
        STATE_NAMES.put("MARYLAND", "Maryland"); STATE_NAMES.put("US-MD", "Maryland"); STATE_NAMES.put("MD", "Maryland"); STATE_NAMES.put("24", "Maryland"); STATE_NAMES.put("MD.", "Maryland");
        STATE_NAMES.put("MASSACHUSETTS", "Massachusetts"); STATE_NAMES.put("US-MA", "Massachusetts"); STATE_NAMES.put("MA", "Massachusetts"); STATE_NAMES.put("25", "Massachusetts"); STATE_NAMES.put("MASS.", "Massachusetts");
        STATE_NAMES.put("MICHIGAN", "Michigan"); STATE_NAMES.put("US-MI", "Michigan"); STATE_NAMES.put("MI", "Michigan"); STATE_NAMES.put("26", "Michigan"); STATE_NAMES.put("MC", "Michigan"); STATE_NAMES.put("MICH.", "Michigan");
        STATE_NAMES.put("MINNESOTA", "Minnesota"); STATE_NAMES.put("US-MN", "Minnesota"); STATE_NAMES.put("MN", "Minnesota"); STATE_NAMES.put("27", "Minnesota"); STATE_NAMES.put("MINN.", "Minnesota"); STATE_NAMES.put("MN.", "Minnesota");
        STATE_NAMES.put("MISSISSIPPI", "Mississippi"); STATE_NAMES.put("US-MS", "Mississippi"); STATE_NAMES.put("MS", "Mississippi"); STATE_NAMES.put("28", "Mississippi"); STATE_NAMES.put("MISS.", "Mississippi");
        STATE_NAMES.put("MISSOURI", "Missouri"); STATE_NAMES.put("US-MO", "Missouri"); STATE_NAMES.put("MO", "Missouri"); STATE_NAMES.put("29", "Missouri"); STATE_NAMES.put("MO.", "Missouri");
        STATE_NAMES.put("MONTANA", "Montana"); STATE_NAMES.put("US-MT", "Montana"); STATE_NAMES.put("MT", "Montana"); STATE_NAMES.put("30", "Montana"); STATE_NAMES.put("MONT.", "Montana");
        STATE_NAMES.put("NEBRASKA", "Nebraska"); STATE_NAMES.put("US-NE", "Nebraska"); STATE_NAMES.put("NE", "Nebraska"); STATE_NAMES.put("31", "Nebraska"); STATE_NAMES.put("NB", "Nebraska"); STATE_NAMES.put("NEBR.", "Nebraska"); STATE_NAMES.put("NEB.", "Nebraska");
        STATE_NAMES.put("NEVADA", "Nevada"); STATE_NAMES.put("US-NV", "Nevada"); STATE_NAMES.put("NV", "Nevada"); STATE_NAMES.put("32", "Nevada"); STATE_NAMES.put("NEV.", "Nevada"); STATE_NAMES.put("NV.", "Nevada");
        STATE_NAMES.put("NEW HAMPSHIRE", "New Hampshire"); STATE_NAMES.put("US-NH", "New Hampshire"); STATE_NAMES.put("NH", "New Hampshire"); STATE_NAMES.put("33", "New Hampshire"); STATE_NAMES.put("N.H.", "New Hampshire");
        STATE_NAMES.put("NEW JERSEY", "New Jersey"); STATE_NAMES.put("US-NJ", "New Jersey"); STATE_NAMES.put("NJ", "New Jersey"); STATE_NAMES.put("34", "New Jersey"); STATE_NAMES.put("NJ", "New Jersey"); STATE_NAMES.put("N.J.", "New Jersey");
        // Multi-word abbreviations need the exact spacing stored here, so "N. Mex." matches New
        // Mexico while "N.Mex." does not.
        STATE_NAMES.put("NEW MEXICO", "New Mexico"); STATE_NAMES.put("US-NM", "New Mexico"); STATE_NAMES.put("NM", "New Mexico"); STATE_NAMES.put("35", "New Mexico"); STATE_NAMES.put("N. MEX.", "New Mexico"); STATE_NAMES.put("N.M.", "New Mexico"); STATE_NAMES.put("NEW M.", "New Mexico");
        STATE_NAMES.put("NEW YORK", "New York"); STATE_NAMES.put("US-NY", "New York"); STATE_NAMES.put("NY", "New York"); STATE_NAMES.put("36", "New York"); STATE_NAMES.put("N.Y.", "New York"); STATE_NAMES.put("N. YORK", "New York");
        STATE_NAMES.put("NORTH CAROLINA", "North Carolina"); STATE_NAMES.put("US-NC", "North Carolina"); STATE_NAMES.put("NC", "North Carolina"); STATE_NAMES.put("37", "North Carolina"); STATE_NAMES.put("N.C.", "North Carolina"); STATE_NAMES.put("N. CAR.", "North Carolina");
        STATE_NAMES.put("NORTH DAKOTA", "North Dakota"); STATE_NAMES.put("US-ND", "North Dakota"); STATE_NAMES.put("ND", "North Dakota"); STATE_NAMES.put("38", "North Dakota"); STATE_NAMES.put("N. DAK.", "North Dakota"); STATE_NAMES.put("N.D.", "North Dakota"); STATE_NAMES.put("NODAK", "North Dakota");
        // Single-letter keys work the same way; only "O." or "o." exactly maps to Ohio, and "O"
        // without the period returns null.
        STATE_NAMES.put("OHIO", "Ohio"); STATE_NAMES.put("US-OH", "Ohio"); STATE_NAMES.put("OH", "Ohio"); STATE_NAMES.put("39", "Ohio"); STATE_NAMES.put("O.", "Ohio"); STATE_NAMES.put("OH.", "Ohio");
        STATE_NAMES.put("OKLAHOMA", "Oklahoma"); STATE_NAMES.put("US-OK", "Oklahoma"); STATE_NAMES.put("OK", "Oklahoma"); STATE_NAMES.put("40", "Oklahoma"); STATE_NAMES.put("OKLA.", "Oklahoma"); STATE_NAMES.put("UK.", "Oklahoma");
        STATE_NAMES.put("OREGON", "Oregon"); STATE_NAMES.put("US-OR", "Oregon"); STATE_NAMES.put("OR", "Oregon"); STATE_NAMES.put("41", "Oregon"); STATE_NAMES.put("OREG.", "Oregon"); STATE_NAMES.put("ORE.", "Oregon"); STATE_NAMES.put("OR.", "Oregon");
        STATE_NAMES.put("PENNSYLVANIA", "Pennsylvania"); STATE_NAMES.put("US-PA", "Pennsylvania"); STATE_NAMES.put("PA", "Pennsylvania"); STATE_NAMES.put("42", "Pennsylvania"); STATE_NAMES.put("PA.", "Pennsylvania"); STATE_NAMES.put("PENN.", "Pennsylvania"); STATE_NAMES.put("PENNS", "Pennsylvania");
        STATE_NAMES.put("RHODE ISLAND", "Rhode Island"); STATE_NAMES.put("US-RI", "Rhode Island"); STATE_NAMES.put("RI", "Rhode Island"); STATE_NAMES.put("44", "Rhode Island"); STATE_NAMES.put("R.I.", "Rhode Island"); STATE_NAMES.put("P.P.", "Rhode Island");
        STATE_NAMES.put("SOUTH CAROLINA", "South Carolina"); STATE_NAMES.put("US-SC", "South Carolina"); STATE_NAMES.put("SC", "South Carolina"); STATE_NAMES.put("45", "South Carolina"); STATE_NAMES.put("S.C.", "South Carolina"); STATE_NAMES.put("S. CAR.", "South Carolina");
        STATE_NAMES.put("SOUTH DAKOTA", "South Dakota"); STATE_NAMES.put("US-SD", "South Dakota"); STATE_NAMES.put("SD", "South Dakota"); STATE_NAMES.put("46", "South Dakota"); STATE_NAMES.put("S. DAK.", "South Dakota"); STATE_NAMES.put("S.D.", "South Dakota"); STATE_NAMES.put("SODAK", "South Dakota");
        STATE_NAMES.put("TENNESSEE", "Tennessee"); STATE_NAMES.put("US-TN", "Tennessee"); STATE_NAMES.put("TN", "Tennessee"); STATE_NAMES.put("47", "Tennessee"); STATE_NAMES.put("TENN.", "Tennessee"); STATE_NAMES.put("TN.", "Tennessee");
        // Periods are part of the key and are never stripped, which is why "TEX" and "TEX." each
        // need their own entry.
        STATE_NAMES.put("TEXAS", "Texas"); STATE_NAMES.put("US-TX", "Texas"); STATE_NAMES.put("TX", "Texas"); STATE_NAMES.put("48", "Texas"); STATE_NAMES.put("TEX.", "Texas"); STATE_NAMES.put("TEX", "Texas"); STATE_NAMES.put("TX.", "Texas");
        STATE_NAMES.put("UTAH", "Utah"); STATE_NAMES.put("US-UT", "Utah"); STATE_NAMES.put("UT", "Utah"); STATE_NAMES.put("49", "Utah"); STATE_NAMES.put("UT.", "Utah");
        STATE_NAMES.put("VERMONT", "Vermont"); STATE_NAMES.put("US-VT", "Vermont"); STATE_NAMES.put("VT", "Vermont"); STATE_NAMES.put("50", "Vermont"); STATE_NAMES.put("VT.", "Vermont");
        STATE_NAMES.put("VIRGINIA", "Virginia"); STATE_NAMES.put("US-VA", "Virginia"); STATE_NAMES.put("VA", "Virginia"); STATE_NAMES.put("51", "Virginia"); STATE_NAMES.put("VA.", "Virginia"); STATE_NAMES.put("VIRG.", "Virginia");
        // Because only whole strings are compared, "WASH." gives Washington while the longer
        // "WASH. D.C." above gives District of Columbia; neither shadows the other.
        STATE_NAMES.put("WASHINGTON", "Washington"); STATE_NAMES.put("US-WA", "Washington"); STATE_NAMES.put("WA", "Washington"); STATE_NAMES.put("53", "Washington"); STATE_NAMES.put("WN", "Washington"); STATE_NAMES.put("WASH.", "Washington"); STATE_NAMES.put("WA.", "Washington"); STATE_NAMES.put("WN.", "Washington");
        STATE_NAMES.put("WEST VIRGINIA", "West Virginia"); STATE_NAMES.put("US-WV", "West Virginia"); STATE_NAMES.put("WV", "West Virginia"); STATE_NAMES.put("54", "West Virginia"); STATE_NAMES.put("W. VA.", "West Virginia"); STATE_NAMES.put("W.VA.", "West Virginia"); STATE_NAMES.put("W.V.", "West Virginia"); STATE_NAMES.put("W. VIRG.", "West Virginia");
        STATE_NAMES.put("WISCONSIN", "Wisconsin"); STATE_NAMES.put("US-WI", "Wisconsin"); STATE_NAMES.put("WI", "Wisconsin"); STATE_NAMES.put("55", "Wisconsin"); STATE_NAMES.put("WS", "Wisconsin"); STATE_NAMES.put("WIS.", "Wisconsin"); STATE_NAMES.put("WI.", "Wisconsin"); STATE_NAMES.put("WISC.", "Wisconsin");
        STATE_NAMES.put("WYOMING", "Wyoming"); STATE_NAMES.put("US-WY", "Wyoming"); STATE_NAMES.put("WY", "Wyoming"); STATE_NAMES.put("56", "Wyoming"); STATE_NAMES.put("WYO.", "Wyoming"); STATE_NAMES.put("WY.", "Wyoming");

        // Outlying US Areas
        STATE_NAMES.put("AMERICAN SAMOA", "American Samoa"); STATE_NAMES.put("AS", "American Samoa"); STATE_NAMES.put("ASM", "American Samoa"); STATE_NAMES.put("US-AS", "American Samoa"); STATE_NAMES.put("60", "American Samoa"); STATE_NAMES.put("A.S.", "American Samoa");
        // From here on some places also get three-letter codes next to the two-letter ones, so
        // both "GU" and "GUM" resolve to Guam.
        STATE_NAMES.put("GUAM", "Guam"); STATE_NAMES.put("GU", "Guam"); STATE_NAMES.put("GUM", "Guam"); STATE_NAMES.put("US-GU", "Guam"); STATE_NAMES.put("66", "Guam");
        STATE_NAMES.put("NORTHERN MARIANA ISLANDS", "Northern Mariana Islands"); STATE_NAMES.put("MP", "Northern Mariana Islands"); STATE_NAMES.put("MNP", "Northern Mariana Islands"); STATE_NAMES.put("US-MP", "Northern Mariana Islands"); STATE_NAMES.put("69", "Northern Mariana Islands"); STATE_NAMES.put("CM", "Northern Mariana Islands"); STATE_NAMES.put("M.P.", "Northern Mariana Islands");
        STATE_NAMES.put("PUERTO RICO", "Puerto Rico"); STATE_NAMES.put("PR", "Puerto Rico"); STATE_NAMES.put("PRI", "Puerto Rico"); STATE_NAMES.put("US-PR", "Puerto Rico"); STATE_NAMES.put("72", "Puerto Rico"); STATE_NAMES.put("P.R.", "Puerto Rico");
        STATE_NAMES.put("VIRGIN ISLANDS", "Virgin Islands"); STATE_NAMES.put("VI", "Virgin Islands"); STATE_NAMES.put("VIR", "Virgin Islands"); STATE_NAMES.put("US-VI", "Virgin Islands"); STATE_NAMES.put("78", "Virgin Islands"); STATE_NAMES.put("V.I.", "Virgin Islands"); STATE_NAMES.put("U.S.V.I.", "Virgin Islands");
        STATE_NAMES.put("U.S. MINOR OUTLYING ISLANDS", "U.S. Minor Outlying Islands"); STATE_NAMES.put("UM", "U.S. Minor Outlying Islands"); STATE_NAMES.put("UMI", "U.S. Minor Outlying Islands"); STATE_NAMES.put("US-UM", "U.S. Minor Outlying Islands"); STATE_NAMES.put("74", "U.S. Minor Outlying Islands");
        // These entries use "UM-" prefixed keys plus bare numbers; the numbers sit in the same
        // table as the two-digit state numbers, so the int lookup reaches them too, e.g.
        // getStateName(81) formats "81" and returns "Baker Island".
        STATE_NAMES.put("BAKER ISLAND", "Baker Island"); STATE_NAMES.put("UM-81", "Baker Island"); STATE_NAMES.put("81", "Baker Island");
        STATE_NAMES.put("HOWLAND ISLAND", "Howland Island"); STATE_NAMES.put("UM-84", "Howland Island"); STATE_NAMES.put("84", "Howland Island");
        STATE_NAMES.put("JARVIS ISLAND", "Jarvis Island"); STATE_NAMES.put("UM-86", "Jarvis Island"); STATE_NAMES.put("86", "Jarvis Island");
        STATE_NAMES.put("JOHNSTON ATOLL", "Johnston Atoll"); STATE_NAMES.put("UM-67", "Johnston Atoll"); STATE_NAMES.put("67", "Johnston Atoll");
        STATE_NAMES.put("KINGMAN REEF", "Kingman Reef"); STATE_NAMES.put("UM-89", "Kingman Reef"); STATE_NAMES.put("89", "Kingman Reef");
        STATE_NAMES.put("MIDWAY ISLANDS", "Midway Islands"); STATE_NAMES.put("UM-71", "Midway Islands"); STATE_NAMES.put("71", "Midway Islands");
        STATE_NAMES.put("NAVASSA ISLAND", "Navassa Island"); STATE_NAMES.put("UM-76", "Navassa Island"); STATE_NAMES.put("76", "Navassa Island");
        STATE_NAMES.put("PALMYRA ATOLL", "Palmyra Atoll"); STATE_NAMES.put("UM-95", "Palmyra Atoll"); STATE_NAMES.put("95", "Palmyra Atoll");
        STATE_NAMES.put("WAKE ISLAND", "Wake Island"); STATE_NAMES.put("UM-79", "Wake Island"); STATE_NAMES.put("79", "Wake Island");

        // Freely Associated States
        STATE_NAMES.put("FEDERATED STATES OF MICRONESIA", "Federated States of Micronesia"); STATE_NAMES.put("FM", "Federated States of Micronesia"); STATE_NAMES.put("FSM", "Federated States of Micronesia"); STATE_NAMES.put("64", "Federated States of Micronesia");
        // The freely associated states get no "US-" key, so "US-MH" returns null while "MH", "MHL"
        // and "68" give Marshall Islands.
        STATE_NAMES.put("MARSHALL ISLANDS", "Marshall Islands"); STATE_NAMES.put("MH", "Marshall Islands"); STATE_NAMES.put("MHL", "Marshall Islands"); STATE_NAMES.put("68", "Marshall Islands");
        STATE_NAMES.put("PALAU", "Palau"); STATE_NAMES.put("PW", "Palau"); STATE_NAMES.put("PLW", "Palau"); STATE_NAMES.put("70", "Palau");

        // US Armed Forces
        STATE_NAMES.put("U.S. ARMED FORCES - AMERICAS", "U.S. Armed Forces – Americas"); STATE_NAMES.put("AA", "U.S. Armed Forces – Americas");
        // Display names in this group use an en dash while the keys use a plain hyphen, so passing
        // a returned name such as "U.S. Armed Forces – Europe" back into getStateName gives null,
        // whereas other display names upper-case to one of their own keys.
        STATE_NAMES.put("U.S. ARMED FORCES - EUROPE", "U.S. Armed Forces – Europe"); STATE_NAMES.put("AE", "U.S. Armed Forces – Europe");
        STATE_NAMES.put("U.S. ARMED FORCES - PACIFIC", "U.S. Armed Forces – Pacific"); STATE_NAMES.put("AP", "U.S. Armed Forces – Pacific");
    }

    /**
     * Upper-cases the code and returns the matching display name, or null when no key matches. The
     * argument must not be null, since toUpperCase is called on it and throws
     * NullPointerException. Example: "calif." becomes "CALIF." and returns "California"; "Ontario"
     * becomes "ONTARIO" and returns null.
     */
    public static String getStateName(String code) {
        return STATE_NAMES.get(code.toUpperCase(Locale.ROOT));
    }

    /**
     * Variant that never returns null: a matched code gives its display name, an unmatched one
     * comes back exactly as passed with its original case kept, and null gives an empty string.
     * Example: "tx" returns "Texas", "Ontario" returns "Ontario".
     */
    public static String getStateNameNoNull(String code) {
        String x;
        if (code == null){
            // Setting a non-null placeholder here both skips the lookup, which would throw on
            // null, and keeps the fallback below from copying the null back in.
            x = "";
        } else {
            x = STATE_NAMES.get(code.toUpperCase(Locale.ROOT));
        }
        // Reached only for a non-null code that missed the map, since the null case already set x;
        // returning the input lets callers show something readable for codes the table lacks.
        if (x == null) {
            x = code;
        }
        return x;
    }

    /**
     * Formats the number with at least two digits and looks that string up, so it only finds the
     * numeric keys. Examples: 6 becomes "06" and gives California, 72 gives Puerto Rico, 3 becomes
     * "03", which has no key, and gives null; 100 and -1 format as "100" and "-1" and match
     * nothing, because the padding never truncates.
     */
    public static String getStateName(int fips) {
        // FIPS keys are stored with two digits, e.g. "06"
        return STATE_NAMES.get(String.format(Locale.ROOT, "%02d", fips));
    }
}
