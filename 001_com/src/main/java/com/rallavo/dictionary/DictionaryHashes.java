/*
 * Builds two process-wide word-to-LangVector maps from XML dictionary files: rlmb for standard
 * entries and userb for files whose names contain "user". Loading runs once in the static
 * initialiser. It can be repeated with reloaddictionaries, or with reloadUserDictionaries for
 * userb only. A single LoadLangDictionary parser is pointed at one map or the other before each
 * file is parsed. After loading, checkemptygloss copies flags from each gloss entry into the words
 * that name it.
 */
package com.rallavo.dictionary;

import com.rallavo.utils.FileListing;
import com.rallavo.utils.XMLReaderValidator;
import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DictionaryHashes {
	public final static HashMap<String, LangVector> rlmb = new HashMap<>();   // these two can be static, since there is only one copy of each
	public final static HashMap<String, LangVector> userb = new HashMap<>();

	static{
		// Runs the first time the class is used, with schema validation turned on.
		loadalldictionaries(true);
	}

	private static void loadalldictionaries(boolean validate){
		LoadLangDictionary ld = new LoadLangDictionary();
		// The user folder is a sibling of the configured dictionary directory.
		File dir = new File(RProps.getDictionarydir()+"/../userdictionary");
		loadalldictionaries2(dir,ld,validate);
		LxReader.loadallthefiles();    // loaded after the user dictionaries, before the standard ones
		dir = new File(RProps.getDictionarydir());
		loadalldictionaries2(dir,ld,validate);
		checkemptygloss();
	}
	/**
	 * Descends into subfolders in sorted name order, skipping hidden files and version-control
	 * entries. The target map is chosen per file by its name, not by its folder, so a file whose
	 * name contains "user" goes to userb even under the standard directory.
	 */
	private static void loadalldictionaries2(File dir, LoadLangDictionary ld,boolean validate) {
		if (dir.isDirectory()) {
			try {
				File[] files = FileListing.getFileArray(dir);
				Arrays.sort(files);
				for (File f : files) {
					if (!f.isHidden()) {
						if (f.isDirectory()) {
							loadalldictionaries2(f, ld,validate);
						} else {
							String fname = f.getName();
							if (fname != null && (!fname.contains(".svn") && !fname.equals("CVS"))) {
								if (fname.contains("user"))
									ld.setDictionary(userb);
								else
									ld.setDictionary(rlmb);
								if (validate)
									XMLReaderValidator.validate(f);
								ld.parseDictionaryFile(f.getAbsolutePath());
							}
						}
					}
				}
			} catch (FileNotFoundException ex) {
				Logger.getLogger(DictionaryHashes.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private static void loadUserDictionaries2(File dir, LoadLangDictionary ld,boolean validate) {
		if (dir.isDirectory()) {
			try {
				File[] files = FileListing.getFileArray(dir);
				Arrays.sort(files);
				for (File f : files) {
					if (!f.isHidden()) {
						if (f.isDirectory()) {
							loadalldictionaries2(f, ld,validate);
						} else {
							String fname = f.getName();
							// At this level, only files whose names contain "user" are parsed.
							if (fname != null && (!fname.contains(".svn") && !fname.equals("CVS")) && fname.contains("user")) {
									ld.setDictionary(userb);
								if (validate)
									XMLReaderValidator.validate(f);
								ld.parseDictionaryFile(f.getAbsolutePath());
							}
						}
					}
				}
			} catch (FileNotFoundException ex) {
				Logger.getLogger(DictionaryHashes.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	public static void reloaddictionaries(boolean validate)
	{
		// Both maps are emptied before reloading, so lookups see fewer entries until
		// loadalldictionaries finishes.
		userb.clear();   // remove the user dictionaries
		rlmb.clear();    // remove old hashmap of the standard dictionaries
		loadalldictionaries(validate);   // reload all the dictionaries
		Logger.getLogger(DictionaryHashes.class.getName()).log(Level.INFO, "Welnero Dictionaries have been reloaded");
	}

	public static void reloadUserDictionaries(boolean validate)
	{
		userb.clear();
		LoadLangDictionary ld = new LoadLangDictionary();
		File dir = new File(RProps.getDictionarydir()+"/../userdictionary");
		loadUserDictionaries2(dir,ld,validate);
		Logger.getLogger(DictionaryHashes.class.getName()).log(Level.INFO, "Welnero User Dictionaries have been reloaded");
	}

	// check and fill in the supporting vectors (e.g. MAN)
	private static void checkemptygloss(){
		// This is a single pass, so a gloss's own gloss is not followed. For example, if "bigger"
		// has gloss "Big" and rlmb maps "big" to bits {3,7}, then "bigger" gains bits 3 and 7.
		// userb entries are not touched.
		for (String word: rlmb.keySet())
		{
			LangVector lv = rlmb.get(word);
			if (lv.gloss != null)
			{
				// The gloss is looked up in lowercase, so a gloss written with capitals still
				// finds a lowercase key.
				LangVector lvgloss = rlmb.get(lv.gloss.toLowerCase());
				if (lvgloss != null)
					lv.svbits.or(lvgloss.svbits);
			}
		}
	}

}
