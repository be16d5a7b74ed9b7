package com.rallavo.dictionary;

import com.welnero.WelneroProperties.RProps;

public class UpdateUserDicts {

    /**
     * Shared scratch field; concurrent calls would overwrite each other.
     */
    private static LangVector svtb;
    /**
     * The path is fixed when the class loads, so later property changes have no effect.
     */
    private static final String dictionaryfile = RProps.getDictionarydir() + "/../userdictionary/user.xml";

    // Yes I could static this and never call 'new'
    private UpdateUserDicts() {
    }

    // free form updates are not yet allowed
    // (boolean with a ! in front)
    // if the word is already in the hashmap
    // then make sure you're updating a null token
    public static void updateAndWrite(String theword, boolean[] sv) {
        updateWriteLater(theword, sv);
        writeUser();
    }

    public static void removeAndWrite(String theword) {
        removeWriteLater(theword);
        writeUser();
    }

    public static void updateWriteLater(String theword, boolean[] sv) {

        // Any existing user entry for the word is replaced, not merged.
        svtb = new LangVector(); // xxx if already there, don't make new
        svtb.setVector(sv);
        DictionaryHashes.userb.put(theword.toLowerCase(), svtb);

    }

    public static void removeWriteLater(String theword) {

        // Lowercased, like the update path, so a mixed-case word matches its stored
        // key.
        DictionaryHashes.userb.remove(theword.toLowerCase());

    }

    public static void writeUser() {

        WriteForiegnDictionary.setFilename(dictionaryfile);
        // Rewrites the whole user map to the file each time.
        WriteForiegnDictionary.writeWords("English", DictionaryHashes.userb, true);

    }
    //dev toolkit methods
    public static void ToolkitUpdateAndWrite(String theword, boolean[] sv, String pathToFile, String language) {
        svtb = new LangVector();
        svtb.setVector(sv);
        DictionaryHashes.userb.put(theword.toLowerCase(), svtb);
        WriteForiegnDictionary.setFilename(pathToFile);
        WriteForiegnDictionary.writeWords(language, DictionaryHashes.userb, true);
    }

    public static void ToolKitRemoveAndWrite(String theword, String pathToFile, String language) {
        DictionaryHashes.userb.remove(theword.toLowerCase());
        WriteForiegnDictionary.setFilename(pathToFile);
        WriteForiegnDictionary.writeWords(language, DictionaryHashes.userb, true);
    }

}
