package com.welnero.geogravy.conversion;

/**
 * Coordinate notations GeoConversion reads and writes. UNKNOWN asks the converter to detect the
 * notation of the input.
 */
public enum GeoFormat
{
    UNKNOWN,
    /** Decimal degrees, "lat,lon" */
    DD,
    /** Degrees and decimal minutes */
    DM,
    /** Degrees, minutes and seconds */
    DMS,
    /** Degrees, minutes and seconds written as digits only, with hemisphere letters */
    NDMS,
    /** Universal Transverse Mercator */
    UTM,
    /** Universal Polar Stereographic */
    UPS,
    /** US National Grid */
    USNG,
    /** World Geographic Reference System */
    GEOREF,
    /** Maidenhead locator */
    MAIDENHEAD,
    /** Military Grid Reference System */
    MGRS,
    /** British National Grid */
    BNG,
    /** Irish National Grid */
    ING
}
