package com.rallavo.Translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rallavo.Translation.dictreader.Dictreader;
import com.welnero.home.Programs;

import java.io.File;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * LangLoop looks "Hello" up in every language; languages without a lexicon folder get an empty
 * one under LxBase/nonEnglishDictionaries (removed again after the test).
 */
public class LangLoopTest {

    private static final File DICTS = new File(Programs.HOME, "LxBase/nonEnglishDictionaries");
    private Set<String> before;

    @Before
    public void remember() {
        before = Programs.names(DICTS);
    }

    @After
    public void cleanUp() {
        Programs.deleteAdded(DICTS, before);
    }

    @Test
    public void everyLanguageIsLookedUp() throws Exception {
        LangLoop.main(new String[0]);
        // the lexicons of Spanish (3) and Russian (9) were asked for
        assertTrue(Dictreader.getAllDictionaries().containsKey(3));
        assertTrue(Dictreader.getAllDictionaries().containsKey(9));
        // the shipped French lexicon is read, not replaced
        assertEquals("hello", new LangLookUp().lookUpA("bonjour", 4).gloss);
        // id -1 stands for English
        assertNotNull(new LangLookUp().lookUpA("Hello", -1));
    }
}
