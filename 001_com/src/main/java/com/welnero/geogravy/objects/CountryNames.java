/*
 * Translates a few short country names into fuller ones through a fixed static table, upper-casing
 * the input with the root locale first so that lookups ignore case.
 */
package com.welnero.geogravy.objects;

import java.util.HashMap;
import java.util.Locale;

public class CountryNames
{
    private static final HashMap<String,String> COUNTRY =  new HashMap<String,String>();
    static
    {
        COUNTRY.put("RUSSIA", "RUSSIAN FEDERATION");
        COUNTRY.put("KOREA","KOREA (REPUBLIC OF)");
        COUNTRY.put("UK", "UNITED KINGDOM");
    }
    
    public static String getCountryName(String country)
    {
        return COUNTRY.get(country.toUpperCase(Locale.ROOT));
    }
    
    public static String getCountryNameNoNull(String country)
    {
        // A null country skips the lookup and yields an empty string, and an unknown name falls
        // through as the input unchanged.
        String name = (country == null) ? "" : COUNTRY.get(country.toUpperCase(Locale.ROOT));
       return (name == null) ? country : name;
    }
    
    public static String getStateName(int code)
    {
        return COUNTRY.get(Integer.toString(code));
    }
}
