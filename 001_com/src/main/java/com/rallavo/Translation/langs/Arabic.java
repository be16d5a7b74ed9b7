/*
 * Resolves an Arabic word to a dictionary entry for language 13, trying the word as written and
 * then, once, the word with one leading affix removed. Stemming reads entries through
 * Dictreader.findLangVector, which loads the language's dictionary on first use, and fills a
 * missing gloss with an ArabicTranslit transliteration of the word. getPrefixBase does the affix
 * removal by testing fixed prefixes in a set order.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Arabic {

    /**
     * Returns the dictionary entry for the exact word if present, else an entry built from the
     * stripped base, else null.
     */
    public static LangVector Stemming(String sl) {

        LangVector lv = Dictreader.findLangVector(13, sl);
        try {

            // A direct hit changes the entry held in the shared dictionary itself, setting its
            // language id and caching a transliterated gloss so later lookups of the same word
            // reuse it.
            if (lv != null) {
                lv.langid = 13;
                if (lv.gloss == null) {
                    ArabicTranslit arabicTranslit = new ArabicTranslit();
                    lv.gloss = arabicTranslit.translit(sl);
                }
                return lv;
            }
            // Words over 50 characters that were not found directly are rejected without trying
            // affix removal.
            if (sl.length() > 50) {
                return null;
            }
            // Only one affix is removed; the base is not stripped again if its own lookup fails.
            String base = Arabic.getPrefixBase(sl);

            if (base == null) {
                return lv;
            }
            lv = Dictreader.findLangVector(13, base);
            
            if (lv == null) {
                return lv;
            }

            // base and gloss are set on the LangVector made from the found entry, not on the
            // base's dictionary entry; the gloss is the transliteration of the full word, not of
            // the base.
            LangVector lx = new LangVector(lv);

            lx.base = base;
            if (lx.gloss == null) {
                ArabicTranslit arabicTranslit = new ArabicTranslit();
                lx.gloss = arabicTranslit.translit(sl);


            }
            return lx;
        } catch (Exception ex) {
            // Any exception is logged and the method falls through to return whatever lv holds at
            // that point, which may be null or the base's entry.
            Logger.getLogger(Arabic.class.getName()).log(Level.SEVERE, "Error caught in Aribic. Most likely a necessary token type was removed from TokenDefs.xml", ex);
        }
        return lv;
    }

    /**
     * Strips the first matching Arabic affix from the start of the word.
     *
     * @param sl the word
     * @return the rest of the word, or null if no affix matched
     */
    public static String getPrefixBase(final String sl) {

        // Tests run top to bottom and the first match wins, so order matters. For example, a word
        // starting with the four characters tested at 329 loses four characters there and never
        // reaches the two-character test at 354, which shares its first two characters.
        String base;
        if (sl.startsWith("\u0627\u0644\u0640")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0646\u064a")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0647\u0627")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0646\u0627")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0646\u0627")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0646\u0627")) {
            base = sl.substring(2);
            return base;
        }
        // The number passed to substring is the count of characters removed, which here equals
        // the length of the tested prefix.
        if (sl.startsWith("\u0640\u0643\u0645\u0627")) {
            base = sl.substring(4);
            return base;
        }
        if (sl.startsWith("\u0643\u0645\u0627")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0647\u0645\u0627")) {
            base = sl.substring(4);
            return base;
        }
        if (sl.startsWith("\u0640\u0643\u0645")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0643\u0646")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0640\u0647\u0646")) {
            base = sl.substring(3);
            return base;
        }

        if (sl.startsWith("\u0640\u064a")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0640\u0643")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0640\u0647")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0647\u0627")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0647\u0645\u0627")) {
            base = sl.substring(3);
            return base;
        }
        if (sl.startsWith("\u0643\u0645")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0643\u0646")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0640\u0647\u0645")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0647\u0645")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0647\u0646")) {
            base = sl.substring(2);
            return base;
        }




        if (sl.startsWith("\u0627\u0644")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0628\u0640")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0644\u0640")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0641\u0640")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0633\u0640")) {
            base = sl.substring(2);
            return base;
        }
        if (sl.startsWith("\u0643\u0640")) {
            base = sl.substring(2);
            return base;
        }
        // Single-character prefixes are tested last, so they apply only when no longer prefix
        // above matched.
        if (sl.startsWith("\u064a")) {
            base = sl.substring(1);
            return base;
        }
        if (sl.startsWith("\u0647")) {
            base = sl.substring(1);
            return base;
        }
        if (sl.startsWith("\u0643")) {
            base = sl.substring(1);
            return base;
        }
        // Returned when no prefix matches, which includes the empty string; Stemming then returns
        // its null lookup result.
        return null;
    }
}
