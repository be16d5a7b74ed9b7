/*
 * Loads the core dictionary files for a language into a word map; by default it loads English into
 * DictionaryHashes.rlmb. One LoadLangDictionary bound to the table parses every stream that
 * CoreDictionaryIterator yields, so later files update or remove entries made by earlier ones.
 */
package com.rallavo.dictionary;

import com.welnero.rli.LanguageID;

import java.io.InputStream;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LxReader {

    public static void loadallthefiles() {
        internalLoad("English", DictionaryHashes.rlmb);
    }

    public static void loadallthefiles(int lang, HashMap<String, LangVector> g)
    {
        // Turns the numeric language into the name the iterator expects, using LanguageID.
        internalLoad(LanguageID.getLangID(lang), g);
    }

    private static void internalLoad(String lang, HashMap<String, LangVector> table)
    {
        LoadLangDictionary ld = new LoadLangDictionary();

        ld.setDictionary(table); // set which HashMap to use to receive the entities

        CoreDictionaryIterator iter = new CoreDictionaryIterator();
        iter.setLanguage(lang);
        while (iter.hasNext()) {
            InputStream in = iter.next(); // null when the entry could not be opened (logged)
            // A null stream skips the parse. Both a null stream and a failed parse log the path,
            // and the loop goes on to the next file.
            boolean loaded = in != null && ld.parseDictionaryInputStream(in);
            if (!loaded) {
                Logger.getLogger(LxReader.class.getName()).log(Level.SEVERE, "Failed to load LxBase resourse, path was: {0}", iter.getPath());
            }
        }
        iter.close();
    }
}
