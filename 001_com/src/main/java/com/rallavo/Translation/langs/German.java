/*
 * Looks up a German word under language id 58. When that fails, it tries to read the word as a
 * compound: a known right-hand word plus a left-hand prefix. The first split whose right part is
 * found under 58 settles the outcome. That outcome may be a whole-word vector from id 2, null, or
 * a new vector whose base, gloss and norm combine both parts. Words of 6 to 100 characters with no
 * whitespace or punctuation are the only ones split.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

public class German {

    private static final int MIN_COMPOUND_LENGTH = 6;
    private static final int MAX_COMPOUND_LENGTH = 100;

    public LangVector stemming(String sl) {
        LangVector lv = Dictreader.findLangVector(58, sl);
        if (lv == null && sl.length() >= MIN_COMPOUND_LENGTH && sl.length() <= MAX_COMPOUND_LENGTH) {
            boolean haswhitespaces = sl.matches(".*\\s+.*");
            if (haswhitespaces) {
                return (lv);
            }
            boolean haspunct = sl.matches(".*\\p{IsPunctuation}+.*");
            if (haspunct) {
                return (lv);
            }

            // Both parts are kept at least three characters long. n grows from 3, so the longest
            // right part is tried first. Example: for "Haustür", "stür" is tried at n=3, then
            // "tür" at n=4.
            for (int n = 3; n <= sl.length() - 3; ++n) {
                String rightword = sl.substring(n);
                lv = Dictreader.findLangVector(58, rightword);
                if (lv != null) {
                    // Once a right part is found, a whole-word entry under id 2 takes priority and
                    // is returned labelled id 2. If instead the right part alone exists under id
                    // 2, the method returns null.
                    LangVector lve = Dictreader.findLangVector(2, sl);
                    if (lve != null) {
                        lve.langid = 2;
                        return lve;
                    }
                    lve = Dictreader.findLangVector(2, rightword);
                    if (lve != null) {
                        return null;
                    }
                    lv = new LangVector(lv);
                    lv.svbits.set(18, false);
                    lv.svbits.set(20, false);
                    lv.svbits.set(19, false);
                    lv.svbits.set(27, false);
                    lv.svbits.set(29, false);
                    lv.svbits.set(21, false);
                    lv.svbits.set(22, false);
                    lv.svbits.set(39, false);
                    lv.svbits.set(28, false);
                    lv.svbits.set(23, false);
                    lv.svbits.set(25, false);
                    lv.svbits.set(26, false);
                    // If no bit other than 36 survives the clearing above, bit 17 is set, so the
                    // result always carries some bit besides 36.
                    boolean foundsv = false;
                    for (int i = 0; i < lv.svbits.length(); ++i) {
                        if (lv.svbits.get(i) && i != 36) {
                            foundsv = true;
                        }
                    }
                    if (!foundsv) {
                        lv.svbits.set(17);
                    }

                    lv.base = rightword;
                    String leftword = sl.substring(0, n);
                    // A known left part prefixes its gloss and base; norm is joined only when both
                    // sides have one. An unknown left part is prefixed verbatim to the gloss:
                    // "Haus" before a right gloss "X" gives "HausX".
                    LangVector lvleft = Dictreader.findLangVector(58, leftword);
                    if (lvleft != null) {
                        if (lvleft.gloss != null) {
                            lv.gloss = lvleft.gloss + (lv.gloss != null ? lv.gloss : "");
                        }
                        if (lv.getNorm() != null && lvleft.getNorm() != null) {
                            lv.setNorm(lvleft.getNorm() + lv.getNorm());
                        }
                        if (lvleft.base != null) {
                            lv.base = lvleft.base + lv.base;
                        }
                    } else {
                        lv.gloss = leftword + (lv.gloss != null ? lv.gloss : "");
                    }
                    break;
                }
            }
        }
        if (lv != null) {
            lv.langid = 58;
        }
        return (lv);
    }
}
