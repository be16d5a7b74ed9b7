/*
 * Transliterates Georgian letters to Latin strings using a fixed lookup table. Characters without
 * an entry are copied through unchanged. The two tranliterate overloads store the result as both
 * gloss and trans, either on a caller's LangVector or on the shared static transset.
 */
package com.rallavo.Translation.langs;

import com.rallavo.dictionary.LangVector;

import java.util.HashMap;

public class GeorgianTranslit {
    // Georgian letters mapped to their Latin transliteration
    public static final HashMap<String, String> rt = new HashMap<String, String>();

    static {
        rt.put("ა", "a");
        rt.put("ბ", "b");
        rt.put("გ", "g");
        rt.put("დ", "d");
        rt.put("ე", "e");
        rt.put("ვ", "v");
        rt.put("ზ", "z");
        rt.put("თ", "t'");
        rt.put("ი", "i");
        rt.put("კ", "k");
        rt.put("ლ", "l");
        rt.put("მ", "m");
        rt.put("ნ", "n");
        rt.put("ო", "o");
        rt.put("პ", "p");
        rt.put("ჟ", "ž");
        rt.put("რ", "r");
        rt.put("ს", "s");
        rt.put("ტ", "t");
        rt.put("უ", "u");
        rt.put("ფ", "p'");
        rt.put("ქ", "k'");
        rt.put("ღ", "ḡ");
        rt.put("ყ", "q");
        rt.put("შ", "sh");
        rt.put("ჩ", "č'");
        rt.put("ც", "c'");
        rt.put("ძ", "j");
        rt.put("წ", "c");
        rt.put("ჭ", "č");
        rt.put("ხ", "x");
        rt.put("ჯ", "ǰ");
        rt.put("ჰ", "h");
    }

    /**
     * One static instance is shared by every caller of the one-argument tranliterate. Each call
     * overwrites its gloss and trans, and bits set earlier remain.
     */
    public static LangVector transset = new LangVector();

    /**
     * The result is stored into lv.
     */
    public static void tranliterate(String s, LangVector lv) {
        lv.gloss = translit(s);
        lv.trans = lv.gloss;
    }

    /**
     * Besides storing the text, this overload sets svbits bit 36 on transset. The two-argument
     * overload leaves the caller's bits untouched.
     */
    public static void tranliterate(String s) {
        transset.gloss = translit(s);
        transset.trans = transset.gloss;
        transset.svbits.set(36);
    }

    public static String translit(String in) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < in.length(); ++i) {
            char charat = in.charAt(i);
            // The table is keyed by one-character strings, so each char is wrapped with
            // Character.toString before the lookup.
            String t = rt.get(Character.toString(charat));
            if (t != null) {
                out.append(t);
            } else {
                // Unmapped characters, including Latin text and punctuation, are copied through as
                // they are, so mixed input keeps its non-Georgian parts.
                out.append(charat);
            }
        }
        return (out.toString());
    }
}
