package com.welnero.geogravy.conversion.geom.coords;

import com.welnero.geogravy.conversion.geom.Angle;

/**
 * A Military Grid Reference System coordinate; hands the work on to WorldWind's
 * gov.nasa.worldwind.geom.coords.MGRSCoord on its default (WGS84) ellipsoid.
 */
public class MGRSCoord
{
    private final gov.nasa.worldwind.geom.coords.MGRSCoord coord;

    private MGRSCoord(gov.nasa.worldwind.geom.coords.MGRSCoord coord)
    {
        this.coord = coord;
    }

    /**
     * @param mgrsString e.g. "18TWL8562811322", spaces allowed
     * @throws IllegalArgumentException if the text is not a valid MGRS coordinate
     */
    public static MGRSCoord fromString(String mgrsString)
    {
        return new MGRSCoord(gov.nasa.worldwind.geom.coords.MGRSCoord.fromString(mgrsString, null));
    }

    /**
     * @throws IllegalArgumentException if the position cannot be expressed in MGRS
     */
    public static MGRSCoord fromLatLon(Angle latitude, Angle longitude)
    {
        return new MGRSCoord(gov.nasa.worldwind.geom.coords.MGRSCoord.fromLatLon(latitude.toWorldWind(), longitude.toWorldWind()));
    }

    public Angle getLatitude()
    {
        return Angle.fromWorldWind(coord.getLatitude());
    }

    public Angle getLongitude()
    {
        return Angle.fromWorldWind(coord.getLongitude());
    }

    @Override
    public String toString()
    {
        return coord.toString();
    }
}
