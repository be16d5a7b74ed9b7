/*
 * Loads the sample gazetteer into Elasticsearch and reads it through the pipeline bridge in two
 * modes. In ES_CLIENT the test starts a node on a free loopback port; in ES_EMBEDDED the bridge
 * starts its own node under the temporary folder. After each test the bridge is reset and
 * ConnectionHandler's database shut down, so a node or client from one test does not carry into
 * the next. The class restores the bridge properties and deletes the temporary folder at the end.
 */
package com.welnero.geogravybridge;

import com.welnero.WelneroProperties.WelneroProperties.GeoGravyConnectionMode;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.geogravy.DAO.BehindLicence;
import com.welnero.geogravy.apps.InitializeGeogravyDB;
import com.welnero.geogravy.objects.GeoEntityWrapper;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.transport.Netty4Plugin;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * J3 with Elasticsearch 5.6: ES_CLIENT against a node on 127.0.0.1 that the loader (-db es -host
 * -port, over a TransportClient) filled, and ES_EMBEDDED, where the bridge starts the node itself.
 */
public class GeoLocatorESTest {

    private static File tmp;
    private static Pipeline pipeline;

    @BeforeClass
    public static void setUp() throws Exception {
        tmp = Files.createTempDirectory("geogravy-es-bridge").toFile();
        pipeline = new Pipeline();
    }

    @AfterClass
    public static void tearDown() {
        pipeline.restore();
        BehindLicence.delete(tmp);
    }

    @After
    public void resetBridge() throws Exception {
        Pipeline.resetBridge();
        ConnectionHandler.shutdownDB();
    }

    @Test
    public void client() throws Exception {
        int port;
        // Port 0 lets the system choose a free port, which the node then binds for its transport.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // HTTP is off and only the netty4 transport listens. The cluster name here must match the
        // one given to the loader and to the bridge.
        Settings settings = Settings.builder()
                .put("cluster.name", "geogravy-es-client-test")
                .put("path.home", new File(tmp, "server").getPath())
                .put("transport.type", "netty4")
                .put("http.enabled", false)
                .put("network.host", "127.0.0.1")
                .put("transport.tcp.port", port)
                .build();
        try (Node server = new ServerNode(settings)) {
            server.start();
            ConnectionParameters cp = new ConnectionParameters("127.0.0.1", "geogravy-es-client-test", false);
            cp.setPort(port);
            InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
            loader.initES(cp, true);
            ConnectionHandler db = ConnectionHandler.get("gazetteer");
            BehindLicence.load(loader, BehindLicence.es(db));
            // The refresh makes the entries just indexed visible to search before the bridge
            // queries them.
            db.forceRefresh();
            ConnectionHandler.shutdownDB();

            // The host setting carries the host and the cluster name separated by a comma.
            pipeline.configure(GeoGravyConnectionMode.ES_CLIENT, null, "127.0.0.1,geogravy-es-client-test", Integer.toString(port));
            Pipeline.connectBridge();
            List<GeoEntityWrapper> places = Pipeline.locate(BehindLicence.es(),
                    "PLACE:Paris, TX", "GEOCOORDINATE:51.4706,-0.46194", "PLACE:Atlantis");

            assertEquals("Paris, texas, us", places.get(0).getNorm());
            assertEquals("-95.55551", places.get(0).getAttribute("lon"));
            // The coordinate near Heathrow comes back with the airport as its place name.
            assertEquals("London Heathrow Airport", places.get(1).getAttribute("placename"));
            assertNull(places.get(2).getAttribute("country"));
            // Shutting down before try-with-resources closes the node ends the client while its
            // server is still up.
            ConnectionHandler.shutdownDB();
        }
    }

    /** On a fresh data folder the bridge's DAO has to put the gazentry mapping on the new index. */
    @Test
    public void embeddedOnFreshFolder() throws Exception {
        // The data folder under tmp does not exist yet. The first lookup finds nothing, leaving
        // the norm as given and no best entry.
        pipeline.configure(GeoGravyConnectionMode.ES_EMBEDDED, new File(tmp, "embedded").getPath(), "localhost,geogravy-es-embedded-test", null);
        Pipeline.connectBridge();
        List<GeoEntityWrapper> none = Pipeline.locate(BehindLicence.es(), "PLACE:Paris");
        assertEquals("Paris", none.get(0).getNorm());
        assertNull(none.get(0).getBestGeoEntry());

        InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
        loader.initES(false); // into the node the bridge started
        ConnectionHandler db = ConnectionHandler.get("gazetteer");
        BehindLicence.load(loader, BehindLicence.es(db));
        // After the refresh, Paris, France resolves through the index the bridge already has open.
        db.forceRefresh();
        List<GeoEntityWrapper> places = Pipeline.locate(BehindLicence.es(), "PLACE:Paris, France");
        assertEquals("Paris, ile-de-france, fr", places.get(0).getNorm());
    }

    /** A stand-alone Elasticsearch node on this machine (what an ES 5.6 server offers). */
    private static class ServerNode extends Node {
        /**
         * Netty4Plugin is passed in so that the netty4 transport.type setting has a transport
         * behind it.
         */
        ServerNode(Settings settings) {
            super(InternalSettingsPreparer.prepareEnvironment(settings, null), Collections.singletonList(Netty4Plugin.class));
        }
    }
}
