package com.welnero.rliLanguageBase;

import com.welnero.rliLanguageBase.langs.Arabic.Arabic;

import java.util.HashMap;

/**
 * Holds a fixed map from Arabic code points to single Latin letters, plus a small tool that lists
 * the code points in the Arabic word list that the map does not cover.
 */
public class ArabeasyBuilder {


	/**
	 * Keys must be lowercase hex with no leading zeros, because that is the form
	 * Integer.toHexString gives. For example, U+0627 becomes "627", so a key written as "0627" or
	 * "627" in uppercase would never match.
	 */
	private final static HashMap<String,String> arabicToLatin = new HashMap<String,String>();

	static{
		arabicToLatin.put("621","'");
		arabicToLatin.put("623","'");
		arabicToLatin.put("624","'");
		arabicToLatin.put("625","'");         // hamza-on-
		arabicToLatin.put("626","'");         // hamza-on-

		arabicToLatin.put("627","a");         // letter alef

		arabicToLatin.put("628","b");         // letter beh
		arabicToLatin.put("62a","t");         // letter teh
		arabicToLatin.put("62b","S");         // letter theh
		arabicToLatin.put("62c","g");         // letter jeem
		arabicToLatin.put("62d","v");         // letter hah
		arabicToLatin.put("62e","x");         // letter khah
		arabicToLatin.put("62f","d");         // letter dal
		arabicToLatin.put("630","z");         // letter thal
		arabicToLatin.put("630","z");         // letter thal
		arabicToLatin.put("631","r");         // letter reh
		arabicToLatin.put("632","z");         // letter zain
		arabicToLatin.put("633","s");         // letter seen
		arabicToLatin.put("634","w");         // letter sheen
		arabicToLatin.put("635","c");         // letter sad
		arabicToLatin.put("636","p");         // letter dad
		arabicToLatin.put("637","T");         // letter tah
		arabicToLatin.put("638","Z");         // letter zah
		arabicToLatin.put("639","o");         // letter ain
		arabicToLatin.put("63a","G");         // letter ghain
		arabicToLatin.put("640","-");         // tatweel (arabic speling helper)
		arabicToLatin.put("641","f");         // letter feh
		arabicToLatin.put("642","q");         // letter qaf
		arabicToLatin.put("643","k");         // letter kaf
		arabicToLatin.put("644","l");         // letter lam
		arabicToLatin.put("645","m");         // letter meem
		arabicToLatin.put("646","n");         // letter noon
		arabicToLatin.put("647","h");         // letter heh
		arabicToLatin.put("648","u");         // letter waw
		arabicToLatin.put("64a","i");         // letter ya

		// special cases:
		arabicToLatin.put("622","E");         // letter alef madda
		arabicToLatin.put("629","e");         // letter teh marbuta

		// end of cases

		arabicToLatin.put("649","y");         // letter alef maksura


		// This key is the two letters themselves, not a hex code point, unlike every other key in
		// the map.
		arabicToLatin.put("\u0627\u0644","al");        // letters ("الـ") arabic definite article -> al

	}



	/**
	 * Prints each unmapped code point as hex, followed by the character at that index. A code
	 * point that appears many times is printed each time.
	 */
	public static void main(String argh[]) {

		// prints every code point of the Arabic word list that has no Latin mapping
		Arabic.H.forEach(word -> {
			// The index steps one char at a time. This matches one code point per step only while
			// every character is in the Basic Multilingual Plane.
			for (int i = 0; i<word.length(); i++) {
			    int codePoint = word.codePointAt(i);
			    String hex = Integer.toHexString(codePoint);
			    String latin = arabicToLatin.get(hex);
			    
			    // A null result means no mapping exists. No key in the map has a null value.
			    if (latin == null) {
				System.out.print("\n");
			    	System.out.println(hex);
			    	System.out.println(word.substring(i,i+1));
			    	}
			}
		});
			


}
}
