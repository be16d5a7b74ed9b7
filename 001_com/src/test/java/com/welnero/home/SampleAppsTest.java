/*
 * Runs SampleApp and SampleAppDetailedTokens in new JVMs, as the README does, and checks the token
 * XML each one writes. It then checks that a run whose sample file is missing still exits with 0,
 * logs a FileNotFoundException and writes no output. OUTDIR is a SampleDocs folder inside the run
 * folder, and it is removed before each app and after each test.
 */
package com.welnero.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SampleApp and SampleAppDetailedTokens as the README runs them: from home/SampleDocs, reading
 * ../SampleDocs/mixedlanguageunicode.txt and writing SampleDocs/mixedlanguageunicode_tokens_out.xml.
 */
public class SampleAppsTest {

    private static final File RUNDIR = new File(Programs.HOME, "SampleDocs");
    private static final File OUTDIR = new File(RUNDIR, "SampleDocs");
    private static final File OUT = new File(OUTDIR, "mixedlanguageunicode_tokens_out.xml");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void cleanUp() {
        Programs.delete(OUTDIR);
    }

    @Test
    public void bothAppsTokeniseTheMixedLanguageSample() throws Exception {
        for (String app : new String[]{"SampleApp", "SampleAppDetailedTokens"}) {
            Programs.delete(OUTDIR);   // neither app may rely on the output folder being there
            // WELNERO_HOME=.. points from home/SampleDocs back at home.
            Programs.Run run = Programs.inDir(RUNDIR, Arrays.asList("-DWELNERO_HOME=.."), app);
            assertEquals(run.output, 0, run.exit);
            assertTrue(app + " wrote no tokens file:\n" + run.output, OUT.isFile());
            String xml = new String(Files.readAllBytes(OUT.toPath()), StandardCharsets.UTF_8);
            // The first token, Hello at offset 0, together with a Cyrillic word, shows the
            // mixed-language text was read as UTF-8.
            assertTrue(xml, xml.contains("<token offset=\"0\" type=\"TT_WORD\" lw=\"false\" tw=\"true\">Hello</token>"));
            assertTrue(xml, xml.contains(">Привет</token>"));
            assertTrue(xml, xml.trim().endsWith("</tokens>"));
        }
    }

    @Test
    public void missingSampleIsLoggedAndNothingWritten() throws Exception {
        File dir = tmp.newFolder("run");
        // The empty temporary folder has no ../SampleDocs, so the input cannot be found even
        // though WELNERO_HOME still points at home.
        Programs.Run run = Programs.inDir(dir, Arrays.asList("-DWELNERO_HOME=" + Programs.HOME), "SampleApp");
        assertEquals(run.output, 0, run.exit);
        assertTrue(run.output, run.output.contains("FileNotFoundException"));
        assertFalse(new File(dir, "SampleDocs/mixedlanguageunicode_tokens_out.xml").exists());
    }
}
