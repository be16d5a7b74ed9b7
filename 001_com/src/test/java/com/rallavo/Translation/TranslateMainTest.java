/*
 * Runs TranslateMain on input files and captures what it prints through Programs.stdout, then
 * checks the printed code-block and language report and the files it writes to dist: the gloss in
 * outfile.txt and the n-grams in ngramout.txt. Each test gets a fresh start: remember records the
 * lexicon folder's entries before the test, and cleanUp removes dist along with any lexicon folder
 * the run added.
 */
package com.rallavo.Translation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnero.home.Programs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TranslateMain as the README runs it, from home, on the shipped mixed-language sample: code
 * blocks and languages printed, gloss and missed n-grams written to dist/.
 */
public class TranslateMainTest {

    private static final File DIST = new File(Programs.HOME, "dist");

    private static final File DICTS = new File(Programs.HOME, "LxBase/nonEnglishDictionaries");
    /**
     * Names present in DICTS before the test; cleanUp deletes only the entries not in this set, so
     * the shipped lexicons stay.
     */
    private Set<String> before;

    @Before
    public void remember() {
        before = Programs.names(DICTS);
    }

    @After
    public void cleanUp() {
        // The whole of dist goes, so a later test never finds outfile.txt or ngramout.txt left by
        // an earlier one.
        Programs.delete(DIST);
        // lexicon folders made for the languages found
        Programs.deleteAdded(DICTS, before);
    }

    @Test
    public void sampleIsIdentifiedAndGlossed() throws Exception {
        String out = Programs.stdout(() -> TranslateMain.main(new String[]{"SampleDocs/mixedlanguageunicode.txt"}));
        assertTrue(out, out.contains("Codeblocks present:"));
        assertTrue(out, out.contains("Cyrillic="));
        assertTrue(out, out.contains("Hangul_Syllables="));
        // The leading newline makes the language name start a line of the output.
        assertTrue(out, out.contains("\nEnglish="));
        assertTrue(out, out.contains("\nFrench="));
        String gloss = new String(Files.readAllBytes(new File(DIST, "outfile.txt").toPath()), StandardCharsets.UTF_8);
        // the French line comes out in English through LxBase/nonEnglishDictionaries/French
        assertTrue(gloss, gloss.contains("hello the world"));
        assertTrue(gloss, gloss.contains("beautiful city"));
        assertTrue(new File(DIST, "ngramout.txt").isFile());
    }

    /** Numbers were glossed as "null". */
    @Test
    public void glossKeepsNumbers() throws Exception {
        // Written as UTF-8 and deleted once main returns; the gloss is read afterwards from
        // dist/outfile.txt.
        File in = File.createTempFile("numbers", ".txt");
        Files.write(in.toPath(), "Paris est une belle ville de 2165423 habitants.\n".getBytes(StandardCharsets.UTF_8));
        Programs.stdout(() -> TranslateMain.main(new String[]{in.getPath()}));
        in.delete();
        String gloss = new String(Files.readAllBytes(new File(DIST, "outfile.txt").toPath()), StandardCharsets.UTF_8);
        // The number must come through with a space on each side, and "null" must appear nowhere
        // in the gloss.
        assertTrue(gloss, gloss.contains(" 2165423 ") && !gloss.contains("null"));
    }

    @Test
    public void missingInputIsLoggedAndNothingIdentified() throws Exception {
        String out = Programs.stdout(() -> TranslateMain.main(new String[]{"SampleDocs/no-such-file.txt"}));
        // With no readable input, no code-block report is printed and no n-gram file is written.
        assertFalse(out, out.contains("Codeblocks present:"));
        assertFalse(new File(DIST, "ngramout.txt").exists());
    }
}
