package com.rallavo.Translation.dictreader;

import com.rallavo.dictionary.LangVector;
import com.rallavo.dictionary.LoadLangDictionary;
import com.rallavo.dictionary.LxReader;
import com.rallavo.utils.XMLReaderValidator;
import com.welnero.WelneroProperties.RProps;
import com.welnero.rli.LanguageID;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens all required dictionaries, and loads with desired words and their properties.
 */
public class Dictreader {

    /**
     * Map of maps: key is the language id, value is the map of words to their
     * LangVector for that language.
     */
    private static final java.util.HashMap<Integer, java.util.HashMap<String, LangVector>> DICTS = new java.util.HashMap<>();

    /**
     * @return A hashmap of all loaded dictionaries
     */
    public static HashMap getAllDictionaries() {
        return DICTS;
    }

    /**
     * Return the dictionary map for a language, loading it on first use.
     *
     * The whole method is synchronized so that the check of DICTS.get(langID)
     * and the population of the map happen together.
     * @param langID the language id to specify the dictionary
     * @return the dictionary for the language id
     */
    public static synchronized java.util.HashMap<String, LangVector> getDictionary(final int langID) {

        // The lookup and the insert run under the class lock, so two threads asking for the same
        // language never both build a dictionary for it.
        HashMap<String, LangVector> dict = DICTS.get(langID);
        if (dict == null) {

            dict = new java.util.HashMap<>();
            // The empty map is registered before loading, so other threads blocked on the lock
            // only see it once both loaders below have finished.
            DICTS.put(langID, dict);
            // yeah this is ugly. it's to handle all
            // the dictionaries, not just one directory.
            LxReader.loadallthefiles(langID, dict);
            loadAllFiles(langID, dict, true);
        }
        return dict;
    }

    /**
     * Same lazy load as getDictionary, then stores the entry, replacing any LangVector already
     * held for that word.
     */
    public static synchronized void addLangVector(final int langID, final String theword, final LangVector lv) {
        HashMap<String, LangVector> dict = DICTS.get(langID);
        if (dict == null) {

            dict = new java.util.HashMap<>();
            DICTS.put(langID, dict);
            // yeah this is ugly. it's to handle all
            // the dictionaries, not just one directory.
            LxReader.loadallthefiles(langID, dict);
            loadAllFiles(langID, dict, true);
        }

        dict.put(theword, lv);


    }

    /**
     * Find a LangVector based on a word and some language.
     * @param langID the languageID for the dictionary
     * @param theword the word looking for
     * @return the langvector for the word in the desired dictionary
     */
    public static synchronized LangVector findLangVector(final int langID, final String theword) {
        // Reads DICTS and the word map under the class lock, so it never sees a dictionary that
        // is still loading. The map is checked again inside the inner block.
        HashMap<String, LangVector> dict = DICTS.get(langID);
        if (dict == null) {
            synchronized(Dictreader.class) {
                HashMap<String, LangVector> localDict = DICTS.get(langID);
                if(localDict == null) {
                    // Loads into a private map and publishes it only when loading is done, so
                    // other callers never get a half-filled dictionary from this path.
                    HashMap<String, LangVector> tempDict = new java.util.HashMap<>();
                    LxReader.loadallthefiles(langID, tempDict);
                    loadAllFiles(langID, tempDict, true);
                    DICTS.put(langID, tempDict);
                    localDict = DICTS.get(langID);
                    dict = localDict;
                }else {
                    dict = DICTS.get(langID);
                }
            }
        }
        // Returns null when the word is not in the dictionary.
        return dict.get(theword);
    }

    /**
     * Empties each inner map before dropping it, so callers still holding a map from getDictionary
     * see it empty rather than stale.
     */
    public static synchronized void clearAllDictionaries() {
        DICTS.entrySet().forEach((entry) -> {

            java.util.HashMap dict = entry.getValue();
            dict.clear();
            entry.setValue(null);
        });
        DICTS.clear();
    }

    /**
     * Load all the files from the file system.
     * @param lang the language to load.
     * @param dict map of the langvectors for that langual
     * @param validate perform schema validation on the loaded files
     */
    public static void loadFiles(final int lang, final HashMap<String, LangVector> dict, final boolean validate) {
        // The path is just the language code, resolved against the process working directory.
        final String dirname = LanguageID.getLangID(lang);
        loadAllFiles(lang, new File(dirname), dict, false, validate);
    }

    /**
     * Load main and new files for lang id.
     * @param lang language id
     * @param dict map to put lang vectors in
     * @param validate run schema validation on the documents
     */
    public static void loadAllFiles(final int lang, final HashMap<String, LangVector> dict, boolean validate) {
        // Builds the directory path from the configured non-English dictionary directory plus the
        // language code.
        final String dirname = RProps.getNonEnglishDictionarydir() + "/" + LanguageID.getLangID(lang);
        loadAllFiles(lang, new File(dirname), dict, false, validate);
    }

    /**
     * Load all the files from a given directory. Will load all xml files in the directory, or browse the directory for files to load.
     * @param lang the language id to be loaded
     * @param dir the directory to use for loading
     * @param dict the map to populate
     * @param validate run schema validation on the documents loaded
     */
    public static void loadAllFiles(final int lang, final File dir, final HashMap<String, LangVector> dict, boolean validate) {
        loadAllFiles(lang, dir, dict, false, validate);
    }

    /**
     * Load all the files from a given directory. Will load all xml files in
     * the directory, or browse the directory for files to load.
     * @param lang the language id to be loaded
     * @param dir the directory to use for loading
     * @param dict the map to populate
     * @param docheck flag carried through the recursive calls
     * @param validate run schema validation on the documents loaded
     */
    private static void loadAllFiles(final int lang, final File dir, final HashMap<String, LangVector> dict, final boolean docheck, boolean validate) {

       // A missing path is created as a directory and nothing is loaded, leaving the map unchanged
       // for this source.
       if (!dir.exists()) {
            //TODO could throw an exception. Theoretically there are other sources for the maps though...
            Logger.getLogger(Dictreader.class.getName()).log(Level.WARNING, "Languge Lexical file or directory does not exist. It will be created. Was Looking for {0}", dir.getAbsolutePath());

            if (!dir.mkdirs()) {
                Logger.getLogger(Dictreader.class.getName()).log(Level.SEVERE, "Unable to create folder for {0}", dir.getAbsolutePath());
            }
            return;
        }
        /**
         * If one wanted to change what file types are traversed, this would be one of the points to do it. Look for file, or folder, check on file type, etc.
         */
        if (dir.isDirectory() && !dir.isHidden()) {
            final String[] children = dir.list();
            for (String child : children) {
                // Version-control folders are skipped. Other entries are walked recursively, so
                // nested folders are loaded too.
                if (!child.contains(".svn") && !child.equals("CVS")) {
                    loadAllFiles(lang, new File(dir, child), dict, docheck, validate);
                }
            }
        } else {
            // Plain files, and hidden directories, go to loadxmlfile, which ignores hidden
            // entries.
            loadxmlfile(lang, dir, dict, validate);
        }
    }

    /**
     * Load files into that dictionary based on an assumed language.
     * This directory selects either to browse and load from the directory, or it loads the file as is.
     * @param filename the directory or filename to load
     * @param langid the language id to load
     * @param dict the map to load files into
     * @param validate perform schema validation on the loaded files
     */
    public static void loadFiles(final String filename, final int langid, final HashMap<String, LangVector> dict, boolean validate) {
        loadAllFiles(langid, new File(filename), dict, false, validate);
    }

    /**
     * Load the file specified into the lexical hashmap based on it's language id.
     * @param lang the language identifier
     * @param f the file to load
     * @param dict the map containing words to langvectors
     * @param validate run schema validation on the file
     */
    private synchronized static void loadxmlfile(final int lang, final File f, HashMap<String, LangVector> dict, boolean validate) {
        // Runs under the class lock, so the DICTS fallback below and the parse into a map are
        // never interleaved with other loads.
        if (f.isHidden()) {
            return;
        }

        final String filename = f.getName();

        if (!filename.endsWith(".xml")) {
            /**
             * May want to change this from warning to info, and print the contents..
             */

            Logger.getLogger(Dictreader.class.getName()).log(Level.WARNING, "Unexpected file type found, expecting *.xml. The file is being ignored. Filename: {0}", f.getAbsolutePath());
            return;
        }

        // With no map given, the file is loaded into the registered dictionary for the language,
        // creating and registering one if needed.
        if (dict == null) {
            dict = DICTS.get(lang);
            if (dict == null) {
                dict = new java.util.HashMap<String, LangVector>();
                DICTS.put(lang, dict);
            }
        }

        // When requested, validation runs before parsing.
        if(validate) {
            XMLReaderValidator.validate(f);
        }
        final LoadLangDictionary ld = new LoadLangDictionary();
        ld.setDictionary(dict);
        ld.parseDictionaryFile(f.getAbsolutePath());
    }

}
