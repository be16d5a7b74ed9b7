package com.welnero.geogravy.conversion.geom;

/**
 * An angle in degrees; hands the work on to WorldWind's gov.nasa.worldwind.geom.Angle.
 */
public class Angle
{
    private final gov.nasa.worldwind.geom.Angle angle;

    Angle(gov.nasa.worldwind.geom.Angle angle)
    {
        this.angle = angle;
    }

    /**
     * The WorldWind angle this one stands for.
     */
    public gov.nasa.worldwind.geom.Angle toWorldWind()
    {
        return angle;
    }

    public static Angle fromWorldWind(gov.nasa.worldwind.geom.Angle angle)
    {
        return new Angle(angle);
    }

    public static Angle fromDegreesLatitude(double degrees)
    {
        return new Angle(gov.nasa.worldwind.geom.Angle.fromDegreesLatitude(degrees));
    }

    public static Angle fromDegreesLongitude(double degrees)
    {
        return new Angle(gov.nasa.worldwind.geom.Angle.fromDegreesLongitude(degrees));
    }

    public double getDegrees()
    {
        return angle.getDegrees();
    }
}
