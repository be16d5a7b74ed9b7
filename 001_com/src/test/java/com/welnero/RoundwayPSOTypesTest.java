/*
 * Runs RoundwayPSOTypes as its own process from the shipped configuration folder and checks that
 * the XML it writes back still holds known types, attributes and predicates. A second case builds
 * a throwaway tree whose PSO types file lacks a required attribute. It expects the program to stop
 * with a message naming that attribute and to write nothing.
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
 * RoundwayPSOTypes as the README runs it, from home/LxBase/conf: the PSO types go from XML to
 * JSON and back to XML.
 */
public class RoundwayPSOTypesTest {

    /**
     * The program reads and writes relative to this folder. cleanUp removes its one output file
     * after each test.
     */
    private static final File RUNDIR = new File(Programs.HOME, "LxBase/conf");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void cleanUp() {
        new File(RUNDIR, "mynewPSOTypes.xml").delete();
    }

    @Test
    public void psoTypesSurviveTheRoundTrip() throws Exception {
        Programs.Run run = Programs.inDir(RUNDIR, "com.welnero.RoundwayPSOTypes");
        assertEquals(run.output, 0, run.exit);
        String xml = new String(Files.readAllBytes(new File(RUNDIR, "mynewPSOTypes.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("<PSOType name=\"Affiliation\" subject=\"PERSON\" object=\"ORG\""));
        assertTrue(xml, xml.contains("<works_for maxdistance=\"8\">"));
        assertTrue(xml, xml.contains("<PSOType name=\"Seat\" subject=\"ORG\" object=\"PLACE\""));
    }

    @Test
    public void typesFailingTheSchemaAreRefused() throws Exception {
        File root = tmp.getRoot();
        File conf = new File(root, "LxBase/conf");
        File xsd = new File(root, "LxBase/xsd");
        conf.mkdirs();
        xsd.mkdirs();
        // Only the schema is copied from the home, so validation runs against the real schema
        // while the types file is the broken one written below.
        Files.copy(new File(Programs.HOME, "LxBase/xsd/PSOTypes.xsd").toPath(), new File(xsd, "PSOTypes.xsd").toPath());
        // a PSOType without its subject
        Files.write(new File(conf, "PSOtypes.xml").toPath(), ("<PSOTypes><Types><category name=\"c\">"
                + "<PSOType name=\"t\" object=\"ORG\"/></category></Types></PSOTypes>").getBytes(StandardCharsets.UTF_8));
        // a/b sits as deep below the temp root as LxBase/conf sits below the home. Relative paths
        // that climb out of the working directory therefore land in this temp tree rather than the
        // shipped one.
        File dir = new File(root, "a/b");
        dir.mkdirs();
        Programs.Run run = Programs.inDir(dir, "com.welnero.RoundwayPSOTypes");
        assertNotEquals(0, run.exit);
        // The validation error text names the missing subject attribute.
        assertTrue(run.output, run.output.contains("subject"));
        assertFalse(new File(dir, "mynewPSOTypes.xml").exists());
    }
}
