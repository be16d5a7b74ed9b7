package com.welnero.geogravy.DAO;

import com.welnero.geogravy.apps.InitializeGeogravyDB;
import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateValue;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J1 (-db javadb) and J2 on embedded Derby: the loader fills GxBase/geogravyDB (under a temp
 * derby.system.home) from the sample gazetteer, then SQLGazetteerDAO looks places up in it.
 */
public class SQLGazetteerDAODerbyTest {

    private static File home;
    private static Connection conn;
    private static GazetteerDAO dao;

    @BeforeClass
    public static void load() throws Exception {
        home = Files.createTempDirectory("geogravy-derby").toFile();
        BehindLicence.restartDerby(home);
        InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
        loader.initJDBC(1, null, true); // DB_JAVADB
        BehindLicence.load(loader, BehindLicence.sql(BehindLicence.loaderConnection(loader), true));
        BehindLicence.closeJpa(loader);
        conn = DriverManager.getConnection("jdbc:derby:./GxBase/geogravyDB", "geogravy", "DB_PASSWORD_PLACEHOLDER");
        conn.setAutoCommit(false);
        dao = BehindLicence.sql(conn, true);
    }

    @AfterClass
    public static void close() throws Exception {
        conn.commit();
        dao.close();
        BehindLicence.stopDerby();
        BehindLicence.delete(home);
    }

    @Test
    public void loaderCommandChecksItsArguments() {
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        try {
            InitializeGeogravyDB.main(new String[] {"-db", "oracle"});
        } finally {
            System.setErr(err);
        }
        assertTrue(buf.toString(), buf.toString().contains("Unsupported database type: oracle"));
    }

    @Test
    public void placesByName() throws Exception {
        List<GeoGravyEntry> paris = dao.getCoordsByPlaceName("Paris", false).getGeoentrylist();
        assertEquals(2, paris.size());
        assertEquals("FR", paris.get(0).getA2code()); // pc 1 sorts first
        assertEquals("US", paris.get(1).getA2code());

        List<GeoGravyEntry> texas = dao.getCoordsByPlaceName("Paris, TX", false).getGeoentrylist();
        assertEquals(1, texas.size());
        assertEquals(33.66094, texas.get(0).getLat(), 1e-9);
        assertEquals("CA", dao.getCoordsByPlaceName("London Ontario", true).getGeoentrylist().get(0).getA2code());
        assertEquals("GB", dao.getCoordsByPlaceName("London, UK", true).getGeoentrylist().get(0).getA2code());
        assertTrue(dao.getCoordsByPlaceName("Atlantis", false).getGeoentrylist().isEmpty());
    }

    @Test
    public void placesByCoordinates() throws Exception {
        GeoGravyEntryListForCoordinateValue near = dao.getPlacesByCoordinateValue("48.8566,2.3522");
        assertEquals("Paris", near.getGeoentrylist().get(0).getWord());
        near = dao.getPlacesByCoordinateValue("31U DQ 48251 11932", GeoFormat.MGRS, 0.001);
        assertEquals("Eiffel Tower", near.getGeoentrylist().get(0).getWord());
        assertNull(dao.getPlacesByCoordinateValue("north of nowhere"));

        GeoGravyEntryListForCoordinateList all = dao.getPlacesByCoordinateValues(Arrays.asList("51.5085,-0.1257", "52.52,13.41", "x"));
        assertEquals(3, all.getEntryListforCoordinateValue().size());
        assertEquals("London", all.getEntryListforCoordinateValue().get(0).getGeoentrylist().get(0).getWord());
        assertEquals("Berlin", all.getEntryListforCoordinateValue().get(1).getGeoentrylist().get(0).getWord());
        assertNull(all.getEntryListforCoordinateValue().get(2));
    }

    @Test
    public void mapFeatures() throws Exception {
        List<GeoGravyEntry> airports = dao.getMapFeatures(52, 51, -1, 0.5, Collections.singletonList("AIRP")).getGeoentrylist();
        assertEquals(1, airports.size());
        assertEquals("London Heathrow Airport", airports.get(0).getWord());
        assertEquals(2, dao.getMapFeatures(52, 51, -1, 0.5, Arrays.asList("PPLC", "AIRP")).getGeoentrylist().size());
        assertTrue(dao.getMapFeatures(52, 51, -1, 0.5, Collections.<String>emptyList()).getGeoentrylist().isEmpty());
    }

    @Test
    public void persistFetchDelete() throws Exception {
        GeoGravyEntry e = new GeoGravyEntry();
        e.readLine("1,\"Nantes\",\"2b\",\"FRANCE\",,\"pays de la loire\",\"GEONAMES\",1,2990969,2990969,47.21725,-1.55336,,,\"P\",\"PPLA\",2,\"FR\",\"52\",277269,20,,\"N\",\"fre\",\"nantes\",,\"nantes\",,,\"Europe\",\"Western Europe\",\"FR\",\"FRA\",250");
        dao.persist(e);
        GeoGravyEntry stored = dao.getCoordsByPlaceName("Nantes", true).getGeoentrylist().get(0);
        long id = stored.getDatabase_id();
        assertEquals(277269, dao.fetch(id).getPop());

        stored.setPop(300000);
        dao.persist(Collections.singletonList(stored));
        assertEquals(300000, dao.fetch(id).getPop());
        assertEquals("fre", dao.fetch(id).getLc()); // the update keeps the columns it did not read

        dao.delete(id);
        assertNull(dao.fetch(id));
        assertTrue(dao.getCoordsByPlaceName("Nantes", false).getGeoentrylist().isEmpty());
    }

    @Test
    public void loaderSkipsShortLines() throws Exception {
        File zip = new File(home, "short.dat");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("africa.del"));
            out.write(("2399697,\"Libreville\",\"2a\",\"GABON\",,\"estuaire\",\"GEONAMES\",1,2399697,2399697,0.39241,9.45356,,,\"P\",\"PPLC\",1,\"GA\",\"01\",578156,20,,\"N\",\"fre\",\"libreville\",,\"libreville\",,,\"Africa\",\"Middle Africa\",\"GA\",\"GAB\",266\n"
                    + "1,\"Short\",\"2a\",\"GABON\"\n").getBytes(StandardCharsets.UTF_8));
        }
        Connection c = DriverManager.getConnection("jdbc:derby:./GxBase/geogravyDB", "geogravy", "DB_PASSWORD_PLACEHOLDER");
        c.setAutoCommit(false);
        BehindLicence.load(new InitializeGeogravyDB(zip), BehindLicence.sql(c, true));
        assertEquals(1, dao.getCoordsByPlaceName("Libreville", false).getGeoentrylist().size());
        assertTrue(dao.getPlacesByCoordinateValue("0,0").getGeoentrylist().isEmpty());
    }
}
