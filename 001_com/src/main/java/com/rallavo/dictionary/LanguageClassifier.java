/*
 * Sets each token's flag bits from the dictionary maps. getLangClass handles only tokens of type
 * -3. It first applies the "ly" adverb rule, then copies the full flag range from userb and then
 * from rlmb. As a result, an rlmb entry overrides both the user entry and the adverb bits.
 * adverbCheck(String) is a case-sensitive rule: "quickly" passes, while "July", "only" and
 * "family" are exceptions.
 */
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;

public class LanguageClassifier {

	private static LangVector svtb = null;
	// this sort of sets the stage, given the tokens, find the vectors to create the dynamic
	// dictionaries
	public static void getLangClass(
		ArrayList<TheToken> al) {
		int n = al.size();
		for (int i = 0; i < n; i++) {
			TheToken tt = al.get(i);
			String tl = tt.token;
			switch (tt.tokentype) {
				case -3:
					adverbCheck(tt);
					if (DictionaryHashes.userb.containsKey(tl)) {
						svtb = DictionaryHashes.userb.get(tl);
						for (int j = 0; j < TokenDefs.NUMTOKENTYPES; j++) {
							// Every bit in the range is copied, including false ones, so earlier
							// settings are cleared wherever the entry lacks a flag.
							tt.sv.set(j, svtb.svbits.get(j));
						}
					}
					if (DictionaryHashes.rlmb.containsKey(tl)) {
						svtb = DictionaryHashes.rlmb.get(tl);
						for (int j = 0; j < TokenDefs.NUMTOKENTYPES; j++) {
							tt.sv.set(j, svtb.svbits.get(j));
						}
					}
					break;
				default:
					break;
			}
		}
	}


	public static void adverbCheck(TheToken tt){
		String thetoken = tt.token;
		if (tt.isAnEntity)   // don't wory about the 48hours
			return;
		if (adverbCheck(thetoken)) {
			tt.sv.set(19, true);
			tt.sv.set(17, false);
			tt.sv.set(42, true);
			tt.sv.set(36, false);
			tt.procs += "HCadverb:";
		}
	}

	public static boolean adverbCheck(String thetoken){
		if (thetoken.endsWith("ly"))
		{
			boolean lyexception = false;
			if (thetoken.equals("July")) lyexception = true;
			if (thetoken.equals("only")) lyexception = true;
			if (thetoken.equals("family")) lyexception = true;
			if (!lyexception)
			{
				return true;
			}
		}
		return false;
	}
}
