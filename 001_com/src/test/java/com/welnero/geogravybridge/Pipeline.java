package com.welnero.geogravybridge;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.WelneroProperties.WelneroProperties.GeoGravyConnectionMode;
import com.welnero.geogravy.DAO.BehindLicence;
import com.welnero.geogravy.DAO.GazetteerDAO;
import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.sort.SortPreference;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import static org.junit.Assert.assertNull;

/**
 * Test helper: the bridge's settings and the pipeline's geolocation steps (as CoreProcess runs
 * them), with the DAO the licence check would have let the bridge have.
 */
final class Pipeline {

    private final WelneroProperties props = RProps.getRprops();
    private final GeoGravyConnectionMode mode = props.getGeoGravyConnectionMode();
    private final String dir = props.getGxBaseDir();
    private final String host = props.getGxBaseHost();
    private final String port = props.getGxBasePort();

    /** Sets the bridge's mode and GxBase settings (null leaves one as it is). */
    void configure(GeoGravyConnectionMode m, String gxBaseDir, String gxBaseHost, String gxBasePort) {
        props.setGeoGravyConnectionMode(m);
        if (gxBaseDir != null) {
            props.setGxBaseDir(gxBaseDir);
        }
        if (gxBaseHost != null) {
            props.setGxBaseHost(gxBaseHost);
        }
        if (gxBasePort != null) {
            props.setGxBasePort(gxBasePort);
        }
    }

    void restore() {
        configure(mode, dir, host, port);
    }

    /** Lets the bridge open a connection for the configured mode; the factory refuses the DAO. */
    static void connectBridge() throws Exception {
        assertNull("licence check refused", new ConnectionHandler().getDAO());
    }

    /** The JDBC connection the bridge opened (EMBEDDED, CLIENT). */
    static Connection bridgeConnection() throws Exception {
        return (Connection) BehindLicence.field(ConnectionHandler.class, "conn_nopool").get(null);
    }

    /** The bridge sets its parameters once per JVM; this lets the next test choose another mode. */
    static void resetBridge() throws Exception {
        Connection c = bridgeConnection();
        if (c != null) {
            try {
                c.rollback();
                c.close();
            } catch (SQLException serverGone) {
                // CLIENT: the network server has stopped already
            }
        }
        BehindLicence.field(ConnectionHandler.class, "conn_nopool").set(null, null);
        BehindLicence.field(ConnectionHandler.class, "isset").set(null, false);
    }

    /**
     * Wraps the place entities, looks each up, reorders and writes norm and attributes.
     *
     * @param typeAndNorm e.g. "PLACE:Paris, TX"
     */
    static List<GeoEntityWrapper> locate(GazetteerDAO dao, String... typeAndNorm) throws Exception {
        Entitylist list = new Entitylist();
        for (String s : typeAndNorm) {
            Entity e = new Entity();
            e.setType(s.substring(0, s.indexOf(':')));
            e.setNorm(s.substring(s.indexOf(':') + 1));
            list.getEntities().add(e);
        }
        List<GeoEntityWrapper> places = GeoEntityWrapper.wrapLocationEntities(list);
        GeoLocator gl = new GeoLocator(dao);
        for (GeoEntityWrapper w : places) {
            gl.lookup(w);
        }
        gl.close();
        GeoEntityWrapper.reorderLists(places, SortPreference.fromString(RProps.getGeoSortPreference()));
        for (GeoEntityWrapper w : places) {
            w.setLocationAttributes();
        }
        return places;
    }
}
