/*
 * Parses lexicon XML through LoadUserDictionary.parseDictionaryInputStream and checks what it puts
 * in the static map DictionaryHashes.userb, which pairs each word with a LangVector holding its
 * semantic bits and gloss.
 */
package com.rallavo.WelneroAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.dictionary.DictionaryHashes;
import com.rallavo.dictionary.LangVector;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/**
 * A user lexicon (format of LxBase/dictionary) goes into the user dictionary.
 */
public class LoadUserDictionaryTest {

    @After
    public void cleanUp() {
        // The map is static, so only the two keys these tests use are removed, leaving other
        // entries in place.
        DictionaryHashes.userb.remove("acme");
        DictionaryHashes.userb.remove("zorblat");
    }

    private static boolean parse(String xml) {
        return LoadUserDictionary.parseDictionaryInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void userLexiconIsLoaded() {
        assertTrue(parse("<lexicon>"
                + "<lex><word>Acme</word><sv><ORG/></sv></lex>"
                + "<lex><word>zorblat</word><sv><noun/></sv><gloss>widget</gloss></lex>"
                + "</lexicon>"));
        LangVector acme = DictionaryHashes.userb.get("acme");   // words are kept in lower case
        // Each empty child element of sv sets the matching TokenDefs bit, so ORG here and NOUN
        // below.
        assertTrue(acme.svbits.get(TokenDefs.ORG));
        LangVector zorblat = DictionaryHashes.userb.get("zorblat");
        assertTrue(zorblat.svbits.get(TokenDefs.NOUN));
        assertEquals("widget", zorblat.gloss);
    }

    @Test
    public void disabledEntryIsSkipped() {
        assertTrue(parse("<lexicon>"
                + "<lex disabled=\"true\"><word>zorblat</word><sv><noun/></sv></lex>"
                + "<lex disabled=\"false\"><word>acme</word><sv><ORG/></sv></lex>"
                + "</lexicon>"));
        // disabled="true" keeps an entry out of the map, while disabled="false" loads it.
        assertFalse(DictionaryHashes.userb.containsKey("zorblat"));
        assertTrue(DictionaryHashes.userb.containsKey("acme"));
    }

    @Test
    public void malformedLexiconIsRefused() {
        // The unclosed lex element makes the XML ill-formed, and parse returns false.
        assertFalse(parse("<lexicon><lex><word>acme</word></lexicon>"));
    }
}
