/*
 * Converts a coordinate string from one text format to another, passing through a decimal-degree
 * "lat,lon" string. convertCoordinate picks a parser from the source format and a renderer from
 * the target format. Each renderer parses the intermediate string again through LatLong, so
 * LatLong's pattern and its toString form are the contract between the two stages. Parsers mostly
 * report bad input by throwing CoordConversionException through handleError, and convertCoordinate
 * logs that and returns null. British and Irish grid references use a transverse Mercator series
 * (NGtoLL, LLtoNG) plus a seven-parameter datum shift whose parameter sets are instance fields.
 */
package com.welnero.geogravy.conversion;

import com.welnero.geogravy.conversion.geom.Angle;
import com.welnero.geogravy.conversion.geom.coords.MGRSCoord;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * Instance fields hold only fixed grid and datum parameters that are never reassigned, so one
 * instance can serve many conversions, as main does with a single object.
 */
public class GeoConversionImpl implements GeoConversion {

    /**
     * Command-line driver that runs the UNKNOWN-to-DD path on every non-blank line of the file
     * named by the first argument and prints "input ---> result".
     */
    public static void main(final String[] args)
    {
        // Both resources are closed by try-with-resources; an IOException while opening or reading
        // prints one message and ends the run.
        try (InputStream in = new FileInputStream(args[0]); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))  {
            final BufferedReader breader = new BufferedReader(reader);

            String line;

            GeoConversionImpl geo = new GeoConversionImpl();

            String dd;
            while ((line = breader.readLine()) != null) {

                // Lines are trimmed first so that blank or whitespace-only lines are skipped
                // rather than reported as failures.
                line = line.trim();
                if (line.length() > 0) {
                    // The "FAILED" default survives only when convertCoordinate throws a
                    // RuntimeException. A conversion that fails quietly returns null, and that
                    // null is printed as the text "null" because the assignment has already
                    // replaced this default.
                    dd = "FAILED";

                    try {
                        // UNKNOWN makes convertCoordinate guess the source format; convUNKNOWNtoDD
                        // fixes the order in which formats are tried.
                        dd = geo.convertCoordinate(line, GeoFormat.UNKNOWN, GeoFormat.DD);
                        System.out.println(line + " ---> " + dd);
                    } catch (RuntimeException ex) {
                        System.out.println(line + " ---> " + dd);
                    }

                }
            }
        }
        catch (IOException ex) { System.out.println("Error reading file"); }
    }

    /**
     * Returns null whenever either stage fails. Each CoordConversionException is logged at WARNING
     * and swallowed here, so callers never receive one from this method. A null coordinate is not
     * checked and fails on trim with a NullPointerException.
     */
    @Override
    public String convertCoordinate(String coordinate, GeoFormat from_format, GeoFormat to_format) {
        // Convert from whatever coordinate format originally came in to
        // a consistent format, in our case DD
        String ddInternal = null;

        coordinate = coordinate.trim();


        // Stage one: every branch must leave a DD string in ddInternal or null. UNKNOWN has no
        // catch because convUNKNOWNtoDD catches its own exceptions. NDMS also logs the offending
        // coordinate, since notated input is the most varied.
        switch (from_format) {
            case UNKNOWN:
                ddInternal = convUNKNOWNtoDD(coordinate);
                break;
            case DD:
                try
                {
                    ddInternal = convDDtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case DM:
                try
                {
                    ddInternal = convDMtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case DMS:
                try
                {
                    ddInternal = convDMStoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case NDMS:
                try
                {
                    ddInternal = convNDMStoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, "{0} with coordinate: {1}", new Object[]{ex.getLocalizedMessage(), coordinate});}

                break;

            case UTM:
                try
                {
                    ddInternal = convUTMtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}
                break;
            case UPS:
                try
                {
                    ddInternal = convUPStoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case USNG:
                try
                {
                    ddInternal = convUSNGtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case GEOREF:
                try
                {
                    ddInternal = convGEOREFtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case MAIDENHEAD:
                try
                {
                    ddInternal = convMAIDENHEADtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case MGRS:
                try
                {
                    ddInternal = convMGRStoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case BNG:
                try {
                    ddInternal = convBNGtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case ING:
                try {
                    ddInternal = convINGtoDD(coordinate);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            // Any GeoFormat constant without a case here goes to handleError, which always throws;
            // the catch logs the message and the method returns null at once without trying the
            // output stage.
            default:
                try
                {
                    handleError("Unsupported format. Please see GeoFormat class for accepted formats.");
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                return null;
        }

        // We don't want the ddInternal equal to null
        // because then it cannot be converted.
        if (ddInternal == null)
        {
            // Returning early keeps every renderer below from receiving null, which LatLong's
            // string constructor would fail on.
            return null;
        }

        String convCoordinate = null;
        // Convert internal coordinate to output coordinate
        switch (to_format) {
            // Stage two: every renderer re-reads ddInternal with LatLong's string constructor, so
            // its range check applies again here. DD output runs convDDtoDD a second time, which
            // reparses and reformats, giving the same canonical text.
            case DD:
                try
                {
                    convCoordinate = convDDtoDD(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case DM:
                try
                {
                    convCoordinate = convDDtoDM(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case DMS:
                try
                {
                    convCoordinate = convDDtoDMS(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case NDMS:
                try
                {
                    convCoordinate = convDDtoNDMS(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;

            case UTM:
                try
                {
                    convCoordinate = convDDtoUTM(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case UPS:
                try
                {
                    convCoordinate = convDDtoUPS(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case USNG:
                try
                {
                    convCoordinate = convDDtoUSNG(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case GEOREF:
                try
                {
                    convCoordinate = convDDtoGEOREF(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case MAIDENHEAD:
                try
                {
                    convCoordinate = convDDtoMAIDENHEAD(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case MGRS:
                try
                {
                    convCoordinate = convDDtoMGRS(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case BNG:
                try {
                    convCoordinate = convDDtoBNG(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            case ING:
                try {
                    convCoordinate = convDDtoING(ddInternal);
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                break;
            // Same handling as the input default: log the unsupported target and return null.
            default:
                try
                {
                    handleError("Unsupported format. Please see GeoFormat class for accepted formats.");
                }
                catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage());}

                return null;
        }

        // A failed output conversion leaves convCoordinate null.
        if (convCoordinate == null)
        {
            return null;
        }

        return convCoordinate;
    }

    /**
     * Latitude and longitude in degrees, south and west negative. The string constructor is the
     * one parser for DD text and toString produces the canonical DD form, so the pattern must
     * accept whatever toString writes; every output converter depends on that round trip.
     */
    static class LatLong
    {
        public double latitude;
        public double longitude;

        /**
         * Stores the values exactly as given; unlike the string constructor it applies no range
         * check.
         */
        public LatLong(double lat, double lon)
        {
            latitude = lat;
            longitude = lon;
        }

        /**
         * Parses DD text, applies hemisphere letters, then checks the range; any failure throws
         * CoordConversionException through handleLLError.
         */
        public LatLong(String coord) throws CoordConversionException
        {
            // Latitude takes one or two integer digits and longitude up to three, each with an
            // optional sign, fraction and hemisphere letter, split by a comma, a comma and one or
            // two spaces, or one or two spaces. Example: "45.5N, 73.25W" gives latitude 45.5 and
            // longitude -73.25.
            Pattern pat = Pattern.compile("(?<lat>[+-]?\\d{1,2}(\\.\\d*)?)(?<latNS>[NnSs]?)"
                    + "(,|, {1,2}| {1,2})"
                    + "(?<lon>[+-]?\\d{1,3}(\\.\\d*)?)(?<lonEW>[EeWw]?)"
            );
            // matches() needs the whole trimmed string to fit, so extra text such as a trailing
            // label makes the parse fail.
            Matcher m = pat.matcher(coord.trim());
            if (m.matches())
            {
                latitude = Double.parseDouble(m.group("lat"));
                longitude = Double.parseDouble(m.group("lon"));
            }
            else
            {
                // handleLLError always throws, so the group reads below run only after a
                // successful match.
                handleLLError("Invalid DD format");
            }

            // The letter groups are optional and match the empty string when absent, so only an
            // explicit S or W changes the sign.
            String lathemi = m.group("latNS");
            if (lathemi != null && lathemi.equalsIgnoreCase("S"))
            {
                latitude = -latitude;
            }
            String lonhemi = m.group("lonEW");
            if (lonhemi != null && lonhemi.equalsIgnoreCase("W"))
            {
                longitude = -longitude;
            }

            // The pattern allows up to 99 and 999 integer degrees, so this test is what bounds the
            // values to plus or minus 90 and 180.
            if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180)
            {
                handleLLError("The latitude and longitude values do not fall within the allowed ranges.");
            }
        }

        public double getLat()
        {
            return latitude;
        }

        public double getLon()
        {
            return longitude;
        }

        @Override
        public String toString()
        {
            // Six decimals are truncated, not rounded, and Locale.ROOT symbols keep the separator
            // a dot whatever the default locale. Latitude is padded to two integer digits and
            // longitude to three: 5.1234567 and -73.5 give "05.123456,-073.500000", which the
            // string constructor accepts again.
            DecimalFormat dfLat = new DecimalFormat("00.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            DecimalFormat dfLon = new DecimalFormat("000.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));

            dfLat.setRoundingMode(RoundingMode.DOWN);
            dfLon.setRoundingMode(RoundingMode.DOWN);

            String latString = dfLat.format(latitude);
            String lonString = dfLon.format(longitude);

            return latString + "," + lonString;
        }

    /**
     * Logs the message at FINE, then always throws; it belongs to LatLong so the string
     * constructor can report its own failures.
     */
    private void handleLLError(String errorMessage) throws CoordConversionException
    {
        Logger.getLogger(LatLong.class.getName()).log(Level.FINE, errorMessage);
        throw new CoordConversionException(errorMessage);
    }
    }

    /**
     * Serves both as the DD parser and as the DD renderer: it validates DD text and rewrites it in
     * the canonical toString form.
     */
    private String convDDtoDD(String coords) throws CoordConversionException
    {
        LatLong ll = new LatLong(coords);
        return ll.toString();
    }

    /* DM */
    private String convDMtoDD(String coords) throws CoordConversionException
    {
        // Degrees may carry a sign or a leading upper-case N/S or E/W with an optional space;
        // minutes must contain a decimal point, so "45 30" without a fraction does not match.
        // Example: "N45 30.5, W073 15.25".
        Pattern pat = Pattern.compile("(?<latD>(([NS]\\s?)|[+-])?\\d{1,2})\\s+(?<latM>\\d{1,2}\\.\\d*)"
                + "(,|, {1,2}| {1,2})"
                + "(?<lonD>(([EW]\\s?)|[+-])?\\d{1,3})\\s+(?<lonM>\\d{1,2}\\.\\d*)"
        );

        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            double latD;
            String latDstr = m.group("latD");
            String lonDstr = m.group("lonD");

            // A leading letter supplies the sign and is stripped, with the optional space trimmed
            // before parsing; otherwise Double.parseDouble reads any + or - itself.
            if (!((latDstr.charAt(0) == 'N') || (latDstr.charAt(0) == 'S')))
            {
                latD = Double.parseDouble(latDstr);
            }
            else
            {
                // Strip the letter out of the front
                latD = (latDstr.charAt(0) == 'S' ? -1 : 1) * Double.parseDouble(latDstr.substring(1).trim());
            }

            double lonD;
            if (!((lonDstr.charAt(0) == 'E') || (lonDstr.charAt(0) == 'W')))
            {
                lonD = Double.parseDouble(lonDstr);
            }
            else
            {
                // Strip the letter out of the front
                lonD = (lonDstr.charAt(0) == 'W' ? -1 : 1) * Double.parseDouble(lonDstr.substring(1).trim());
            }

            // Minutes are never signed in this form; the sign lives on the degrees only.
            double latM = Double.parseDouble(m.group("latM"));
            double lonM = Double.parseDouble(m.group("lonM"));

            // Degrees alone are range-checked here, before the minutes are added.
            if (latD < -90 || latD > 90 || lonD < -180 || lonD > 180)
            {
                handleError("The latitude and longitude degree values do not fall within the allowed ranges.");
                return null;
            }
            
            // latD and lonD are doubles, so "-0 30.0" keeps its sign (-0.0) and gives -0.5.
            LatLong ll = new LatLong(Math.copySign(Math.abs(latD)+(latM/60.0), latD),Math.copySign(Math.abs(lonD)+(lonM/60.0), lonD));
            return ll.toString();

        }
        else
        {
            handleError("Input coordinate does not match the accepted format.");
            return null;
        }
    }

    private String convDDtoDM(String coords) throws CoordConversionException
    {
        LatLong ll = new LatLong(coords);
        // The cast truncates toward zero and the minutes are taken from magnitudes: -40.5 gives
        // "-40 30.0000"; the degrees get the coordinate's sign, so -0.5 gives "-00 30.0000".
        long latD = (long) ll.getLat();
        // Minutes come from magnitudes, so both hemispheres give the same non-negative minutes:
        // 45.2575 gives 45 and 15.45 minutes.
        double latM = (Math.abs(ll.getLat()) - Math.abs(latD))*60.0;
        long lonD = (long) ll.getLon();
        double lonM = (Math.abs(ll.getLon()) - Math.abs(lonD))*60.0;

        // Degrees are padded to two and three digits and minutes truncated to four decimals, with
        // Locale.ROOT for the minute separator; 30.12345 minutes prints as "30.1234".
        DecimalFormat dfLat = new DecimalFormat("00");
        DecimalFormat dfLon = new DecimalFormat("000");
        DecimalFormat dfMin = new DecimalFormat("00.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));

        dfLat.setRoundingMode(RoundingMode.DOWN);
        dfLon.setRoundingMode(RoundingMode.DOWN);
        dfMin.setRoundingMode(RoundingMode.DOWN);

        String latDString = dfLat.format(Math.copySign(latD, ll.getLat()));
        String latMString = dfMin.format(latM);
        String lonDString = dfLon.format(Math.copySign(lonD, ll.getLon()));
        String lonMString = dfMin.format(lonM);

        // Output such as "-40 30.0000,-073 15.2500" fits the convDMtoDD pattern, so DM output can
        // be read back as DM input.
        return latDString+" "+latMString+","+lonDString+" "+lonMString;
    }


    /* DMS */
    private String convDMStoDD(String coords) throws CoordConversionException
    {
        // Assuming ranges for 2-digit minutes and seconds
        Pattern pat = Pattern.compile("(?<latD>[+-]?\\d{1,2})\\s+(?<latM>\\d{1,2})\\s+(?<latS>\\d{1,2}(\\.\\d*)?)"
                + "(,|/|, {1,2}| {1,2})"
                + "(?<lonD>[+-]?\\d{2,3})\\s+(?<lonM>\\d{2})\\s+(?<lonS>\\d{2}(\\.\\d*)?)"
        );
        // First form: space-separated degrees, minutes and seconds with an optional sign on the
        // degrees, pairs split by comma, slash or spaces. Longitude needs two or three degree
        // digits and exactly two-digit minutes and whole seconds, e.g. "45 30 15.5,073 20 10".
        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            double latD = Double.parseDouble(m.group("latD"));
            long latM = Long.parseLong(m.group("latM"));
            Double latS = Double.parseDouble(m.group("latS"));
            double lonD = Double.parseDouble(m.group("lonD"));
            long lonM = Long.parseLong(m.group("lonM"));
            Double lonS = Double.parseDouble(m.group("lonS"));

            if (latD < -90 || latD > 90 || lonD < -180 || lonD > 180)
            {
                handleError("The latitude and longitude degree values do not fall within the allowed ranges.");
                return null;
            }

            // Minutes and seconds add to the degree magnitude before copySign restores its sign:
            // "-45 30 36" gives -(45 + 0.5 + 0.01) = -45.51.
            LatLong ll = new LatLong(Math.copySign(Math.abs(latD)+(latM/60.0)+(latS/3600.0), latD),Math.copySign(Math.abs(lonD)+(lonM/60.0)+(lonS/3600.0), lonD));
            return ll.toString();
        }
        else
        {
            // Second form: digits packed without spaces, optionally split by one punctuation
            // character, with an optional hemisphere letter on each value. Example:
            // "453015N0732010W" gives 45 + 30/60 + 15/3600 = 45.50417 and -(73 + 20/60 + 10/3600)
            // = -73.33611.
            pat = Pattern.compile("(?<latD>\\d{1,2})[\\p{P}]?+(?<latM>\\d{2})[\\p{P}]?+(?<latS>\\d{2})+(?<latNS>[NnSs]?)"
                + "(/|,|\\s?)+"
                + "(?<lonD>\\d{1,3})[\\p{P}]?+(?<lonM>\\d{2})[\\p{P}]?+(?<lonS>\\d{2})+(?<lonEW>[EeWw]?)"
            );
            m = pat.matcher(coords.trim());
            if (m.matches())
            {
                double latD = Double.parseDouble(m.group("latD"));
                long latM = Long.parseLong(m.group("latM"));
                Double latS = Double.parseDouble(m.group("latS"));
                double lonD = Double.parseDouble(m.group("lonD"));
                long lonM = Long.parseLong(m.group("lonM"));
                Double lonS = Double.parseDouble(m.group("lonS"));

                // Only the letters set the sign in this form; equalsIgnoreCase on the empty group
                // is false, so a missing letter leaves the value positive.
                String latNS = m.group("latNS");
                if ("S".equalsIgnoreCase(latNS))
                    latD = -latD;
                String lonEW = m.group("lonEW");
                if ("W".equalsIgnoreCase(lonEW))
                    lonD = -lonD;

                // The range test runs after the letters are applied and before minutes and seconds
                // are added, as in the first form.
                if (latD < -90 || latD > 90 || lonD < -180 || lonD > 180)
                {
                    handleError("The latitude and longitude degree values do not fall within the allowed ranges.");
                    return null;
                }

                LatLong ll = new LatLong(Math.copySign(Math.abs(latD)+(latM/60.0)+(latS/3600.0), latD),Math.copySign(Math.abs(lonD)+(lonM/60.0)+(lonS/3600.0), lonD));
                return ll.toString();
            }
            else
            {
                handleError("Input coordinate does not match the accepted format.");
                return null;
            }
        }
    }

    /**
     * Parses notated degrees, minutes and seconds where each value carries a degree mark and may
     * have minute and second marks and a direction letter before or after it. Latitude or
     * longitude may come first.
     */
    private String convNDMStoDD(String coords) throws CoordConversionException
    {
        // Allow some obvious non-commented notation.
        double latM = 0d;
        double lonM = 0d;
        double latS = 0d;
        double lonS = 0d;
        // Each half is: optional leading letter, signed degrees with up to three digits and an
        // optional fraction, a degree mark, optional minutes with a minute mark, optional seconds
        // with a seconds mark or none, then an optional trailing letter. Halves split by comma,
        // semicolon or spaces. Example: "45°30'15\"N, 73°20'10\"W". Letters must be upper-case.
        Pattern pat = Pattern.compile("(?<dir1a>[NSEW])?\\s?(?<deg1>[+-]?\\d{1,3}(\\.\\d+)?)[\u00b0\u2070]\\s*"
                                    + "((?<min1>\\d{1,2}(\\.\\d+)?)['\u2019\u2032])?\\s*"
                                    + "((?<sec1>\\d{1,2}(\\.\\d+)?)([\\\"\u2033\u201d]|\u2019\u2019|''|))?\\s*"
                                    + "(?<dir1>[NSEW])?(,|;|, {1,2}| {1,2})(?<dir2a>[NSEW])?\\s?(?<deg2>[+-]?\\d{1,3}(\\.\\d+)?)[\u00b0\u2070]\\s*"
                                    + "((?<min2>\\d{1,2}(\\.\\d+)?)['\u2019\u2032])?\\s*"
                                    + "((?<sec2>\\d{1,2}(\\.\\d+)?)([\\\"\u2033\u201d]|\u2019\u2019|''|))?\\s*(?<dir2>[NSEW])?"
                                    );


        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            double latD;
            double lonD;

            String dir1;
            String dir2;
            // When the first value has a leading letter, leading letters are preferred for both
            // values; otherwise both letters come from the trailing positions.
            if (m.group("dir1a")!=null)
            {
                dir1 = m.group("dir1a");
                dir2 = m.group("dir2a")==null?m.group("dir1"):m.group("dir2a");
            }
            else
            {
                dir1 = m.group("dir1");
                dir2 = m.group("dir2");
            }

            String latId = "1";
            String lonId = "2";
            // If the first direction is E or W, the pair is longitude first, so the group suffixes
            // and direction letters are swapped. Without a direction letter, the pair is read
            // latitude first and the signs come from the numbers.
            if (dir1 != null && "EW".contains(dir1))
            {
                latId = "2";
                lonId = "1";
                String swap = dir2;
                dir2 = dir1;
                dir1 = swap;
            }

            // Groups are read by name suffix, so after the swap "deg2" becomes the latitude.
            // Minutes and seconds keep their 0 defaults when absent: "45°N, 73°W" gives 45.0 and
            // -73.0.
            String num = m.group("deg"+latId);
            latD = Double.parseDouble(num);
            num = m.group("min"+latId);
            if (num!= null)
                latM = Double.parseDouble(num);
            num = m.group("sec"+latId);
            if (num!= null)
                latS = Double.parseDouble(num);
            // After the swap dir1 always refers to latitude. Example "73°W, 45°N": dir1 is W, so
            // the pair swaps, latitude 45 takes N and stays positive, longitude 73 takes W and
            // becomes -73.
            if (dir1 != null && "SW".contains(dir1))
                latD *= -1d;

            num = m.group("deg"+lonId);
            lonD = Double.parseDouble(num);
            num = m.group("min"+lonId);
            if (num!= null)
                lonM = Double.parseDouble(num);
            num = m.group("sec"+lonId);
            if (num!= null)
                lonS = Double.parseDouble(num);
            if (dir2 != null && "SW".contains(dir2))
                lonD *= -1d;

            // Degrees are checked on their own before minutes and seconds are folded in, matching
            // the other sexagesimal parsers.
            if (latD < -90 || latD > 90 || lonD < -180 || lonD > 180)
            {
                handleError("The latitude and longitude degree values do not fall within the allowed ranges.");
                return null;
            }

            // copySign keeps the sign of a negative degree value, so "-0°30'" still gives -0.5.
            LatLong ll = new LatLong(Math.copySign(Math.abs(latD)+(latM/60.0)+(latS/3600.0), latD),Math.copySign(Math.abs(lonD)+(lonM/60.0)+(lonS/3600.0), lonD));
            return ll.toString();

        }
        else
        {
            handleError("Invalid format");
            return null;
        }
    }

    /**
     * Plain space-separated DMS output; the same builder produces the notated form when given
     * true.
     */
    private String convDDtoDMS(String coords) throws CoordConversionException
    {
        return convertDDtoDMS(coords, false);
    }

    private String convDDtoNDMS(String coords) throws CoordConversionException
    {
        return convertDDtoDMS(coords, true);
    }

    /**
     * Shared by DMS and NDMS output; both read the DD string through LatLong, so out-of-range
     * input throws before any arithmetic.
     */
    private String convertDDtoDMS(String coords, boolean notated) throws CoordConversionException
    {
        LatLong ll = new LatLong(coords);
        // Same truncation and signed degrees as DM: -0.5 becomes "-00 30 00.0000".
        long latD = (long) ll.getLat();
        // Minutes and seconds are split from magnitudes: 45.50425 gives latMM 30.255, latM 30 and
        // latS about 15.3, which the truncating formatter may show as 15.2999 after binary
        // rounding.
        double latMM = (Math.abs(ll.getLat()) - Math.abs(latD))*60.0;
        long latM = (long)latMM;
        double latS = (latMM - latM)*60.0;
        long lonD = (long) ll.getLon();
        double lonMM = (Math.abs(ll.getLon()) - Math.abs(lonD))*60.0;
        long lonM = (long)lonMM;
        double lonS = (lonMM - lonM)*60.0;

        // Seconds are truncated to four decimals with Locale.ROOT symbols; degrees and whole
        // minutes only need zero padding.
        DecimalFormat dfLat = new DecimalFormat("00");
        DecimalFormat dfLon = new DecimalFormat("000");
        DecimalFormat dfMin = new DecimalFormat("00");
        DecimalFormat dfSec = new DecimalFormat("00.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));

        dfLat.setRoundingMode(RoundingMode.DOWN);
        dfLon.setRoundingMode(RoundingMode.DOWN);
        dfMin.setRoundingMode(RoundingMode.DOWN);
        dfSec.setRoundingMode(RoundingMode.DOWN);

        String latDString = dfLat.format(Math.copySign(latD, ll.getLat()));
        String latMString = dfMin.format(latM);
        String latSString = dfSec.format(latS);
        String lonDString = dfLon.format(Math.copySign(lonD, ll.getLon()));
        String lonMString = dfMin.format(lonM);
        String lonSString = dfSec.format(lonS);

        // The notated form turns the sign into a letter by testing the formatted text. For -0.5
        // the degree text is "-00", so S is chosen and the degrees are reformatted from the
        // negated whole value, giving "00".
        if (notated)
        {
            String ns;
            if (!latDString.startsWith("-")) {
                ns = "N";
            }
            else {
                ns = "S";
                latDString = dfLat.format(-latD);
            }
            String ew;
            if (!lonDString.startsWith("-")) {
                ew = "E";
            }
            else {
                ew = "W";
                lonDString = dfLon.format(-lonD);
            }

            // Uses the degree, prime and double-prime marks, e.g. "45°30′15.3000″N,
            // 073°20′10.0000″W"; convNDMStoDD accepts this form.
            return latDString+"\u00b0"+latMString+"\u2032"+latSString+"\u2033"+ns+", "
                    +lonDString+"\u00b0"+lonMString+"\u2032"+lonSString+"\u2033"+ew;
        }
        // Plain form such as "45 30 15.3000,073 20 10.0000" fits the first convDMStoDD pattern, so
        // DMS output reads back as DMS input.
        return latDString+" "+latMString+" "+latSString+","+lonDString+" "+lonMString+" "+lonSString;
    }

    /* UTM */
    private String convUTMtoDD(String coords) throws CoordConversionException
    {
        // Zone number with an optional upper-case latitude band letter, then easting up to six
        // digits and northing up to seven, each optionally followed by mE or mN. Example: "18T
        // 585628mE 4511322mN".
        Pattern pat = Pattern.compile("(?<lonZ>\\d{1,2})(?<latB>[CDEFGHJKLMNPQRSTUVWX])?\\s+"
                + "(?<east>\\d{1,6})(\\s?mE)?"
                + "\\s+"
                + "(?<north>\\d{1,7})(\\s?mN)?"
        );

        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            int lonZone = Integer.parseInt(m.group("lonZ"));
            String latBandStr = m.group("latB");
            int easting = Integer.parseInt(m.group("east"));

            int northing = Integer.parseInt(m.group("north"));

            // The pattern allows 0 and up to 99, so the zone range 1 to 60 is enforced here.
            if (lonZone < 1 || lonZone > 60)
            {
                handleError("The longitude zone value does not fall within the allowed range for UTM Grid Coordinates [1,60].");
                return null;
            }

            boolean isSouth = false;
            // Band letters C through M mark the southern hemisphere. Without a band letter the
            // point is treated as northern, so southern input needs its band letter.
            if (latBandStr != null && ("[CDEFGHJKLM]".contains(latBandStr)))
            {
                isSouth = true;
            }

            // Measuring southern northing down from 10000000 lets the northern formulas run
            // unchanged; the latitude is negated at the end.
            if (isSouth)
            {
                // Use the north hemisphere calculations by adjusting northing
                northing = 10000000 - northing;
            }

            // Adjust for false easting
            easting = 500000 - easting;

            // The easting was just turned into a distance west of the 500000 central line, which
            // is why the computed longitude offset is later subtracted from the zone's central
            // meridian rather than added.
            double k0 = 0.9996;
            double a = 6378137;
            double e = 0.081819191;
            double e1sq = 0.006739497;

            // mu and the J1 to J4 sine series turn the northing alone into a first latitude fp in
            // radians; the C1, T1, R1 and N1 terms are all evaluated at fp.
            double M = northing/k0;

            double mu = M/6367449.146;

            double J1 = 0.002518827;
            double J2 = 3.70095e-6;
            double J3 = 7.44781e-9;
            double J4 = 1.7036e-11;

            double fp = mu + J1*Math.sin(2*mu)+J2*Math.sin(4*mu)+J3*Math.sin(6*mu)+J4*Math.sin(8*mu);

            double C1 = e1sq*Math.pow(Math.cos(fp),2);
            double T1 = Math.pow(Math.tan(fp),2);
            double R1 = a*(1-Math.pow(e,2))/(Math.pow((1-Math.pow(e,2)*(Math.pow(Math.sin(fp),2))),1.5));
            double N1 = a/Math.sqrt(1-Math.pow(e,2)*Math.pow(Math.sin(fp),2));

            // D scales the easting distance by the radius at fp. The central meridian formula that
            // follows gives -177 for zone 1, -75 for zone 18 and 177 for zone 60.
            double D = easting/(N1*k0);

            // Central meridian of the zone
            double long0 = (lonZone)*6-183;
            double lat;
            double lon;
            
            double Q1 = N1*Math.tan(fp)/R1;
            double Q2 = (Math.pow(D,2)/2);
            double Q3 = (5+3*T1+10*C1-4*Math.pow(C1,2)-9*e1sq)*Math.pow(D,4)/24;
            double Q4 = (61+90*T1+298*C1+45*Math.pow(T1,2)-3*Math.pow(C1,2)-252*e1sq)*Math.pow(D,6)/720;
            double Q5 = D;
            double Q6 = (1+2*T1+C1)*Math.pow(D,3)/6;
            double Q7 = (5-2*C1+28*T1-3*Math.pow(C1,2)+8*e1sq+24*Math.pow(T1,2))*Math.pow(D,5)/120;

            // Q1 to Q4 pull the latitude back from fp as the point moves away from the central
            // meridian; Q5 to Q7 give the longitude offset, divided by cos(fp) to turn it into an
            // angle.
            lat = fp-Q1*(Q2-Q3+Q4);
            lon = (Q5-Q6+Q7)/Math.cos(fp);

            // Convert from radians to decimal degrees
            double rToD = 180 / Math.PI;
            lat = lat*rToD;
            lon = lon*rToD;


            // Subtracting follows from the reversed easting: a point west of the central line has
            // a positive offset and so ends up west of long0.
            lon = long0-lon;

            // Zone 1 lies near -180, so an offset past it is wrapped to the east end of the range.
            if (lon < -180)
            {
                lon += 360;
            }

            if (isSouth)
            {
                lat = -1*lat;
            }

            // The numeric LatLong constructor skips the range check; the output stage checks it
            // when it reparses the string.
            LatLong ll = new LatLong(lat, lon);
            return ll.toString();
        }
        else
        {
            // Easting and northing without a zone
            pat = Pattern.compile("(?<east>\\d{1,6})(\\s?mE)?"
                + "\\s+"
                + "(?<north>\\d{1,7})(\\s?mN)?"
            );

            Matcher m2 = pat.matcher(coords.trim());
            // A bare easting and northing returns null without throwing. convUNKNOWNtoDD returns
            // whatever this method returns, so such input ends the format search there with no
            // other parser tried.
            if (m2.matches())
            {
                // Cannot be converted without a zone
                return null;
            }

            handleError("Input coordinate does not match the accepted format: " + coords);
            return null;
        }
    }

    private String convDDtoUTM(String coords) throws CoordConversionException
    {
        // Parsing through LatLong rejects malformed or out-of-range DD before the UTM limits
        // below.
        LatLong ll = new LatLong(coords);
        double lat = ll.getLat();
        double lon = ll.getLon();

        // UTM here covers latitude -80 to 84; polar points belong to convDDtoUPS.
        if (lat < -80 || lat > 84 || lon < -180 || lon > 180)
        {
            handleError("The latitude and longitude values do not fall within the allowed ranges for UTM Grid Coordinates [-80,+84].");
            return null;
        }

        // 180 wraps around to -180
        if (lon == 180.0)
        {
            // After this, longitude 180 lands in zone 1 through the regular formula instead of a
            // zone 61.
            lon = -180;
        }

        // UTM Grid Zone Designator
        String latBands = "CDEFGHJKLMNPQRSTUVWXX";
        String gridZone;
        double long0;
        // The irregular zones come first: 32V for latitude 56 to 64 and longitude 3 to 12, and
        // four X zones above 72 with their own central meridians. Everything else uses six-degree
        // zones and eight-degree bands.
        if (lat>56 && lat<64 && lon>3 && lon<12)
        {
            gridZone = "32V";
            long0 = 9;
        }
        else if (lat >= 72 && lat <= 84  && lon >= 0  && lon <  9)
        {
            gridZone = "31X";
            long0 = 3;
        }
        else if (lat >= 72 && lat <= 84  && lon >= 9  && lon < 21)
        {
            gridZone = "33X";
            long0 = 15;
        }
        else if (lat >= 72 && lat <= 84  && lon >= 21 && lon < 33)
        {
            gridZone = "35X";
            long0 = 27;
        }
        else if (lat >= 72 && lat <= 84  && lon >= 33 && lon < 42)
        {
            gridZone = "37X";
            long0 = 39;
        }
        else
        {
            // Example: longitude -74 gives 31 + floor(-12.33) = 18 and long0 = 18*6 - 183 = -75.
            // Latitude 40.7 gives index (120.7)/8 = 15, letter T, so the zone is "18T".
            int longZone = 31+(int)Math.floor(lon/6);
            // The band list ends with X twice because latitudes 80 to 84 give index 20; the extra
            // X keeps that index in range.
            char latBand = latBands.charAt((int)((lat+80)/8));
            gridZone = "" + longZone + latBand;
            long0 = (longZone)*6-183;
        }


        // Convert to radians
        double dToR = Math.PI / 180;
        // S is a sine series in the latitude measuring distance along the meridian, scaled by k0
        // into K1. nu is the ellipsoid radius for this latitude used by K2 to K5.
        double lat_rad = lat*dToR;

        double A = 6367449.146;
        double B = 16038.42955;
        double C = 16.83261333;
        double D = 0.021984404;
        double E = 0.000312705;
        double k0 = 0.9996;
        double nu = (6378137)/(Math.sqrt(1-Math.pow(0.081819191,2)*Math.pow(Math.sin(lat_rad),2)));

        // Offset from the zone's central meridian, in radians
        double p = (lon - long0)*dToR;

        double S = A*lat_rad-B*Math.sin(2*lat_rad)+C*Math.sin(4*lat_rad)-D*Math.sin(6*lat_rad)+E*Math.sin(8*lat_rad);
        double K1 = S*k0;
        double K2 = k0*nu*Math.sin(2*lat_rad)/4;
        double K3 = (k0*nu*Math.sin(lat_rad)*Math.pow(Math.cos(lat_rad),3)/24)*(5-Math.pow(Math.tan(lat_rad),2)+9*0.006739497*Math.pow(Math.cos(lat_rad),2)+4*Math.pow(0.006739497,2)*Math.pow(Math.cos(lat_rad),4));
        double K4 = k0*nu*Math.cos(lat_rad);
        double K5 = (k0*nu*(Math.pow(Math.cos(lat_rad),3))/6)*(1-Math.pow(Math.tan(lat_rad),2)+0.006739497*Math.pow(Math.cos(lat_rad),2));

        // Northing grows with the square and fourth power of the longitude offset p; easting is
        // odd in p and shifted by 500000 so the central meridian sits at 500000.
        double northing = K1+K2*Math.pow(p,2)+K3*Math.pow(p,4);
        double easting = K4*p+K5*Math.pow(p,3)+500000;

        // Southern points give a negative series value; adding 10000000 matches the subtraction
        // convUTMtoDD applies for bands C to M.
        if (northing < 0)
            northing += 10000000;

        // Pad and truncate all zeroes to the left
        DecimalFormat eastingFormat = new DecimalFormat("000000");
        DecimalFormat northingFormat = new DecimalFormat("0000000");

        eastingFormat.setRoundingMode(RoundingMode.DOWN);
        northingFormat.setRoundingMode(RoundingMode.DOWN);

        // Values are truncated to whole metres, so 585628.9 prints as 585628. The result such as
        // "18T 585628mE 4511322mN" fits the convUTMtoDD pattern.
        String eastingString = eastingFormat.format(easting);
        String northingString = northingFormat.format(northing);

        return gridZone+" "+eastingString+"mE"+" "+northingString+"mN";
    }

    /* UPS */
    private String convUPStoDD(String coords) throws CoordConversionException
    {
        // Band letter A, B, Y or Z, then easting and northing of up to seven digits with the mE
        // and mN suffixes attached and required. Example: "Z 2000000mE 1500000mN".
        Pattern pat = Pattern.compile("(?<latB>[ABYZ])\\s+"
                + "(?<east>\\d{1,7})mE\\s+(?<north>\\d{1,7})mN"
        );

        Matcher m = pat.matcher(coords.trim());
        if (m.matches()) {

            String latBandStr = m.group("latB");
            int easting = Integer.parseInt(m.group("east"));
            int northing = Integer.parseInt(m.group("north"));

            // Offsets from the 2000000 m origin, which is the pole itself; Y and Z are northern, A
            // and B southern.
            double delta_N = northing - 2000000;
            double delta_E = easting - 2000000;

            boolean isNorth = (latBandStr.equals("Y") || latBandStr.equals("Z"));

            double L = 0;
            double lat_rad = 0;
            double lon_rad = 0;

            // Conversion of Cartesian to Polar Coordinate Origin Adjustment using
            // Arc Tangent

            if (delta_N != 0)
            {
                // L is the arctangent of the easting-to-northing ratio, with the easting's sign
                // flipped in the north so the two hemispheres' opposite grid orientations give the
                // same longitude convention. atan spans only half a turn, so the branches below
                // add or subtract π.
                if (isNorth)
                {
                    L = Math.atan(-1 * delta_E/delta_N);
                }
                else
                {
                    L = Math.atan(delta_E/delta_N);
                }
            }

            // Points where the northing offset points away from the pole's zero-longitude side use
            // L directly; the others take L shifted by π in the direction set by the sign of
            // delta_E.
            if ((isNorth && (-1 * delta_N) > 0) || (!isNorth && (delta_N > 0)))
            {
                 lon_rad = L;
            }

            else if (delta_E >= 0 && L <= 0 )
            {
                 lon_rad = Math.PI + L;
            }

            else if (delta_E < 0 && L > 0 )
            {
                 lon_rad = -(Math.PI) + L;
            }

            // With no northing offset the ratio is undefined, so the longitude comes from the sign
            // of delta_E alone: +90 or -90 degrees. A point at exactly 2000000, 2000000 is the
            // pole, latitude ±90 and longitude 0.
            if (delta_N == 0)
            {
                if (delta_E > 0)
                {
                    lon_rad = Math.PI/2;
                }

                else if (delta_E < 0 )
                {
                    lon_rad = -(Math.PI) / 2;
                }

                else if (delta_E == 0)
                {
                    if (isNorth)
                    {
                        lat_rad = Math.PI/2;
                        lon_rad = 0;
                    }
                    else
                    {
                        lat_rad = -(Math.PI)/2;
                        lon_rad = 0;
                    }
                }
            }

            // Compute final latitude value based on final longitude value
            
            double R = 0;
            // R, the distance from the pole, is rebuilt from one offset and the longitude
            // (delta_E/sin or delta_N/cos); the last two branches cover points where one offset is
            // zero.
            if (delta_E != 0 && delta_E > delta_N)
            {
                // Note: R is the distance between the UPS pole and the desired point
                R = Math.abs(delta_E / Math.sin(lon_rad));
            }

            else if (delta_N != 0 && delta_N >= delta_E)
            {
                R = Math.abs(delta_N / Math.cos(lon_rad));
            }

            else if (delta_N == 0 && delta_E != 0)
            {
                R = Math.abs(delta_E);
            }

            else if (delta_E == 0 && delta_N != 0)
            {
                R = Math.abs(delta_N);
            }

            double k0 = 0.994;
            double c0 = 12713600.1;
            // Inverts the relation R = k0·c0·tan(z/2) used in convDDtoUPS; X = π/2 - z is then
            // corrected by the A to D sine series into the latitude.
            double z = 2 * Math.atan(R / (k0 * c0));

            double X = (Math.PI / 2) - z;

            double A = 0.003356551;
            double B = 6.57187e-6;
            double C = 1.76456e-8;
            double D = 5.32848e-11;

            // Skipped at the pole, where the branch above already set lat_rad to ±π/2.
            if (delta_E != 0 || delta_N != 0)
            {
                lat_rad = X + (A*Math.sin(2*X))+(B*Math.sin(4*X))+(C*Math.sin(6*X))+(D*Math.sin(8*X) );

                // The series yields a northern latitude; southern bands take its negation.
                if (!isNorth)
                {
                    lat_rad = -1 * lat_rad;
                }
            }

            double rToD = 180 / Math.PI;

            // The numeric LatLong constructor stores the values directly; the range check happens
            // when the output stage reparses the string.
            LatLong ll = new LatLong(lat_rad * rToD, lon_rad * rToD);
            return ll.toString();
        }
        else
        {
            handleError("Input coordinate does not match the accepted format: " + coords);
            return null;
        }
    }

    private String convDDtoUPS(String coords) throws CoordConversionException
    {
        // Parsing through LatLong rejects malformed or out-of-range DD before the polar limits are
        // tested.
        LatLong ll = new LatLong(coords);
        double lat = ll.getLat();
        double lon = ll.getLon();

        // Latitudes between the two polar zones are rejected.
        if ((lat > -79.5 && lat < 83.5) || lon < -180 || lon > 180)
        {
            // Accepted latitudes are at most -79.5 or at least 83.5: 84 passes, 83 is rejected.
            handleError("The latitude and longitude values do not fall within the allowed ranges for UPS Grid Coordinates lat: [-90,-79.5] or [83.5, 90] lon: [-180,+180]");
            return null;
        }

        // Convert to radians
        double dToR = Math.PI / 180;
        double lat_rad = lat*dToR;
        double lon_rad = lon*dToR;

        // The formula is written for the north pole, so southern latitudes are mirrored to
        // positive; the hemisphere then changes only the sign of the northing term.
        if (lat < 0)
        {
            lat_rad = -1 * lat_rad;
        }

        double e = 0.081819191;
        double k0 = 0.994;
        double c0 = 12713600.1;
        // tanz2 is tan(z/2) corrected by the eccentricity factor. At latitude 90 it is tan(0) = 0,
        // so R = 0 and the pole maps to 2000000, 2000000.
        double tanz2 = Math.pow((1 + e * Math.sin(lat_rad))/( 1 -e * Math.sin(lat_rad) ) ,( e/2 ))
                * Math.tan(Math.PI/4-lat_rad/2);

        double R = k0 * c0 * tanz2;
        double northing, easting;
        int FN = 2000000;
        int FE = 2000000;

        // At longitude 0 a northern point has northing below 2000000 and a southern point above
        // it; easting grows with sin(lon) in both hemispheres.
        if (lat > 0)
            northing = FN-R * Math.cos(lon_rad);
        else
            northing = FN+R * Math.cos(lon_rad);
        easting = FE+R * Math.sin(lon_rad);


        // Western half (-180 to 0) is Y/A, eastern half is Z/B

        String gridZone;
        // The tests are strict, so longitude -180 and longitude 0 both fall in Z (north) or B
        // (south).
        if (lat>0)
        {
            if (lon>-180 && lon < 0)
            {
                gridZone = "Y";
            }
            else
            {
                gridZone = "Z";
            }
        }
        else
        {
            if (lon>-180 && lon < 0)
            {
                gridZone = "A";
            }
            else
            {
                gridZone = "B";
            }
        }

        // Pad and truncate all zeroes to the left
        DecimalFormat eastingFormat = new DecimalFormat("000000");
        DecimalFormat northingFormat = new DecimalFormat("0000000");

        eastingFormat.setRoundingMode(RoundingMode.DOWN);
        northingFormat.setRoundingMode(RoundingMode.DOWN);

        // The six-digit pattern only sets a minimum width; seven-digit values near 2000000 print
        // in full and truncated to whole metres.
        String eastingString = eastingFormat.format(easting);
        String northingString = northingFormat.format(northing);

        return gridZone+" "+eastingString+"mE"+" "+northingString+"mN";
    }

    /* USNG */
    private String convUSNGtoDD(String coords) throws CoordConversionException
    {
        // USNG is handled as MGRS.
        return convMGRStoDD(coords);
    }

    /**
     * USNG output is MGRS output, with the same spacing and zero handling as convDDtoMGRS.
     */
    private String convDDtoUSNG(String coords) throws CoordConversionException
    {
        // USNG is handled as MGRS.
        return convDDtoMGRS(coords);
    }

    /* GEOREF */
    private String convGEOREFtoDD(String coords) throws CoordConversionException
    {
        Pattern pat = Pattern.compile("(?<lonQ15>[A-Z&&[^IO]])(?<latQ15>[A-M&&[^I]])"
                                        + "(?<lonQ1>[A-Q&&[^IO]])(?<latQ1>[A-Q&&[^IO]])"
                                        + "(?<east>\\d{4})"
                                        + "(?<north>\\d{4})"
        );

        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            String lonQ15 = m.group("lonQ15");
            String latQ15 = m.group("latQ15");
            String lonQ1 = m.group("lonQ1");
            String latQ1 = m.group("latQ1");
            int easting = Integer.parseInt(m.group("east"));
            int northing = Integer.parseInt(m.group("north"));

            // Each four-digit number counts 1/6000 of a degree, that is minutes with two decimals,
            // so 5999 is the largest value inside one degree.
            if (easting < 0 || easting > 5999 || northing < 0 || northing > 5999)
            {
                handleError("The easting and northing values do not fall within the allowed ranges for GEOREF Coordinates: [0000,5999]");
                return null;
            }

            // A-Z no I, O
            String lonZones = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            lonZones = lonZones.replace("I", "");
            lonZones = lonZones.replace("O", "");

            // A-M no I
            String latZones = "ABCDEFGHIJKLM";
            latZones = latZones.replace("I", "");

            // A-Q no I, O
            String subZones = "ABCDEFGHIJKLMNOPQ";
            subZones = subZones.replace("I", "");
            subZones = subZones.replace("O", "");

            // latitude: (latQ15 + (latQ1+northing/6000)/15)*15 - 90
            // longitude: (lonQ15 + (lonQ1+easting/6000)/15)*15 - 180
            double lat = ((latZones.indexOf(latQ15)+(subZones.indexOf(latQ1)+northing/6000.0)/15.0)*15.0)-90.0;
            // Letters are decoded by their position in the lists above. Example "MKPG16404050": M
            // is 11, K is 9, P is 13, G is 6, so latitude = 9·15 + 6 + 4050/6000 - 90 = 51.675 and
            // longitude = 11·15 + 13 + 1640/6000 - 180 ≈ -1.72667.
            double lon = ((lonZones.indexOf(lonQ15)+(subZones.indexOf(lonQ1)+easting/6000.0)/15.0)*15.0)-180.0;

            LatLong ll = new LatLong(lat, lon);
            return ll.toString();
        }
        else
        {
            handleError("Input coordinate does not match the accepted format.");
            return null;
        }
    }

    private String convDDtoGEOREF(String coords) throws CoordConversionException
    {
        // The DD string is reparsed and range-checked before encoding.
        LatLong ll = new LatLong(coords);

        // A-Z no I, O
        String lonZones = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        lonZones = lonZones.replace("I", "");
        lonZones = lonZones.replace("O", "");
        // Appending the final letter again makes index 24 also resolve to Z; the latitude and
        // sub-zone lists get the same extra entry for indices 12 and 15.
        lonZones += "Z";

        // A-M no I
        String latZones = "ABCDEFGHIJKLM";
        latZones = latZones.replace("I", "");
        latZones += "M";

        // A-Q no I, O
        String subZones = "ABCDEFGHIJKLMNOPQ";
        subZones = subZones.replace("I", "");
        subZones = subZones.replace("O", "");
        subZones += "Q";

        StringBuilder sb = new StringBuilder();

        // new BigDecimal(double) keeps the double's exact binary value; the 60-digit divisions and
        // 55-digit products below then split whole cells from fractions without floating-point
        // drift.
        BigDecimal adjLon = new BigDecimal(ll.getLon());
        BigDecimal adjLat = new BigDecimal(ll.getLat());

        // Shift to positive ranges; wrap 360 to 0 and keep 180 just inside the last band
        adjLon = adjLon.add(new BigDecimal(180));
        adjLat = adjLat.add(new BigDecimal(90));
        // intValue truncates. Longitude 180 becomes 360 and wraps to 0, the first letter; latitude
        // 90 becomes 180 and is pulled just inside the last band.
        if (adjLon.intValue() == 360)
            adjLon =  BigDecimal.ZERO;
        if (adjLat.intValue() == 180)
            adjLat =  BigDecimal.valueOf(179.999999999);

        // Dividing by 15 gives the 15-degree cell as the integer part and the position inside it
        // as the fraction.
        adjLon = adjLon.divide(new BigDecimal(15), 60, RoundingMode.HALF_EVEN);
        adjLat = adjLat.divide(new BigDecimal(15), 60, RoundingMode.HALF_EVEN);

        int i = adjLon.intValue(); //should be in the range 0 to 23
        sb.append(lonZones.charAt(i));
        int j = adjLat.intValue(); //should be in the range 0 to 11
        sb.append(latZones.charAt(j));

        // The fraction times 15 gives the one-degree letter, and its remaining fraction times 6000
        // gives the four-digit number. Example: longitude -1.72667 gives 178.27333/15 = 11.8849,
        // letter M; 0.8849·15 = 13.273, letter P; 0.273·6000 ≈ 1640.
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(new BigDecimal(15), new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(new BigDecimal(15), new MathContext(55, RoundingMode.HALF_EVEN));
        i = adjLon.intValue(); //should be in the range 0 to 14
        sb.append(subZones.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 14
        sb.append(subZones.charAt(j));

        DecimalFormat df = new DecimalFormat("0000");
        // intValue truncates, so the numbers never round up into the next cell; "0000" pads small
        // values such as 5 to "0005".
        int easting = adjLon.remainder(BigDecimal.ONE).multiply(new BigDecimal(6000)).intValue();
        int northing = adjLat.remainder(BigDecimal.ONE).multiply(new BigDecimal(6000)).intValue();

        sb.append(df.format(easting));
        sb.append(df.format(northing));

        return sb.toString();
    }

    /* Maidenhead */
    private String convMAIDENHEADtoDD(String coords) throws CoordConversionException
    {
        // Six letter/digit pairs (longitude first): field, square, subsquare,
        // extended square, extended subsquare, extended square
        Pattern pat = Pattern.compile("([A-R])([A-R])([0-9])([0-9])([A-X])([A-X])([0-9])([0-9])([A-X])([A-X])([0-9])([0-9])");
        // The whole trimmed string must be exactly twelve characters with upper-case letters;
        // shorter locators do not match.
        Matcher m = pat.matcher(coords.trim());
        if (m.matches())
        {
            String lon1 = m.group(1);
            int lon2 = Integer.parseInt(m.group(3));
            String lon3 = m.group(5);
            int lon4 = Integer.parseInt(m.group(7));
            String lon5 = m.group(9);
            int lon6 = Integer.parseInt(m.group(11));

            String lat1 = m.group(2);
            int lat2 = Integer.parseInt(m.group(4));
            String lat3 = m.group(6);
            int lat4 = Integer.parseInt(m.group(8));
            String lat5 = m.group(10);
            int lat6 = Integer.parseInt(m.group(12));

            String fields = "ABCDEFGHIJKLMNOPQR";
            String subsquares = "ABCDEFGHIJKLMNOPQRSTUVWX";

            // Decoded from the finest pair outward: each digit adds tenths and each letter adds
            // 24ths of its enclosing cell, and fields span 20 degrees of longitude. Example
            // "FN31PR00AA00": ((15/24 + 3)/10 + 5)·20 - 180 = -72.75.
            double lon = (((((lon6 / 10.0 + subsquares.indexOf(lon5) ) / 24.0 + lon4) / 10.0 + subsquares.indexOf(lon3) ) / 24.0 + lon2) / 10.0 + fields.indexOf(lon1)) * 20.0 - 180.0;
            // Latitude fields span 10 degrees: for the same locator ((17/24 + 1)/10 + 13)·10 - 90
            // ≈ 41.7083.
            double lat = (((((lat6 / 10.0 + subsquares.indexOf(lat5) ) / 24.0 + lat4) / 10.0 + subsquares.indexOf(lat3) ) / 24.0 + lat2) / 10.0 + fields.indexOf(lat1)) * 10.0 - 90.0;

            LatLong ll = new LatLong(lat, lon);
            return ll.toString();
        }
        else
        {
            handleError("Input coordinate does not match the accepted format.");
            return null;
        }
    }

    private String convDDtoMAIDENHEAD(String coords) throws CoordConversionException
    {
        LatLong ll = new LatLong(coords);
        // Each list repeats its last symbol, so an index one past the end resolves to that symbol.
        String fields = "ABCDEFGHIJKLMNOPQRR";
        String subsquares = "ABCDEFGHIJKLMNOPQRSTUVWXX";
        String squares = "01234567899";

        StringBuilder sb = new StringBuilder();

        BigDecimal adjLon = new BigDecimal(ll.getLon());
        BigDecimal adjLat = new BigDecimal(ll.getLat());

        // Shift to positive ranges; wrap 360 to 0 and keep 180 just inside the last field
        adjLon = adjLon.add(new BigDecimal(180));
        adjLat = adjLat.add(new BigDecimal(90));
        // As in GEOREF, longitude 180 wraps to 0 and latitude 90 is moved just inside the last
        // field.
        if (adjLon.intValue() == 360)
            adjLon =  BigDecimal.ZERO;
        if (adjLat.intValue() == 180)
            adjLat =  BigDecimal.valueOf(179.99999999);

        // First pair
        adjLon = adjLon.divide(BigDecimal.valueOf(20), 60, RoundingMode.HALF_EVEN);
        // Longitude fields are 20 degrees wide and latitude fields 10. Example: longitude -72.75
        // gives 107.25/20 = 5.3625, field F.
        adjLat = adjLat.divide(BigDecimal.valueOf(10), 60, RoundingMode.HALF_EVEN);

        int i = adjLon.intValue(); //should be in the range 0 to 17
        sb.append(fields.charAt(i));
        int j = adjLat.intValue(); //should be in the range 0 to 17
        sb.append(fields.charAt(j));


        // Second pair
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));

        // Each following pair multiplies the remaining fraction by 10 or 24 in turn; continuing
        // the example, 0.3625·10 gives square 3 and 0.625·24 = 15 gives subsquare P.
        i = adjLon.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(j));


        // Third pair
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(new BigDecimal(24), new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(new BigDecimal(24), new MathContext(55, RoundingMode.HALF_EVEN));
        i = adjLon.intValue(); //should be in the range 0 to 23
        sb.append(subsquares.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 23
        sb.append(subsquares.charAt(j));


        // Fourth pair
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));

        i = adjLon.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(j));


        // Fifth pair
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(new BigDecimal(24), new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(new BigDecimal(24), new MathContext(55, RoundingMode.HALF_EVEN));
        i = adjLon.intValue(); //should be in the range 0 to 23
        sb.append(subsquares.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 23
        sb.append(subsquares.charAt(j));


        // Sixth pair
        adjLon = adjLon.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));
        adjLat = adjLat.remainder(BigDecimal.ONE).multiply(BigDecimal.TEN, new MathContext(55, RoundingMode.HALF_EVEN));

        i = adjLon.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(i));
        j = adjLat.intValue(); //should be in the range 0 to 9
        sb.append(squares.charAt(j));



        // Always twelve characters, the same length convMAIDENHEADtoDD requires, so the output
        // reads back.
        return sb.toString();
    }


    /* MGRS */
    private String convMGRStoDD(String coord) throws CoordConversionException
    {
        // Upper-casing and removing all spaces first makes "18t wl 80 90" and "18TWL8090"
        // equivalent before matching.
        String coords = coord.toUpperCase(Locale.ROOT).replace(" ", "");
        Pattern pat = Pattern.compile("(\\d{0,2})"
                                    + "([C-X&&[^IO]])"
                                    + "\\s?"
                                    + "([A-Z&&[^IO]])" // 100km column letter
                                    + "([A-Z&&[^IO]])" // 100km row letter
                                    + "\\s?" // Space
                                    + "(\\d{2,5})"
                                    + "(\\d{2,5})"
        );

        Matcher m = pat.matcher(coords.trim());
        MGRSCoord mgrs = null;
        if (m.matches())
        {
            try {
                // Only IllegalArgumentException from fromString is turned into a
                // CoordConversionException; any other exception propagates.
                mgrs = MGRSCoord.fromString(coords.trim());
            }
            catch (IllegalArgumentException ex) {
                handleError("Input coordinate does not match the accepted format: " + ex.getMessage());
                return null;
            }

            // The Angle values are read back in degrees.
            LatLong llmgrs = new LatLong(mgrs.getLatitude().getDegrees(), mgrs.getLongitude().getDegrees());
            return llmgrs.toString();
        }
        else
        {
            handleError("Input coordinate does not match the accepted format: " + coords);
            return null;
        }
    }

    private String convDDtoMGRS(String coords) throws CoordConversionException
    {
        LatLong ll = new LatLong(coords);

        // The text layout comes from MGRSCoord.toString.
        MGRSCoord mgrs = MGRSCoord.fromLatLon(Angle.fromDegreesLatitude(ll.getLat()), Angle.fromDegreesLongitude(ll.getLon()));
        String mgrsstring = mgrs.toString();

        // Move space for easier readability
        mgrsstring = mgrsstring.substring(0,3) + " " + mgrsstring.substring(3);

        // Drop a leading zero of the zone number
        if (mgrsstring.startsWith("0"))
        {
            // After a space is put after the third character, a leading zero is dropped, so text
            // starting "05Q" becomes "5Q ".
            mgrsstring = mgrsstring.substring(1);
        }

        return mgrsstring;
    }

    /* BNG */
    private String convBNGtoDD(final String gridref) throws CoordConversionException
    {
        String grid = gridref.trim();

        double eastings = 0;
        double northings = 0;
        // Two accepted forms: plain "easting,northing" in metres, or two grid letters followed by
        // digits, e.g. "TQ 30000 80000" or "TQ3000080000".
        Pattern numFormat = Pattern.compile("^(\\d+),\\s*(\\d+)$");
        Matcher m = numFormat.matcher(grid);
        if(m.matches())
        {
            eastings = Double.parseDouble(m.group(1));
            northings = Double.parseDouble(m.group(2));
        }
        else
        {
            // The first digit group is greedy, so an unspaced reference puts every digit in it and
            // leaves the second group empty.
            numFormat = Pattern.compile("^([A-Za-z]{2})\\s*([0-9]+)\\s*([0-9]*)$");
            m = numFormat.matcher(grid);
            if(m.matches())
            {
                String codes = m.group(1);
                String ee = m.group(2);
                String nn = m.group(3);

                int l1, l2;

                // convert grid letters into 100km-square indexes from false origin (grid square SV):
                l1 = ((int) codes.toUpperCase(Locale.ROOT).charAt(0)) - (int)'A';
                l2 = ((int) codes.toUpperCase(Locale.ROOT).charAt(1)) - (int)'A';

                // shift 100km-square indexes so that SV is 0,0
                if (l1 > 7) l1--; // adjust for no I
                if (l2 > 7) l2--; // adjust for no I

                // convert eastings and northings to metres (SV = 0,0) then to OS numeric grid ref (SW = 0,0)

                double e100km = ((l1-2)%5)*5 + (l2%5);
                // The first letter picks a 500 km block and the second a 100 km square inside it,
                // counted from the false origin. For TQ: e100km = ((18-2)%5)·5 + 15%5 = 5 and
                // n100km = (19 - 15) - 3 = 1, since l1/5 is integer division.
                double n100km = (19-Math.floor(l1/5)*5) - Math.floor(l2/5);

                // A single digit run is split in half: "3000080000" gives "30000" and "80000". An
                // odd count gives unequal halves and is rejected below.
                if(nn.length() == 0)
                {
                    nn = ee.substring(ee.length()/2);
                    ee = ee.substring(0, ee.length()/2);
                }

                // Check the format
                if (e100km < 0 || e100km > 6 || n100km < 0 || n100km > 12)
                {
                    // handleError always throws, so a rejected reference stops here.
                    handleError("Invalid grid reference");
                }

                if (ee.length() != nn.length())
                {
                    handleError("Invalid grid reference");
                }

                // standardize to 10-digit refs (metres)
                nn = (nn + "00000").substring(0, 5);
                // Each part is padded on the right to five digits or cut to five: "301" becomes
                // "30100", scaling a short reference up to metres.
                ee = (ee + "00000").substring(0, 5);

                // TQ 30000 80000 becomes 530000 E and 180000 N.
                eastings = e100km*100000 + Double.parseDouble(ee);
                northings = n100km*100000 + Double.parseDouble(nn);
            }
            else
            {
                handleError("Invalid BNG format");
            }
        }
        // The grid point is first converted on the grid's own ellipsoid, then shifted to WGS84.
        // The plain numeric form skips the letter and length checks.
        LatLong ll = NGtoLL(GBNG, new NatGrid(eastings, northings));
        ll = convertCoords(ll, OSGB36, WGS84);
        return ll.toString();
    }

    private String convDDtoBNG(final String dd) throws CoordConversionException
    {
        LatLong ll = new LatLong(dd);
        // The reverse order of convBNGtoDD: shift the datum first, then project to the grid.
        ll = convertCoords(ll, WGS84, OSGB36);
        NatGrid ng = LLtoNG(GBNG, ll);

        // Ten digits means five per axis, so the divisor below is 10^0 and the numbers are whole
        // metres inside the 100 km square.
        int digits = 10;

        double e100k = Math.floor(ng.E / 100000), n100k = Math.floor(ng.N / 100000);
        // handleError always throws, so points off the grid stop before any letters are built.
        if (e100k < 0 || e100k > 6 || n100k < 0 || n100k > 12)
            handleError("Invalid grid point");
        double l1 = (19 - n100k) - (19 - n100k) % 5 + Math.floor((e100k + 10) / 5);
        double l2 = (19 - n100k) * 5 % 25 + e100k % 5;
        if (l1 > 7)
            l1 = l1 + 1; // skip I
        if (l2 > 7)
            l2 = l2 + 1; // skip I

        // Grid square reference letters according to given numeric values.
        String letPair = Character.toString((char) (65 + l1)) + Character.toString((char) (65 + l2));

        int E = (int) Math.floor((ng.E % 100000) / Math.pow(10, 5 - (digits / 2)));
        int N = (int) Math.floor((ng.N % 100000) / Math.pow(10, 5 - (digits / 2)));
        // Gives "TQ 30000 80000" for that point, a form convBNGtoDD accepts.
        return letPair + ' ' + String.format("%0" + String.valueOf(digits / 2) + "d", E) + ' ' + String.format("%0" + String.valueOf(digits / 2) + "d", N);
    }

    /* ING*/
    private String convINGtoDD(final String gridref) throws CoordConversionException
    {
        String grid = gridref.trim();

        double eastings = 0;
        double northings = 0;
        Pattern numFormat = Pattern.compile("^(\\d+),\\s*(\\d+)$");
        Matcher m = numFormat.matcher(grid);
        if(m.matches())
        {
            eastings = Double.parseDouble(m.group(1));
            northings = Double.parseDouble(m.group(2));
        }
        else
        {
            // Irish references use a single grid letter, e.g. "O 15000 34000"; the plain numeric
            // form is the same as for BNG.
            numFormat = Pattern.compile("^([A-Za-z])\\s*([0-9]+)\\s*([0-9]*)$");
            m = numFormat.matcher(grid);
            if(m.matches())
            {
                String codes = m.group(1);
                String ee = m.group(2);
                String nn = m.group(3);

                int l1 = ((int) codes.toUpperCase(Locale.ROOT).charAt(0)) - (int)'A';
                if (l1 > 7) l1--; // adjust for no I
                double e100km = l1%5;
                // One letter in a 5 by 5 block: O is 14, 13 after skipping I, so e100km = 13%5 = 3
                // and n100km = 4 - 13/5 = 2 by integer division, giving 315000 E, 234000 N for the
                // example.
                double n100km = (4- l1/5);

                if(nn.length() == 0)
                {
                    nn = ee.substring(ee.length()/2);
                    ee = ee.substring(0, ee.length()/2);
                }

                // Check the format
                if (e100km < 0 || e100km > 4 || n100km < 0 || n100km > 4)
                {
                    handleError("Invalid grid reference");
                }

                // An unequal split, from an odd digit count or unequal spaced parts, is rejected
                // by the throwing handleError.
                if (ee.length() != nn.length())
                {
                    handleError("Invalid grid reference");
                }

                // standardize to 10-digit refs (metres)
                nn = (nn + "00000").substring(0, 5);
                ee = (ee + "00000").substring(0, 5);

                eastings = e100km*100000 + Double.parseDouble(ee);
                northings = n100km*100000 + Double.parseDouble(nn);            }
            else
            {
                handleError("Invalid ING format");
            }
        }
        // Converted on the Irish grid's ellipsoid, then shifted from the ireland65 datum to WGS84.
        LatLong ll = NGtoLL(ING, new NatGrid(eastings, northings));
        ll = convertCoords(ll, ireland65, WGS84);
        return ll.toString();
    }

    private String convDDtoING(final String dd) throws CoordConversionException
    {
        LatLong ll = new LatLong(dd);
        // Shift to the Irish datum first, then project, the reverse of convINGtoDD.
        ll = convertCoords(ll, WGS84, ireland65);
        NatGrid ng = LLtoNG(ING, ll);

        int digits = 10;

        double e100k = Math.floor(ng.E / 100000), n100k = Math.floor(ng.N / 100000);
        if (e100k < 0 || e100k > 4 || n100k < 0 || n100k > 4)
            handleError("Invalid grid point");
        // Reverses the letter decoding: e100k 3, n100k 2 gives (4-2)·5 + 3 = 13, then 14 after
        // skipping I, letter O.
        double l1 = (4 - n100k) * 5 + e100k;
        if (l1 > 7)
            l1 = l1 + 1; // skip I

        // Grid square reference letter according to given numeric values.
        String code = Character.toString((char) (65 + l1));

        int E = (int) Math.floor((ng.E % 100000) / Math.pow(10, 5 - (digits / 2)));
        int N = (int) Math.floor((ng.N % 100000) / Math.pow(10, 5 - (digits / 2)));
        return code + ' ' + String.format("%0" + String.valueOf(digits / 2) + "d", E) + ' ' + String.format("%0" + String.valueOf(digits / 2) + "d", N);
    }

    /**
     * Logs at FINE and always throws, so every "return null" written after a call to it is never
     * reached.
     */
    private void handleError(String errorMessage) throws CoordConversionException
    {
        Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.FINE, errorMessage);
        throw new CoordConversionException(errorMessage);
    }

    /**
     * Returns the first result from a parser that does not throw, even a null one: convUTMtoDD
     * returns null for a zoneless easting/northing pair, which ends the search. Order matters
     * where several patterns match: DD comes before DM and DMS, and convMGRStoDD runs twice
     * because USNG delegates to it. Runtime exceptions from a parser are not caught here.
     */
    private String convUNKNOWNtoDD(String coordinate)
    {
        coordinate = coordinate.trim();

        // Strings starting "BE:" in any case return null at once, with nothing logged.
        if (coordinate.toUpperCase(Locale.ROOT).startsWith("BE:"))
            return null;

        // A degree mark sends the string only to the notated parser; on failure a WARNING is
        // logged and no other format is tried.
        if (coordinate.contains("\u00b0")||coordinate.contains("\u2070"))
        {
            try
            {
                return convNDMStoDD(coordinate);
            }
            catch(CoordConversionException ex) {Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.WARNING, ex.getLocalizedMessage()+" for coordinate: "+coordinate);}
            return null;
        }

        // Each failed attempt's exception is dropped silently, so only the final log line reports
        // a failure.
        try
        {
            return convDDtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convDMtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convDMStoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convUTMtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convUPStoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convUSNGtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convGEOREFtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convMAIDENHEADtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convMGRStoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convBNGtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        try
        {
            return convINGtoDD(coordinate);
        }
        catch(CoordConversionException ex) {}
        

        // If there is a combination of "northing" and "easting" then don't
        // pollute the log
        if (!(coordinate.toLowerCase(Locale.ROOT).contains("northing") && coordinate.toLowerCase(Locale.ROOT).contains("easting")))
            Logger.getLogger(GeoConversionImpl.class.getName()).log(Level.INFO, "Was unable to parse coordinate string, or does not convert to valid coordinates (e.g. a typo in the source doc.): {0}", coordinate);
        // Reached only when every parser threw; the INFO line above is skipped when the text
        // contains both "northing" and "easting".
        return null;
    }

    // Base model for various NatGrid conversions
    private static class NatGrid {
        /**
         * Northing and easting in metres on a national grid.
         */
        double N;
        double E;

        /**
         * The constructor takes easting first, the reverse of the field order.
         */
        public NatGrid(double E, double N) {
            this.E = E;
            this.N = N;
        }
    }

    // Details of NatGrid variants to use for NG <-> LL
    static class NGtransform {
        /**
         * Ellipsoid axes a and b, scale F0, origin latitude phi0 and longitude lambda0 in radians,
         * and offsets N0 and E0 added to the grid values. The British set uses origin 49, -2 with
         * N0 -100000 and E0 400000; the Irish set uses 53.5, -8 with 250000 and 200000.
         */
        double a, b, F0, phi0, lambda0, N0, E0, e2, n, n2, n3;
        private NGtransform(double a, double b, double F0, double phi0, double lambda0, double N0, double E0) {
            this.a = a;
            this.b = b;
            this.F0 = F0;
            this.phi0 = phi0;
            this.lambda0 = lambda0;
            this.N0 = N0;
            this.E0 = E0;
            // Derived once per set and shared by both series: e2 = 1 - b²/a², and n with its
            // square and cube for the meridian-arc terms.
            e2 = 1 - (b * b) / (a * a);
            n = (a - b) / (a + b);
            n2 = n * n;
            n3 = n * n * n;
        }
    }

    // British National Grid details.
    private NGtransform GBNG = new NGtransform(6377563.396,6356256.909,0.9996012717,toRadians(49),toRadians(-2.0),-100000,400000);
    // Irish National Grid details.
    private NGtransform ING = new NGtransform(6377340.189,6356034.448,1.000035,toRadians(53.5),toRadians(-8.0),250000,200000);

    // Convert from National Grid easting/northing to latitude/longitude
    private LatLong NGtoLL(NGtransform t, NatGrid ng) {
        // Latitude is found by iteration: starting at phi0, each pass adds the remaining northing
        // divided by a·F0, then recomputes the arc M from phi0, looping while the remainder is at
        // least 0.00001 m.
        double phi = t.phi0, M = 0;
        do {
            phi = (ng.N - t.N0 - M) / (t.a * t.F0) + phi;
            double Ma = (1 + t.n + t.n2 + t.n3) * (phi - t.phi0);
            double Mb = (3 * t.n + 3 * t.n * t.n + 2 * t.n3) * sin(phi - t.phi0) * cos(phi + t.phi0);
            double Mc = (t.n2 + t.n3) * sin(2 * (phi - t.phi0)) * cos(2 * (phi + t.phi0));
            double Md = t.n3 * sin(3 * (phi - t.phi0)) * cos(3 * (phi + t.phi0));
            M = t.b * t.F0 * (Ma - Mb + Mc - Md);
        } while ((ng.N - t.N0 - M) >= 0.00001); // ie until < 0.01mm
        // nu and rho are the two curvature radii at the iterated latitude; eta2 = nu/rho - 1 feeds
        // the correction terms.
        double cosphi = Math.cos(phi), sinphi = Math.sin(phi);
        double nu = t.a * t.F0 / sqrt(1 - t.e2 * sinphi * sinphi);
        double rho = t.a * t.F0 * (1 - t.e2) / pow(1 - t.e2 * sinphi * sinphi, 1.5);
        double eta2 = nu / rho - 1;

        double tanphi = tan(phi);
        double tan2phi = tanphi * tanphi, tan4phi = tan2phi * tan2phi, tan6phi = tan4phi * tan2phi;
        double secphi = 1 / cosphi;
        double nu3 = nu * nu * nu, nu5 = nu3 * nu * nu, nu7 = nu5 * nu * nu;
        // VII to XIIA are the series coefficients; even powers of the easting offset correct the
        // latitude and odd powers build the longitude from lambda0.
        double VII = tanphi / (2 * rho * nu);
        double VIII = tanphi / (24 * rho * nu3) * (5 + 3 * tan2phi + eta2 - 9 * tan2phi * eta2);
        double IX = tanphi / (720 * rho * nu5) * (61 + 90 * tan2phi + 45 * tan4phi);
        double X = secphi / nu;
        double XI = secphi / (6 * nu3) * (nu / rho + 2 * tan2phi);
        double XII = secphi / (120 * nu5) * (5 + 28 * tan2phi + 24 * tan4phi);
        double XIIA = secphi / (5040 * nu7) * (61 + 662 * tan2phi + 1320 * tan4phi + 720 * tan6phi);
        double dE = ng.E - t.E0, dE2 = dE * dE, dE3 = dE2 * dE, dE4 = dE2 * dE2, dE5 = dE3 * dE2, dE6 = dE4 * dE2, dE7 = dE5 * dE2;
        // At the central line dE is 0, so latitude is the iterated value and longitude is exactly
        // lambda0.
        phi = phi - VII * dE2 + VIII * dE4 - IX * dE6;
        double lambda = t.lambda0 + X * dE - XI * dE3 + XII * dE5 - XIIA * dE7;

        // Latitude and longitude are on the grid's own ellipsoid; convertCoords applies the datum
        // shift afterwards.
        return new LatLong(toDegrees(phi), toDegrees(lambda));
    }

    // Convert from latitude/longitude to National Grid easting/northing
    private NatGrid LLtoNG(NGtransform t, LatLong ll) {
        double phi = toRadians(ll.getLat());
        double lambda = toRadians(ll.getLon());

        double cosphi = cos(phi), sinphi = sin(phi);
        double nu = t.a * t.F0 / sqrt(1 - t.e2 * sinphi * sinphi);
        double rho = t.a * t.F0 * (1 - t.e2) / pow(1 - t.e2 * sinphi * sinphi, 1.5);
        double eta2 = nu / rho - 1;
        // Ma to Md give the same meridian arc from phi0 as in NGtoLL, so the forward and inverse
        // series share one definition.
        double Mc = (t.n2 + t.n3) * sin(2 * (phi - t.phi0)) * cos(2 * (phi + t.phi0));
        double Mb = (3 * t.n + 3 * t.n * t.n + 2 * t.n3) * sin(phi - t.phi0) * cos(phi + t.phi0);
        double Ma = (1 + t.n + t.n2 + t.n3) * (phi - t.phi0);
        double Md = t.n3 * sin(3 * (phi - t.phi0)) * cos(3 * (phi + t.phi0));
        double M = t.b * t.F0 * (Ma - Mb + Mc - Md);

        double cos3phi = cosphi * cosphi * cosphi;
        double cos5phi = cos3phi * cosphi * cosphi;
        double tan2phi = tan(phi) * tan(phi);
        double tan4phi = tan2phi * tan2phi;

        double I = M + t.N0;
        double II = nu / 2 * sinphi * cosphi;
        double III = nu / 24 * sinphi * cos3phi * (5 - tan2phi + 9 * eta2);
        double IIIA = nu / 720 * sinphi * cos5phi * (61 - 58 * tan2phi + tan4phi);
        double IV = nu * cosphi;
        double V = nu / 6 * cos3phi * (nu / rho - tan2phi);
        double VI = nu / 120 * cos5phi * (5 - 18 * tan2phi + tan4phi + 14 * eta2 - 58 * tan2phi * eta2);
        double d_lambda = lambda - t.lambda0, d_lambda2 = d_lambda * d_lambda, d_lambda3 = d_lambda2 * d_lambda, d_lambda4 = d_lambda3 * d_lambda, d_lambda5 = d_lambda4 * d_lambda, d_lambda6 = d_lambda5 * d_lambda;
        // At longitude lambda0 every offset term is 0, so easting equals E0.
        double N = I + II * d_lambda2 + III * d_lambda4 + IIIA * d_lambda6;
        double E = t.E0 + IV * d_lambda + V * d_lambda3 + VI * d_lambda5;

        return new NatGrid(E, N);
    }




    // Model to hold Helmert information about map data.
    private class CoordTransform {
        /**
         * Ellipsoid axes a and b and flattening f, plus Helmert parameters: translations tx, ty,
         * tz in metres, rotations rx, ry, rz in arc seconds, and scale s in parts per million, as
         * their use in convertCoords shows.
         */
        public double a, b, f, tx, ty, tz, rx, ry, rz, s;

        public CoordTransform(double a, double b, double f, double tx, double ty, double tz, double rx, double ry, double rz, double s) {
            this.a = a;
            this.b = b;
            this.f = f;
            this.tx = tx;
            this.ty = ty;
            this.tz = tz;
            this.rx = rx;
            this.ry = ry;
            this.rz = rz;
            this.s = s;
        }

        /**
         * Negates all seven shift parameters and keeps the ellipsoid values.
         */
        public CoordTransform invert() {
            return new CoordTransform(a, b, f, -tx, -ty, -tz, -rx, -ry, -rz, -s);
        }
    }

    // Helmert information about the World Geodetic System datum data.
    private CoordTransform WGS84 =
            new CoordTransform(6378137, 6356752.31425, 1 / 298.257223563, 0, 0, 0, 0, 0, 0, 0);

    // Helmert information about the British National Grid datum data.
    private CoordTransform OSGB36 =
            new CoordTransform(6377563.396, 6356256.909, 1 / 299.3249646, -446.448, 125.157, -542.060, -0.1502, -0.2470, -0.8421, 20.4894);

    // Helmert information about the Irish National Grid datum data.
    private CoordTransform ireland65 =
            new CoordTransform(6377340.189, 6356034.448, 1 / 299.3249646, -482.530, 130.596, -564.557, -1.042, -0.214, -0.631, -8.15);

    // Convert coords from one datum to another.
    private LatLong convertCoords(LatLong ll, CoordTransform fromTrans, CoordTransform toTrans) {
        // Converting to WGS84 uses the inverse of the source datum's transform
        CoordTransform t = toTrans == WGS84 ? fromTrans.invert() : toTrans;

        // The transform choice above compares by reference, so only the WGS84 field itself selects
        // the inverse; the WGS84 set has zero shift. WGS84 to OSGB36 applies the OSGB36 parameters
        // as stored, and OSGB36 to WGS84 applies their negation.
        double phi = toRadians(ll.getLat());
        double lambda = toRadians(ll.getLon());
        double h = 0; // height above ellipsoid - not currently used

        double sinphi = sin(phi), cosphi = cos(phi), sinlambda = sin(lambda), coslambda = cos(lambda);
        // Geodetic to Cartesian on the source ellipsoid: eSq is its squared eccentricity and nu
        // its radius at this latitude, with height taken as 0.
        double eSq = (fromTrans.a * fromTrans.a - fromTrans.b * fromTrans.b) / (fromTrans.a * fromTrans.a);
        double nu = fromTrans.a / sqrt(1 - eSq * sinphi * sinphi);

        double x1 = (nu + h) * cosphi * coslambda;
        double y1 = (nu + h) * cosphi * sinlambda;
        double z1 = ((1 - eSq) * nu + h) * sinphi;

        // seven-parameter transform
        double rx = toRadians(t.rx / 3600);
        // Rotations arrive in arc seconds, so each is divided by 3600 and turned into radians; the
        // scale becomes a factor 1 + s/10^6.
        double ry = toRadians(t.ry / 3600);
        double rz = toRadians(t.rz / 3600);
        double s1 = t.s / 1e6 + 1;
        // Applies the translation, scale and small rotations to the Cartesian point.
        double x = t.tx + x1 * s1 - y1 * rz + z1 * ry;
        double y = t.ty + x1 * rz + y1 * s1 - z1 * rx;
        double z = t.tz - x1 * ry + y1 * rx + z1 * s1;

        // Cartesian back to geodetic on the target ellipsoid in one closed-form step through an
        // auxiliary angle beta, without iteration.
        double e2 = (toTrans.a * toTrans.a - toTrans.b * toTrans.b) / (toTrans.a * toTrans.a);
        double eps2 = (toTrans.a * toTrans.a - toTrans.b * toTrans.b) / (toTrans.b * toTrans.b);
        double p = sqrt(x * x + y * y);
        double R = sqrt(p * p + z * z);
        double tanBeta = (toTrans.b * z) / (toTrans.a * p) * (1 + eps2 * toTrans.b / R);
        double sinBeta = tanBeta / sqrt(1 + tanBeta * tanBeta);
        double cosBeta = sinBeta / tanBeta;

        // atan2 returns the longitude directly in -π to π from the x and y components.
        lambda = atan2(y, x);
        phi = atan2(z + eps2 * toTrans.b * sinBeta * sinBeta * sinBeta, p - e2 * toTrans.a * cosBeta * cosBeta * cosBeta);

        // The numeric LatLong constructor stores the shifted values without a range check.
        return new LatLong(toDegrees(phi), toDegrees(lambda));
    }

}
