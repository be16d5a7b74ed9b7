/*
 * Loads the sample gazetteer into a local MariaDB through the loader's MySQL path, then queries it
 * through an SQL DAO by place name and by coordinate. Before any of that, a plain socket probes
 * the port, and a refused connection turns the test into a skip instead of a failure.
 */
package com.welnero.geogravy.DAO;

import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.geogravy.apps.InitializeGeogravyDB;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * J1 (-db mysql) and J2 on the MariaDB that src/test/mariadb-start.sh starts on 127.0.0.1:3306;
 * skipped when nothing answers there.
 */
public class SQLGazetteerDAOMariaDBTest {

    @Test
    public void loadAndLookUp() throws Exception {
        // The two-second connect timeout keeps an absent server from stalling the run.
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 3306), 2000);
        } catch (java.io.IOException ex) {
            Assume.assumeNoException("no MariaDB on 127.0.0.1:3306 (src/test/mariadb-start.sh starts one)", ex);
        }
        ConnectionParameters cp = new ConnectionParameters("127.0.0.1", "gazetteer", false);
        cp.setPort(3306);
        InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
        loader.initJDBC(2, cp, true); // DB_MYSQL: drops and creates GAZETTEER
        Connection c = BehindLicence.loaderConnection(loader);
        BehindLicence.load(loader, BehindLicence.sql(c, false));

        GazetteerDAO dao = BehindLicence.sql(c, true);
        List<GeoGravyEntry> london = dao.getCoordsByPlaceName("London", false).getGeoentrylist();
        // The bare name London has two candidates, with the British one first. Adding the
        // qualifier Ontario narrows the lookup to the Canadian one.
        assertEquals(2, london.size());
        assertEquals("GB", london.get(0).getA2code());
        assertEquals("CA", dao.getCoordsByPlaceName("London, Ontario", false).getGeoentrylist().get(0).getA2code());
        assertEquals("Springfield", dao.getPlacesByCoordinateValue("39.8,-89.64").getGeoentrylist().get(0).getWord());
        // A latitude of 95 lies beyond the 90 degree limit, so the lookup yields null rather than
        // an empty list.
        assertNull(dao.getPlacesByCoordinateValue("95.0,10.0")); // latitude out of range
        dao.close();
        BehindLicence.closeJpa(loader);
    }
}
