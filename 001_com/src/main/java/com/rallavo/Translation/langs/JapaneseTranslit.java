/*
 * Converts katakana strings to Latin letters one code point at a time, using a static lookup table
 * filled once in the class initializer. translit builds the result and folds a following combining
 * voiced mark into the base character before the lookup. tranliterate only stores that result in a
 * LangVector's trans field. Characters absent from the table come out as their decimal code point
 * value.
 */
package com.rallavo.Translation.langs;

import com.rallavo.dictionary.LangVector;

import java.util.HashMap;

public class JapaneseTranslit
{
	private static final HashMap<String, String> JP = new HashMap<String, String>();

	static
	{
		JP.put("\u30A0", "=");
		JP.put("\u30A1", "a");
		JP.put("\u30A2", "A");
		JP.put("\u30A3", "i");
		JP.put("\u30A4", "I");
		JP.put("\u30A5", "u");
		JP.put("\u30A6", "U");
		JP.put("\u30A7", "e");
		JP.put("\u30A8", "E");
		JP.put("\u30A9", "o");
		JP.put("\u30AA", "O");
		JP.put("\u30AB", "KA");
		JP.put("\u30AC", "GA");
		JP.put("\u30AD", "KI");
		JP.put("\u30AE", "GI");
		JP.put("\u30AF", "KU");
		JP.put("\u30B0", "GU");
		JP.put("\u30B1", "KE");
		JP.put("\u30B2", "GE");
		JP.put("\u30B3", "KO");
		JP.put("\u30B4", "GO");
		JP.put("\u30B5", "SA");
		JP.put("\u30B6", "ZA");
		JP.put("\u30B7", "SI");
		JP.put("\u30B8", "ZI");
		JP.put("\u30B9", "SU");
		JP.put("\u30BA", "ZU");
		JP.put("\u30BB", "SE");
		JP.put("\u30BC", "ZE");
		JP.put("\u30BD", "SO");
		JP.put("\u30BE", "ZO");
		JP.put("\u30BF", "TA");
		JP.put("\u30C0", "DA");
		JP.put("\u30C1", "TI");
		JP.put("\u30C2", "DI");
		JP.put("\u30C3", "TU");
		JP.put("\u30C4", "TU");
		JP.put("\u30C5", "DU");
		JP.put("\u30C6", "TE");
		JP.put("\u30C7", "DE");
		JP.put("\u30C8", "TO");
		JP.put("\u30C9", "DO");
		JP.put("\u30CA", "NA");
		JP.put("\u30CB", "NI");
		JP.put("\u30CC", "NU");
		JP.put("\u30CD", "NE");
		JP.put("\u30CE", "NO");
		JP.put("\u30CF", "HA");
		JP.put("\u30D0", "BA");
		JP.put("\u30D1", "PA");
		JP.put("\u30D2", "HI");
		JP.put("\u30D3", "BI");
		JP.put("\u30D4", "PI");
		JP.put("\u30D5", "HU");
		JP.put("\u30D6", "BU");
		JP.put("\u30D7", "PU");
		JP.put("\u30D8", "HE");
		JP.put("\u30D9", "BE");
		JP.put("\u30DA", "PE");
		JP.put("\u30DB", "HO");
		JP.put("\u30DC", "BO");
		JP.put("\u30DD", "PO");
		JP.put("\u30DE", "MA");
		JP.put("\u30DF", "MI");
		JP.put("\u30E0", "MU");
		JP.put("\u30E1", "ME");
		JP.put("\u30E2", "MO");
		JP.put("\u30E3", "ya");
		JP.put("\u30E4", "YA");
		JP.put("\u30E5", "yu");
		JP.put("\u30E6", "YU");
		JP.put("\u30E7", "yo");
		JP.put("\u30E8", "YO");
		JP.put("\u30E9", "RA");
		JP.put("\u30EA", "RI");
		JP.put("\u30EB", "RU");
		JP.put("\u30EC", "RE");
		JP.put("\u30ED", "RO");
		JP.put("\u30EE", "wa");
		JP.put("\u30EF", "WA");
		JP.put("\u30F0", "WI");
		JP.put("\u30F1", "WE");
		JP.put("\u30F2", "WO");
		JP.put("\u30F3", "N");
		JP.put("\u30F4", "VU");
		JP.put("\u30F5", "ka");
		JP.put("\u30F6", "ke");
		JP.put("\u30F7", "VA");
		JP.put("\u30F8", "VI");
		JP.put("\u30F9", "VE");
		JP.put("\u30FA", "VO");
		JP.put("\u30FB", "\u00B7");
		JP.put("\u30FC", "\u2014");
	}

	/**
	 * Overwrites only lv.trans; gloss and every other field of lv are left as they were.
	 */
	public static void tranliterate(final String s, final LangVector lv)
	{
		lv.trans = translit(s);
	}

	public static String translit(final String in)
	{
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < in.length(); ++i)
		{
			int codePoint = in.codePointAt(i);
			// a following combining voiced sound mark (12441) selects the voiced variant
			if (codePoint >= 12459 && codePoint <= 12508 && i + 1 < in.length() && in.codePointAt(i+1) == 12441)
			{
				codePoint++;
				i++;
			}
			final String t = JP.get(new String(Character.toChars(codePoint)));
			if (t != null)
			{
				out.append(t);
			}
			else
			{
				// StringBuilder.append(int) writes the number in decimal, so an unmapped Latin "A"
				// (65) appears as "65", not as the letter.
				out.append(codePoint);
			}
		}
		return out.toString();
	}
}
