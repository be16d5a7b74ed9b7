/*
 * Lists dictionary files for English or a named language, and merges word entries into a
 * word-to-LangVector map. The listing methods build on each other: first raw File arrays, then
 * file names without version-control entries, then those names with ".xml" removed. The update
 * methods key each entry by the lowercased, trimmed word. They either replace the entry or OR new
 * flags into it.
 */
package com.rallavo.dictionary;

import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class DictUtils {
    public static File[] listDictionaries() {
        File files[] = null;
        // Returns null, not an empty array, when the configured directory is missing. All entries
        // are returned, including subfolders.
        File dir = new File(RProps.getDictionarydir());
        if (dir.isDirectory())
            files = dir.listFiles();
        return files;
    }
    
    public static File[] listDictionaries(String lang) {
        File files[] = null;
        File dir = null;
        // The match ignores case, so "English" and "ENGLISH" both select the main dictionary
        // directory. Any other value is used as a subfolder name.
        if (lang.equalsIgnoreCase("english"))
            dir = new File(RProps.getDictionarydir());
        else
            dir = new File(RProps.getNonEnglishDictionarydir() + "/" + lang);
        if (dir.isDirectory())
            files = dir.listFiles();
        return files;
    }

    public static ArrayList<String> listDictionaryFileNames() {
        ArrayList<String> dicts = new ArrayList<String>();
        File f[] = listDictionaries();
        // Returns an empty list when the directory is missing, since listDictionaries then
        // returns null.
        if (f != null) for (File f1 : f) {
            String fn = f1.getName();
            // skip version control entries
            if (fn.contentEquals(".svn")==false && fn.contentEquals("CVS")==false)
                dicts.add(fn);
        }
        return dicts;
    }
        
    public static ArrayList<String> listDictionaryFileNames(String lang) {
        ArrayList<String> dicts = new ArrayList<String>();
        File f[] = listDictionaries(lang);
        if (f != null) for (File f1 : f) {
            String fn = f1.getName();
            // skip version control entries
            if (fn.contentEquals(".svn")==false && fn.contentEquals("CVS")==false)
                dicts.add(fn);
        }
        return dicts;
    }

    public static ArrayList<String> listDictionaryNames() {
        ArrayList<String> dicts = listDictionaryFileNames();
        for (int i = 0 ; i < dicts.size(); i++) {
            String n = dicts.get(i);
            // Every ".xml" occurrence is removed; for example, "verbs.xml" becomes "verbs".
            n = n.replace(".xml","");
            dicts.set(i, n);
        }
        return dicts;
    }

    public static ArrayList<String> listDictionaryNames(String lang) {
        ArrayList<String> dicts = listDictionaryFileNames(lang);
        for (int i = 0 ; i < dicts.size(); i++) {
            String n = dicts.get(i);
            n = n.replace(".xml","");
            dicts.set(i, n);
        }
        return dicts;
    }

	public static void updateOverwriteDictionary(HashMap<String, LangVector> dict, String theword,boolean[] sv)
	{
		LangVector lv = new LangVector();  // overwrite any existing entry
        lv.setVector(sv);
        // The key is lowercased and trimmed, so " Hello " and "hello" share one entry.
        dict.put(theword.toLowerCase().trim(), lv);
	}
	public static void updateDictionary(HashMap<String, LangVector> dict, String thewrd,boolean[] sv)
	{
		LangVector lv;
        String theword = thewrd.toLowerCase().trim();
        // An existing entry is changed in place and only gains flags. With stored bits {1,4} and
        // sv true at 2 and 4, the result is {1,2,4}. Any other map holding the same LangVector
        // sees the change.
        if (dict.containsKey(theword)){
        	lv = dict.get(theword);
        	// This path loops over sv.length, while the new-entry path through setVector reads
        	// NUMTOKENTYPES entries.
        	for (int i = 0; i < sv.length; i++){
        		if (sv[i]){
        			lv.svbits.set(i, true);
        		}
        	}
        } else {
            lv = new LangVector();
            lv.setVector(sv);
        }
        dict.put(theword.toLowerCase(), lv);
	}
}
