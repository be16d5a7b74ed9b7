package com.welnero.geogravy.conversion;

/**
 * Thrown by the conversion routines when a coordinate does not fit the expected notation or
 * range.
 */
public class CoordConversionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public CoordConversionException(String message)
    {
        super(message);
    }
}
