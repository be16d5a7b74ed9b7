package com.rallavo.dictionary;

import java.util.HashMap;

/**
 * This is only to write out core dictionary
 * from the memory of the core dictionary
 * Dont use for dev toolkit, etc, use another class
 */
public class WriteCore 
{
	
	// words to add to the core dictionary
	private static final HashMap<String,boolean[]> WORDS = new HashMap<>();
	
	public static void writeCoreDictionary()
	{
		// Relative path, resolved against the working directory.
		WriteDictionary.setFilename("./dictionary/coreDictionary.xml");
		WriteDictionary.writeCoreWords(WORDS);
	}
}
