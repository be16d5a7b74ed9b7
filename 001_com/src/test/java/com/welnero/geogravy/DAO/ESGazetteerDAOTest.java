package com.welnero.geogravy.DAO;

import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.geogravy.apps.InitializeGeogravyDB;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J1 (-db es -path dir: embedded Elasticsearch 5.6 node) and J2 with ESGazetteerDAO.
 */
public class ESGazetteerDAOTest {

    private static File dir;
    private static ConnectionHandler db;
    private static GazetteerDAO dao;

    @BeforeClass
    public static void load() throws Exception {
        dir = Files.createTempDirectory("geogravy-es").toFile();
        InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
        loader.initES(new ConnectionParameters(dir.getPath(), "geogravy-dao-test", true), true);
        db = ConnectionHandler.get("gazetteer");
        BehindLicence.load(loader, BehindLicence.es(db));
        db.forceRefresh();
        dao = BehindLicence.es(db);
    }

    @AfterClass
    public static void close() throws Exception {
        ConnectionHandler.shutdownDB();
        BehindLicence.delete(dir);
    }

    @Test
    public void placesByNameCoordinatesAndArea() throws Exception {
        List<GeoGravyEntry> paris = dao.getCoordsByPlaceName("Paris", false).getGeoentrylist();
        assertEquals(2, paris.size());
        assertEquals("FR", paris.get(0).getA2code());
        assertEquals("US", dao.getCoordsByPlaceName("Paris, TX", false).getGeoentrylist().get(0).getA2code());
        assertTrue(dao.getCoordsByPlaceName("Atlantis", false).getGeoentrylist().isEmpty());

        assertEquals("London Heathrow Airport", dao.getPlacesByCoordinateValue("51.47,-0.46").getGeoentrylist().get(0).getWord());
        assertNull(dao.getPlacesByCoordinateValue("north of nowhere"));

        assertEquals(1, dao.getMapFeatures(52, 51, -1, 0.5, Collections.singletonList("AIRP")).getGeoentrylist().size());
        assertEquals(2, dao.getMapFeatures(52, 51, -1, 0.5, Arrays.asList("PPLC", "AIRP")).getGeoentrylist().size());
    }

    @Test
    public void persistAndDelete() throws Exception {
        GeoGravyEntry e = entry("Nantes", 2990969L);
        dao.persist(Collections.singletonList(e));
        db.forceRefresh();
        assertEquals(1, dao.getCoordsByPlaceName("Nantes", false).getGeoentrylist().size());
        dao.delete(e.getDatabase_id());
        db.forceRefresh();
        assertTrue(dao.getCoordsByPlaceName("Nantes", false).getGeoentrylist().isEmpty());
    }

    /** UFIs are longs (mapping, SQL); reading them back as int failed the whole lookup. */
    @Test
    public void ufiBeyondIntRange() throws Exception {
        dao.persist(Collections.singletonList(entry("Rennes", 3000000000L)));
        db.forceRefresh();
        assertEquals(3000000000L, dao.getCoordsByPlaceName("Rennes", true).getGeoentrylist().get(0).getUfi());
    }

    /** The widening box left +-90/+-180 (ES threw) and never stopped on an index with nothing in it. */
    @Test
    public void searchBoxStaysOnTheGlobe() throws Exception {
        assertFalse(dao.getPlacesByCoordinateValue("89.9999,179.9999").getGeoentrylist().isEmpty());
        GazetteerDAO empty = BehindLicence.es(ConnectionHandler.get("gazetteer-empty"));
        assertTrue(empty.getPlacesByCoordinateValue("51.47,-0.46").getGeoentrylist().isEmpty());
    }

    /** A DAO that opens the gazetteer itself numbered new entries from 0, overwriting Paris. */
    @Test
    public void defaultDaoAddsEntriesWithoutOverwriting() throws Exception {
        GeoGravyEntry e = entry("Brest", 3030300L);
        BehindLicence.es().persist(Collections.singletonList(e));
        db.forceRefresh();
        assertEquals(2, dao.getCoordsByPlaceName("Paris", false).getGeoentrylist().size());
        dao.delete(e.getDatabase_id());
        db.forceRefresh();
    }

    private static GeoGravyEntry entry(String name, long ufi) {
        GeoGravyEntry e = new GeoGravyEntry();
        e.readLine("1,\"" + name + "\",\"2b\",\"FRANCE\",,\"bretagne\",\"GEONAMES\",1," + ufi + "," + ufi
                + ",47.2,-1.5,,,\"P\",\"PPLA\",2,\"FR\",\"53\",200000,20,,\"N\",\"fre\",\"" + name.toLowerCase() + "\",,,,,,,\"FR\",\"FRA\",250");
        return e;
    }
}
