/*
 * Checks coordinate conversion in two ways. The command-line main reads a file of one coordinate
 * per line and prints each one in decimal degrees. The convertCoordinate method goes between pairs
 * of notations. Round trips go from DD to each format and back, and assertClose compares the
 * result within 2e-4 degrees because grid and packed notations round. Input that cannot be parsed
 * or that falls out of range shows up as a null result.
 */
package com.welnero.geogravy.conversion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J4: coordinate conversion, from the command (one coordinate per line, format detected) and
 * between every pair of notations through decimal degrees.
 */
public class GeoConversionImplTest {

    private final GeoConversionImpl conv = new GeoConversionImpl();

    @Test
    public void mainConvertsEachLine() throws Exception {
        File in = File.createTempFile("coords", ".txt");
        // The blank third line prints nothing, while the unparseable fourth prints null, as the
        // expected text below shows.
        Files.write(in.toPath(), Arrays.asList("48.8566,2.3522", "18TWL8562811322", "", "not a coordinate"), StandardCharsets.UTF_8);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // main writes to System.out, so the stream is swapped for a buffer and put back in finally
        // even if main throws.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            GeoConversionImpl.main(new String[] {in.getPath()});
        } finally {
            System.setOut(out);
            in.delete();
        }
        // Carriage returns are stripped so the expected text holds where lines end in CRLF. The DD
        // output pads the longitude to three integer digits, so 2.3522 becomes 002.352200.
        assertEquals("48.8566,2.3522 ---> 48.856600,002.352200\n"
                + "18TWL8562811322 ---> 40.748396,-073.985704\n"
                + "not a coordinate ---> null\n", buf.toString("UTF-8").replace("\r", ""));
    }

    @Test
    public void everyFormatRoundTrips() {
        // Paris TX (west, north) and Buenos Aires (west, south)
        for (String dd : new String[] {"33.66094,-95.55551", "-34.6037,-58.3816"}) {
            // BNG, ING and UPS are left out of this loop because each covers only one region or
            // the poles. They are checked below on points inside their areas.
            for (GeoFormat f : new GeoFormat[] {GeoFormat.DD, GeoFormat.DM, GeoFormat.DMS, GeoFormat.NDMS, GeoFormat.UTM,
                    GeoFormat.USNG, GeoFormat.MGRS, GeoFormat.GEOREF, GeoFormat.MAIDENHEAD}) {
                String there = conv.convertCoordinate(dd, GeoFormat.DD, f);
                assertClose(f + " " + there, dd, conv.convertCoordinate(there, f, GeoFormat.DD));
            }
        }
        assertEquals("18T WL 85628 11322", conv.convertCoordinate("40.748396,-73.985704", GeoFormat.DD, GeoFormat.MGRS));
        // grids of one region or the poles
        assertClose("BNG", "51.5074,-0.1278", conv.convertCoordinate(conv.convertCoordinate("51.5074,-0.1278", GeoFormat.DD, GeoFormat.BNG), GeoFormat.BNG, GeoFormat.DD));
        assertClose("ING", "53.35,-6.26", conv.convertCoordinate(conv.convertCoordinate("53.35,-6.26", GeoFormat.DD, GeoFormat.ING), GeoFormat.ING, GeoFormat.DD));
        assertClose("UPS", "85.0,10.0", conv.convertCoordinate(conv.convertCoordinate("85.0,10.0", GeoFormat.DD, GeoFormat.UPS), GeoFormat.UPS, GeoFormat.DD));
    }

    /** A coordinate between -1 and 0 degrees (London's longitude) kept no sign in DM/DMS/NDMS. */
    @Test
    public void signBelowOneDegreeIsKept() {
        String dm = conv.convertCoordinate("51.5074,-0.1278", GeoFormat.DD, GeoFormat.DM);
        // -0.1278 degrees is 0 degrees and 0.1278 × 60 = 7.668 minutes, so the minus has to be
        // written on a zero degree field.
        assertTrue(dm, dm.endsWith(",-000 07.6680"));
        for (GeoFormat f : new GeoFormat[] {GeoFormat.DM, GeoFormat.DMS, GeoFormat.NDMS}) {
            assertClose(f.toString(), "51.5074,-0.1278", conv.convertCoordinate(conv.convertCoordinate("51.5074,-0.1278", GeoFormat.DD, f), f, GeoFormat.DD));
        }
        // 51°30'27"N is 51 + 30/60 + 27/3600 = 51.5075. 0°07'40"W is -(7/60 + 40/3600) = -0.12778.
        assertClose("packed DMS", "51.5075,-0.1278", conv.convertCoordinate("513027N0000740W", GeoFormat.DMS, GeoFormat.DD));
    }

    @Test
    public void badInputGivesNull() {
        assertNull(conv.convertCoordinate("95.0,10.0", GeoFormat.DD, GeoFormat.UTM));
        assertNull(conv.convertCoordinate("18TWL85", GeoFormat.MGRS, GeoFormat.DD));
        assertNull(conv.convertCoordinate("ZZ99", GeoFormat.MAIDENHEAD, GeoFormat.DD));
    }

    /** Under a locale with a decimal comma every conversion went through unparseable DD text. */
    @Test
    public void commaLocaleStillConverts() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Under a German default locale a decimal would print as a comma, which would clash
            // with the comma between latitude and longitude; the output must still use points.
            assertEquals("48.856600,002.352200", conv.convertCoordinate("48.8566,2.3522", GeoFormat.DD, GeoFormat.DD));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void ndmsWithoutLettersUsesSigns() {
        // Without N/S/E/W letters the sign gives the hemisphere, so -74°15' becomes -74.25.
        assertClose("NDMS", "40.5,-74.25", conv.convertCoordinate("40\u00b030', -74\u00b015'", GeoFormat.NDMS, GeoFormat.DD));
    }

    @Test
    public void upsRefusesLatitudeOutsidePolarZones() {
        assertNull(conv.convertCoordinate("40.0,10.0", GeoFormat.DD, GeoFormat.UPS));
    }

    private static void assertClose(String what, String expected, String actual) {
        // Null is checked first so that a failed conversion reports the format and its output
        // instead of throwing a NullPointerException from split.
        assertTrue(what + " gave " + actual, actual != null);
        String[] e = expected.split(",");
        String[] a = actual.split(",");
        assertEquals(what, Double.parseDouble(e[0]), Double.parseDouble(a[0]), 2e-4);
        assertEquals(what, Double.parseDouble(e[1]), Double.parseDouble(a[1]), 2e-4);
    }
}
