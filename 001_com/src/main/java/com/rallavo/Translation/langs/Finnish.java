/*
 * Looks up a Finnish word under language id 184. Only when that fails does it try to find a stem:
 * it strips one case ending, collapses a doubled final vowel, and looks the shortened root up
 * again, first under 184 and then under id 2. A root-based match is rebuilt as a new LangVector
 * with a fixed set of svbits cleared and base set to the root. Every result is tagged with langid
 * 184.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

public class Finnish {

    private static final int MIN_ROOT_LENGTH = 2;
    private static final int MAX_ROOT_LENGTH = 30;
    private static final int GIVEN_NAME = TokenDefs.getSVIndex("given_name");
    private static final int GIVEN_NAME_MALE = TokenDefs.getSVIndex("given_name_female");
    private static final int GIVEN_NAME_FEMALE = TokenDefs.getSVIndex("given_name_male");
    private static final int SUR_NAME = TokenDefs.getSVIndex("sur_name");

    public static LangVector stemming(String sl) {
        LangVector lv = Dictreader.findLangVector(184, sl);
        // Stemming is attempted only for words of 3 to 29 characters that had no direct hit.
        // Shorter or longer words return null here.
        if (lv == null && sl.length() > MIN_ROOT_LENGTH && sl.length() < MAX_ROOT_LENGTH) {
            // Multi-word input is never stemmed. lv is still null at this point, so null is
            // returned.
            boolean haswhitespaces = sl.matches(".*\\s+.*");
            if (haswhitespaces) {
                return (lv);
            }
            // replaceAll takes the leftmost matching position, so the longest listed suffix wins
            // and only one suffix is removed. For example, "talossa" matches "ssa" at index 4
            // before the lone "a" at index 6, giving "talo".
            String root = sl.replaceAll("(in|n|a|ä|ta|tä|ssa|ssä|sta|stä|lla|llä|lta|ltä|lle|na|tta|ttä|t|ksa)$", "");
            if (root.length() < sl.length()) {
                // Only one of these checks can fire, since the result no longer ends in a doubled
                // vowel. Worked example: "maata" strips "ta" to "maa", which then becomes "ma".
                if (root.endsWith("aa")) {
                    root = root.replaceAll("aa$", "a");
                }
                if (root.endsWith("ee")) {
                    root = root.replaceAll("ee$", "e");
                }
                if (root.endsWith("ii")) {
                    root = root.replaceAll("ii$", "i");
                }
                if (root.endsWith("oo")) {
                    root = root.replaceAll("oo$", "o");
                }
                if (root.endsWith("uu")) {
                    root = root.replaceAll("uu$", "u");
                }
                if (root.endsWith("yy")) {
                    root = root.replaceAll("yy$", "y");
                }
                if (root.endsWith("åå")) {
                    root = root.replaceAll("åå$", "å");
                }
                if (root.endsWith("ää")) {
                    root = root.replaceAll("ää$", "ä");
                }
                if (root.endsWith("öö")) {
                    root = root.replaceAll("öö$", "ö");
                }

                lv = Dictreader.findLangVector(184, root);
                if (lv == null) {
                    // A match under id 2 is accepted only when bit 0, bit 30 or one of the four
                    // name bits is set. Any other id 2 hit is ignored and lv stays null.
                    LangVector lve = Dictreader.findLangVector(2, root);
                    if (lve != null && (lve.svbits.get(0) || lve.svbits.get(30) || lve.svbits.get(GIVEN_NAME) || lve.svbits.get(GIVEN_NAME_FEMALE)
                            || lve.svbits.get(GIVEN_NAME_MALE) || lve.svbits.get(SUR_NAME))) {
                        lv = lve;
                    }
                }

                if (lv != null) {
                    // The bits are cleared and base is set on a new LangVector built from the
                    // match, not on the object the lookup returned.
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
                    lv.base = root;
                }
            }
        }
        // This runs for direct matches and stem matches alike, so a vector accepted from id 2 is
        // also labelled 184.
        if (lv != null) {
            lv.langid = 184;
        }
        return (lv);
    }
}
