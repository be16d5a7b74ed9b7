package com.welnero.bindings;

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
 * bindings.TestMain as the README runs it, from home/LxBase/xsd/IntraTokenRules: the shipped
 * TokenDefs.xml (../../../LxBase/conf) is read and written back.
 */
public class TestMainTest {

    private static final File RUNDIR = new File(Programs.HOME, "LxBase/xsd/IntraTokenRules");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void cleanUp() {
        new File(RUNDIR, "OutTokenDefsX.xml").delete();
    }

    @Test
    public void tokenDefsAreReadAndWrittenBack() throws Exception {
        Programs.Run run = Programs.inDir(RUNDIR, "com.welnero.bindings.TestMain");
        assertEquals(run.output, 0, run.exit);
        String xml = new String(Files.readAllBytes(new File(RUNDIR, "OutTokenDefsX.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("<PERSON gender=\"\" given_name=\"\" sur_name=\"\" type=\"\">person</PERSON>"));
        assertTrue(xml, xml.contains("<pronominal_ref>pronominal reference</pronominal_ref>"));
        assertTrue(xml, xml.contains("<is_a>is a</is_a>"));
    }

    @Test
    public void missingTokenDefsStopTheProgram() throws Exception {
        File dir = tmp.newFolder("a", "b", "c");
        Programs.Run run = Programs.inDir(dir, "com.welnero.bindings.TestMain");
        assertNotEquals(0, run.exit);
        assertFalse(new File(dir, "OutTokenDefsX.xml").exists());
    }
}
