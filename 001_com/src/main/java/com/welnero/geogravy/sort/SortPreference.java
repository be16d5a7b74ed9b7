/*
 * Turns a free-form preference string into one of several sort heuristics, and each heuristic
 * decides through matches() whether an entry is a best match. Parsing tries the CONUS and OCONUS
 * keywords, then a region name, then a COUNTRY: list, then a four-number bounding box.
 */
package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class SortPreference
{

    /**
     * Returns true if the provided entry should be used as best match for the given
     * references depending on the respective heuristics
     * 
     * @param entry
     */
    public abstract boolean matches(GeoGravyEntry entry);

    /**
     * Takes free-format sort preference String and returns a corresponding heuristics object.
     * 
     * @param sortPref
     */
    public static SortPreference fromString(String sortPref)
    {
        // Stays null for blank input and for input no branch accepts, so callers must handle a
        // null result.
        SortPreference sort = null;
        if (sortPref == null) {
            sortPref = "OCONUS";
        }
        // Trimming here keeps the split below from yielding an empty first token, and Locale.ROOT
        // makes the keyword match independent of the default locale.
        sortPref = sortPref.trim().toUpperCase(Locale.ROOT);
        if (sortPref.length() > 0) {
            if (sortPref.equals("CONUS")) {
                sort = new CONUSPreference(true);
            } else if (sortPref.equals("OCONUS")) {
                sort = new CONUSPreference(false);
            } else if (RegionPreference.isValidRegion(sortPref)) {
                sort = new RegionPreference(sortPref);
            } else if (sortPref.startsWith("COUNTRY:")) {
                // For example "country: us, ca" becomes "COUNTRY: US, CA", which splits after the
                // 8-character prefix into " US" and " CA" and is trimmed to US and CA.
                String[] countries = sortPref.substring(8).split(",");
                for (int i = 0; i < countries.length; i++) {
                    countries[i] = countries[i].trim();
                }
                sort = new CountryPreference(countries);
            } else {
                // For example "40 -80, 35 -75" splits on runs of spaces and commas into four
                // tokens, giving north 40, west -80, south 35 and east -75.
                String[] scoords = sortPref.split("[ ,]+");
                if (scoords.length == 4) {
                    try {
                        double n = Double.parseDouble(scoords[0]);
                        double w = Double.parseDouble(scoords[1]);
                        double s = Double.parseDouble(scoords[2]);
                        double e = Double.parseDouble(scoords[3]);
                        sort = new BoundingBoxPreference(n, w, s, e);
                    } catch (NumberFormatException ex) {
                        // A malformed number is only logged, and the method returns null.
                        Logger.getLogger(SortPreference.class.getName()).log(Level.SEVERE, "error in formater of 4-coordinate", ex);
                    }
                }
            }
        }
        return sort;
    }
}
