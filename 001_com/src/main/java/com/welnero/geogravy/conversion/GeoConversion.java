package com.welnero.geogravy.conversion;

/**
 * Converts a coordinate written in one GeoFormat into another.
 */
public interface GeoConversion
{
    /**
     * @param coordinate the coordinate text
     * @param from_format its notation, or UNKNOWN to detect it
     * @param to_format the notation wanted
     * @return the converted coordinate, or null when it cannot be converted
     */
    String convertCoordinate(String coordinate, GeoFormat from_format, GeoFormat to_format);
}
