/*
 * Looks up "Hello" for every ID that LanguageID names and discards the results, so the IDs without
 * a dictionary case show up as lookUp2 warnings.
 */
package com.rallavo.Translation;

import com.welnero.rli.LanguageID;

public class LangLoop {
	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
		LangLookUp llu = new LangLookUp();

		String langname;
		for (int i = 0; i < LanguageID.LanguageNames.length; i++) {
			langname = LanguageID.getLangID(i);
			if (langname != null) {
				llu.lookUpA("Hello", i);
			}

		}

	}
}
