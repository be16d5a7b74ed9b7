/*
 * Matches entries against a single region code for the sort preference. An entry matches when
 * either its region or its subregion equals the code given at construction. A static check tells
 * whether a string is one of a fixed table of codes.
 */
package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

public class RegionPreference extends SortPreference
{
    /**
     * Holds thirty codes. isValidRegion compares against them by exact, case-sensitive equality,
     * so a null or differently cased string is not valid.
     */
    private static final String[] ALL_REGIONS = 
        {               "ASIA", "EURO", "AFRCA", "OCENA", "AMER",
                        "ANTAR", "EURA", "MDEST", "SASIA", "SEASA",
                        "EASIA", "NEURO", "SEURO", "CEURO", "BALK",
                        "NAFR", "SAFR", "WAFR", "CAFR", "EAFR",
                        "OCEAN", "SAMER", "NAMER", "CAMER", "CARIB",
                        "ANTSB", "CEURA", "RUSSA", "CAUC", "MEAST"
        };
    
    private final String m_region;
    
    public RegionPreference(String region)
    {
        m_region = region;
    }

    @Override
    public boolean matches(GeoGravyEntry e)
    {
        // A null region or subregion simply fails that half of the test. A null m_region never
        // matches, because equals(null) returns false.
        return (e.getRegion() != null && e.getRegion().equals(m_region)) ||
               (e.getSubregion() != null && e.getSubregion().equals(m_region));
    }
    
    public static boolean isValidRegion(String region)
    {
        for (int i=0; i < ALL_REGIONS.length; ++i)
        {
            if (ALL_REGIONS[i].equals(region))
            {
                return true;
            }
        }
        return false;
    }
    
}
