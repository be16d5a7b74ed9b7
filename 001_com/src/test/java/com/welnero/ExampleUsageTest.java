/*
 * Runs ExampleUsage as a separate program with its working directory set to the shipped testdocs
 * folder, then checks the four files it leaves there. A second case runs it in an empty temp
 * folder and expects a non-zero exit with no output written. The successful run writes into the
 * shared home tree, so an @After step deletes those files by name after each test.
 */
package com.welnero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welnero.home.Programs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ExampleUsage as the README runs it, from home/testdocs: the shipped RFO is read, extended and
 * written as XML and JSON.
 */
public class ExampleUsageTest {

    /**
     * The program finds its input relative to this working directory.
     */
    private static final File RUNDIR = new File(Programs.HOME, "testdocs");
    /**
     * These are the files the successful run writes into RUNDIR. cleanUp deletes exactly these
     * names, so any new output file must be listed here or it stays in the home.
     */
    private static final String[] OUTPUTS = {"extendedout.xml", "extendedout.json", "echo.xml", "echo2.xml"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void cleanUp() {
        // File.delete returns false for a file that is absent, so this also runs quietly after the
        // failing case.
        for (String name : OUTPUTS) {
            new File(RUNDIR, name).delete();
        }
    }

    /**
     * Reads an output file as UTF-8 text. It throws if the program never wrote the file, which
     * fails the test.
     */
    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(RUNDIR, name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void rfoIsExtendedAndWrittenAsXmlAndJson() throws Exception {
        Programs.Run run = Programs.inDir(RUNDIR, "com.welnero.ExampleUsage");
        // run.output is passed as the assertion message, so a failure shows what the program
        // printed.
        assertEquals(run.output, 0, run.exit);
        String xml = read("extendedout.xml");
        assertTrue(xml, xml.contains("<creator>From A File</creator>"));
        assertTrue(xml, xml.contains("<norm>mary jones</norm>"));
        String json = read("extendedout.json");
        assertTrue(json, json.contains("\"creator\" : \"From A File\""));
        assertTrue(json, json.contains("\"mary jones\""));
        String echo = read("echo.xml");
        assertTrue(echo, echo.contains("<sourceID>01-admits3.txt</sourceID>"));
        assertTrue(echo, echo.contains("<norm>555-123-4567</norm>"));
        String echo2 = read("echo2.xml");
        assertTrue(echo2, echo2.contains("<sourceID>01-admits3.txt</sourceID>"));
    }

    @Test
    public void missingRfoStopsTheProgram() throws Exception {
        File dir = tmp.newFolder("run");
        // The empty folder holds no RFO, so the program must fail before it writes anything.
        Programs.Run run = Programs.inDir(dir, "com.welnero.ExampleUsage");
        assertNotEquals(0, run.exit);
        assertTrue(run.output, run.output.contains("FileNotFoundException"));
        assertFalse(new File(dir, "extendedout.xml").exists());
    }
}
