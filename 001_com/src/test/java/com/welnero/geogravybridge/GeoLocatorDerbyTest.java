/*
 * Fills a Derby database in a temporary folder with the sample gazetteer, then runs the pipeline's
 * geolocation steps against it. This happens once in EMBEDDED mode and once in CLIENT mode,
 * through a Derby network server on a free loopback port. The class setup runs the loader first,
 * then restarts Derby with GxBase as its home so the server finds geogravyDB by name. After each
 * test, resetBridge clears the bridge's once-per-JVM connection so the next test can choose its
 * mode. The properties that configure changes are restored after the class.
 */
package com.welnero.geogravybridge;

import com.welnero.WelneroProperties.WelneroProperties.GeoGravyConnectionMode;
import com.welnero.geogravy.DAO.BehindLicence;
import com.welnero.geogravy.apps.InitializeGeogravyDB;
import com.welnero.geogravy.objects.GeoEntityWrapper;

import java.io.File;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.apache.derby.drda.NetworkServerControl;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * J3 with Derby: the loader (-db javadb) fills GxBase/geogravyDB, and the pipeline bridge reads it
 * in EMBEDDED mode and, through the Derby network server, in CLIENT mode. The bridge connects as
 * user geogravy, so it reads schema GEOGRAVY, where the loader has to put the table.
 */
public class GeoLocatorDerbyTest {

    private static File tmp;
    private static File gxbase;
    private static Pipeline pipeline;

    @BeforeClass
    public static void load() throws Exception {
        tmp = Files.createTempDirectory("geogravy-bridge").toFile();
        gxbase = new File(tmp, "GxBase");
        // With tmp as the Derby home, the loader's GxBase/geogravyDB lands inside the temporary
        // folder.
        BehindLicence.restartDerby(tmp);
        InitializeGeogravyDB loader = new InitializeGeogravyDB(BehindLicence.SAMPLE);
        loader.initJDBC(1, null, true); // DB_JAVADB: ./GxBase/geogravyDB under derby.system.home
        BehindLicence.load(loader, BehindLicence.sql(BehindLicence.loaderConnection(loader), true));
        BehindLicence.closeJpa(loader);
        // the network server serves geogravyDB from derby.system.home
        BehindLicence.restartDerby(gxbase);
        pipeline = new Pipeline();
    }

    @AfterClass
    public static void restore() {
        pipeline.restore();
        BehindLicence.stopDerby();
        BehindLicence.delete(tmp);
    }

    @After
    public void resetBridge() throws Exception {
        Pipeline.resetBridge();
    }

    @Test
    public void embedded() throws Exception {
        pipeline.configure(GeoGravyConnectionMode.EMBEDDED, gxbase.getPath(), null, null);
        Pipeline.connectBridge();
        // Four entities go in and three places come out: the PERSON is not among them, the
        // coordinate comes second and the unknown place comes last.
        List<GeoEntityWrapper> places = Pipeline.locate(BehindLicence.sql(Pipeline.bridgeConnection(), false),
                "PLACE:Paris, TX", "PERSON:Paris Hilton", "GEOCOORDINATE:48.8583,2.2945", "PLACE:Atlantis");

        assertEquals(3, places.size());
        assertEquals("Paris, texas, us", places.get(0).getNorm());
        assertEquals("UNITED STATES", places.get(0).getAttribute("country"));
        assertEquals("33.66094", places.get(0).getAttribute("lat"));
        assertEquals("-95.55551", places.get(0).getAttribute("lon"));
        assertEquals("Eiffel Tower", places.get(1).getAttribute("placename"));
        // An unknown name keeps its norm as given and gets no country attribute.
        assertEquals("Atlantis", places.get(2).getNorm());
        assertNull(places.get(2).getAttribute("country"));
    }

    @Test
    public void client() throws Exception {
        int free;
        // Binding port 0 on loopback lets the system pick a free port. The socket is closed at
        // once so Derby can bind it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            free = s.getLocalPort();
        }
        NetworkServerControl server = new NetworkServerControl(InetAddress.getLoopbackAddress(), free);
        server.start(new PrintWriter(System.out, true));
        try {
            // The server starts in the background, so ping is retried every 100 ms. Once i passes
            // 50, about five seconds in, the last failure is thrown.
            for (int i = 0; ; i++) {
                try {
                    server.ping();
                    break;
                } catch (Exception notYet) {
                    if (i > 50) {
                        throw notYet;
                    }
                    Thread.sleep(100);
                }
            }
            pipeline.configure(GeoGravyConnectionMode.CLIENT, null, "127.0.0.1", Integer.toString(free));
            Pipeline.connectBridge();
            List<GeoEntityWrapper> places = Pipeline.locate(BehindLicence.sql(Pipeline.bridgeConnection(), false),
                    "PLACE:London, Ontario", "PLACE:Berlin");

            assertEquals("London, ontario, ca", places.get(0).getNorm());
            assertEquals("52.52437", places.get(1).getAttribute("lat"));
        } finally {
            // Resetting before shutdown lets the bridge connection roll back and close while the
            // server still answers.
            Pipeline.resetBridge();
            server.shutdown();
        }
    }
}
