/*
 * Checks that the most frequent Unicode code block of each LanguageIDTest sample is Basic_Latin
 * for the English and French texts and Cyrillic for the Russian one.
 */
package com.welnero.rli;

import static org.junit.Assert.assertEquals;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;

/** Unicode code blocks of a text, sorted by count, highest first. */
public class CodeBlockIDTest {

    /**
     * Takes the first entry of the sorted list, whose key is an index into
     * CodeBlockID.codeblockNames.
     */
    private static String topBlock(String text) {
        CodeBlockID cb = new CodeBlockID();
        ArrayList sorted = cb.getSortedCodeBlockIDs(cb.idCharBuffer(CharBuffer.wrap(text)));
        return CodeBlockID.codeblockNames[(Integer) ((Map.Entry) sorted.get(0)).getKey()];
    }

    @Test
    public void codeBlocks() {
        assertEquals("Basic_Latin", topBlock(LanguageIDTest.ENGLISH));
        assertEquals("Basic_Latin", topBlock(LanguageIDTest.FRENCH));
        assertEquals("Cyrillic", topBlock(LanguageIDTest.RUSSIAN));
    }
}
