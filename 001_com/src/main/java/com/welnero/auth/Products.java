/*
 * Maps product ids to display names by array index; ids run from 0 to MAX_PRODUCT - 1, matching
 * the constants below.
 */
package com.welnero.auth;

/**
 * Products class - simply allows easy access to product codes
 * and names.
 */
public class Products {
    public static final int SDK = 0;
    public static final int STUDIO = 1;
    public static final int SERVER = 2;
    public static final int GEOGRAVY = 3;
    public static final int RANB = 4;
    public static final int MAX_PRODUCT = 5;

    private static final String[] NAMES = {"SDK", "Studio", "Series7","GeoGravy","Welnero Analyst Notebook"};
    
    public static String[] getAllProducts(){
        return(NAMES);
    }

    public static String toName(int product) {
        // Any id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return (NAMES[product]);
    }

    /**
     * Case-insensitive lookup; -1 when no name matches.
     */
    public static int fromName(String product) {
        for (int f = 0; f < NAMES.length; f++) {
            if (NAMES[f].equalsIgnoreCase(product)) {
                return (f);
            }
        }
        return (-1);
    }
}
