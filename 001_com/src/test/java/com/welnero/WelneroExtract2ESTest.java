/*
 * Exercises WelneroExtract2ES and Extract2ESProcess against one embedded Elasticsearch node kept
 * in a class-wide temp folder. setUp builds the connection parameters once and points RProps'
 * output directory into the temp folder. tearDown shuts the node down and restores that directory,
 * since both are static and would otherwise carry into later test classes. The tests save and
 * reload Extractor configurations built from Source entries, call store directly to see files
 * moved or deleted only after a successful persist, and run two checkConfig/process passes to show
 * that unlicensed files stay put.
 */
package com.welnero;

import com.welnero.JAXB.WelneroFullObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.config.Extractor;
import com.welnero.config.Source;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.escoredao.WelneroFullObjectDAOBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.elasticsearch.common.unit.TimeValue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * WelneroExtract2ES behind the licence check: configuration, the per-file store path and the
 * repeat passes, against one embedded ES 5.6 node in a temp folder.
 */
public class WelneroExtract2ESTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One set of parameters is shared by every configuration and by ConnectionHandler. The load
     * test reads back isEmbedded as true and the cluster name given here.
     */
    private static ConnectionParameters database;
    /**
     * RProps is global static state, so the previous value is kept to restore after the class.
     */
    private static String savedOutputDir;

    @BeforeClass
    public static void setUp() throws Exception {
        database = new ConnectionParameters(tmp.newFolder("es").getPath(), "welnero-extract-test", true);
        savedOutputDir = RProps.getOutputDir();
        RProps.setOutputDir(tmp.newFolder("outdir").getPath());
    }

    @AfterClass
    public static void tearDown() throws Exception {
        ConnectionHandler.shutdownDB();
        RProps.setOutputDir(savedOutputDir);
    }

    /**
     * Writes a UTF-8 input file and returns it.
     */
    private static File file(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * A null moveto leaves MoveTo unset, so store can only delete the file (with deleteAfter) or
     * leave it.
     */
    private static Source source(File path, File moveto, boolean deleteAfter) {
        Source s = new Source();
        s.setPath(path.getPath());
        if (moveto != null) {
            s.setMoveTo(moveto.getPath());
        }
        s.setDeleteAfter(deleteAfter);
        return s;
    }

    /**
     * Sources are appended in argument order to the list Extractor already holds. The load test
     * relies on that order: index 0 has MoveTo and index 1 has deleteAfter.
     */
    private static Extractor conf(String index, int repeat, Source... sources) {
        Extractor conf = new Extractor();
        conf.setDatabase(database);
        conf.setIndex(index);
        conf.setRepeat(repeat);
        for (Source s : sources) {
            conf.getSources().getSources().add(s);
        }
        return conf;
    }

    @Test
    public void configurationSavesAndLoadsAndBadSourcesAreRefused() throws Exception {
        File in = tmp.newFolder("cfgin");
        File done = tmp.newFolder("cfgdone");
        File xml = new File(tmp.getRoot(), "ExtractorProperties.xml");
        // save reports success as a boolean.
        assertTrue(Extractor.save(xml.getPath(), conf("rfoindex", 5, source(in, done, false), source(done, null, true))));

        Extractor back = Extractor.load(xml.getPath());
        assertEquals("rfoindex", back.getIndex());
        assertEquals(5, back.getRepeat());
        assertTrue(back.getDatabase().isEmbedded());
        assertEquals(database.getLocation(), back.getDatabase().getLocation());
        assertEquals("welnero-extract-test", back.getDatabase().getCluster());
        assertEquals(2, back.getSources().getSources().size());
        assertEquals(done.getPath(), back.getSources().getSources().get(0).getMoveTo());
        assertTrue(back.getSources().getSources().get(1).isDeleteAfter());

        // A missing file makes load return null rather than throw.
        assertNull(Extractor.load(new File(tmp.getRoot(), "missing.xml").getPath()));
        // A source folder that does not exist fails checkConfig. The next line does the same for a
        // MoveTo folder that does not exist.
        assertFalse(new WelneroExtract2ES(conf("rfoindex", 0, source(new File(in, "nosuchdir"), null, false))).checkConfig());
        assertFalse(new WelneroExtract2ES(conf("rfoindex", 0, source(in, new File(in, "nosuchdir"), false))).checkConfig());
    }

    @Test
    public void storeIndexesTheResultThenMovesOrDeletesTheFile() throws Exception {
        File in = tmp.newFolder("storein");
        File done = tmp.newFolder("storedone");
        File moved = file(in, "one.txt", "Paris");
        File deleted = file(in, "two.txt", "Rome");
        ConnectionHandler.setConnectionParameters(database);
        // store is called directly here rather than through process, so the connection must be set
        // up and the embedded node started by the test.
        ConnectionHandler.initDB();
        ConnectionHandler db = ConnectionHandler.get("extractindex");
        // This waits up to 60 seconds for yellow health so that the first write does not meet an
        // index whose primary shards are not yet allocated.
        db.getDB().admin().cluster().prepareHealth("extractindex").setWaitForYellowStatus().setTimeout(TimeValue.timeValueSeconds(60)).get();
        WelneroFullObjectDAOBase dao = new WelneroFullObjectDAOBase(db);

        WelneroFullObject one = new WelneroFullObject("one");
        one.setText("Paris");
        new Extract2ESProcess(dao, source(in, done, false), moved).store(one);
        WelneroFullObject two = new WelneroFullObject("two");
        two.setText("Rome");
        // With both MoveTo and deleteAfter set, the asserts below show the file is deleted and
        // nothing is moved.
        new Extract2ESProcess(dao, source(in, done, true), deleted).store(two);

        assertFalse(moved.exists());
        assertTrue(new File(done, "one.txt").exists());
        assertFalse(deleted.exists());
        assertFalse(new File(done, "two.txt").exists());
        assertEquals("Paris", dao.getSingleDocument("one").getText());
        assertEquals("Rome", dao.getSingleDocument("two").getText());
    }

    @Test
    public void fileWhoseResultsWereNotStoredIsNotDeleted() throws Exception {
        File in = tmp.newFolder("failin");
        File kept = file(in, "three.txt", "Oslo");
        ConnectionHandler.setConnectionParameters(database);
        ConnectionHandler.initDB();
        // This DAO always reports a failed persist, so the file-handling branch after a failure
        // can be seen.
        WelneroFullObjectDAOBase failing = new WelneroFullObjectDAOBase(ConnectionHandler.get("extractindex")) {
            @Override
            public boolean persistWelneroFullObject(WelneroFullObject rfo) {
                return false;
            }
        };

        // deleteAfter is true, so only the false from persist keeps the file in place.
        new Extract2ESProcess(failing, source(in, null, true), kept).store(new WelneroFullObject("three"));

        assertTrue(kept.exists());
    }

    @Test
    public void secondPassRunsAgainAndUnlicensedFilesStay() throws Exception {
        File in = tmp.newFolder("passin");
        File waiting = file(in, "doc.txt", "Berlin");
        WelneroExtract2ES extract = new WelneroExtract2ES(conf("passindex", 1, source(in, null, true)));

        // the two passes of background(): without a licence the engine is refused, the file stays
        for (int pass = 0; pass < 2; pass++) {
            // checkConfig is false here even though the source folder exists, because the engine
            // is refused. process then leaves the file alone on each pass.
            assertFalse(extract.checkConfig());
            extract.process();
            assertTrue(waiting.exists());
        }
    }
}
