package com.rallavo.Translation.langs;

import com.rallavo.dictionary.LangVector;

import java.util.HashMap;

/**
 * Static transliteration table with one key per input symbol, filled once at class load and never
 * modified afterwards.
 */
public class JapaneseTranslit
{
	private static final HashMap<String, String> JP = new HashMap<String, String>();

	static
	{
		JP.put("\u03A0", "=");
		JP.put("\u03A1", "a");
		JP.put("\u03A2", "A");
		JP.put("\u03A3", "i");
		JP.put("\u03A4", "I");
		JP.put("\u03A5", "u");
		JP.put("\u03A6", "U");
		JP.put("\u03A7", "e");
		JP.put("\u03A8", "E");
		JP.put("\u03A9", "o");
		JP.put("\u03AA", "O");
		JP.put("\u03AB", "KA");
		JP.put("\u03AC", "GA");
		JP.put("\u03AD", "KI");
		JP.put("\u03AE", "GI");
		JP.put("\u03AF", "KU");
		JP.put("\u03B0", "GU");
		JP.put("\u03B1", "KE");
		JP.put("\u03B2", "GE");
		JP.put("\u03B3", "KO");
		JP.put("\u03B4", "GO");
		JP.put("\u03B5", "SA");
		JP.put("\u03B6", "ZA");
		JP.put("\u03B7", "SI");
		JP.put("\u03B8", "ZI");
		JP.put("\u03B9", "SU");
		JP.put("\u03BA", "ZU");
		JP.put("\u03BB", "SE");
		JP.put("\u03BC", "ZE");
		JP.put("\u03BD", "SO");
		JP.put("\u03BE", "ZO");
		JP.put("\u03BF", "TA");
		JP.put("\u03C0", "DA");
		JP.put("\u03C1", "TI");
		JP.put("\u03C2", "DI");
		JP.put("\u03C3", "TU");
		JP.put("\u03C4", "TU");
		JP.put("\u03C5", "DU");
		JP.put("\u03C6", "TE");
		JP.put("\u03C7", "DE");
		JP.put("\u03C8", "TO");
		JP.put("\u03C9", "DO");
		JP.put("\u03CA", "NA");
		JP.put("\u03CB", "NI");
		JP.put("\u03CC", "NU");
		JP.put("\u03CD", "NE");
		JP.put("\u03CE", "NO");
		JP.put("\u03CF", "HA");
		JP.put("\u03D0", "BA");
		JP.put("\u03D1", "PA");
		JP.put("\u03D2", "HI");
		JP.put("\u03D3", "BI");
		JP.put("\u03D4", "PI");
		JP.put("\u03D5", "HU");
		JP.put("\u03D6", "BU");
		JP.put("\u03D7", "PU");
		JP.put("\u03D8", "HE");
		JP.put("\u03D9", "BE");
		JP.put("\u03DA", "PE");
		JP.put("\u03DB", "HO");
		JP.put("\u03DC", "BO");
		JP.put("\u03DD", "PO");
		JP.put("\u03DE", "MA");
		JP.put("\u03DF", "MI");
		JP.put("\u03E0", "MU");
		JP.put("\u03E1", "ME");
		JP.put("\u03E2", "MO");
		JP.put("\u03E3", "ya");
		JP.put("\u03E4", "YA");
		JP.put("\u03E5", "yu");
		JP.put("\u03E6", "YU");
		JP.put("\u03E7", "yo");
		JP.put("\u03E8", "YO");
		JP.put("\u03E9", "RA");
		JP.put("\u03EA", "RI");
		JP.put("\u03EB", "RU");
		JP.put("\u03EC", "RE");
		JP.put("\u03ED", "RO");
		JP.put("\u03EE", "wa");
		JP.put("\u03EF", "WA");
		JP.put("\u03F0", "WI");
		JP.put("\u03F1", "WE");
		JP.put("\u03F2", "WO");
		JP.put("\u03F3", "N");
		JP.put("\u03F4", "VU");
		JP.put("\u03F5", "ka");
		JP.put("\u03F6", "ke");
		JP.put("\u03F7", "VA");
		JP.put("\u03F8", "VI");
		JP.put("\u03F9", "VE");
		JP.put("\u03FA", "VO");
		JP.put("\u03FB", "\u00B7");
		JP.put("\u03FC", "\u2014");
	}

	/**
	 * Stores the transliteration of s into lv.trans and overwrites any earlier value; lv must not
	 * be null.
	 */
	public static void tranliterate(final String s, final LangVector lv)
	{
		lv.trans = translit(s);
	}

	/**
	 * Walks the input one char index at a time and appends one output piece per position, so an
	 * empty input gives an empty string.
	 */
	public static String translit(final String in)
	{
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < in.length(); ++i)
		{
			// A code point from 12459 to 12508 followed by 12441 becomes the next code point, and
			// both input positions are consumed.
			int codePoint = in.codePointAt(i);
			// a following combining voiced sound mark (12441) selects the voiced variant
			if (codePoint >= 12459 && codePoint <= 12508 && i + 1 < in.length() && in.codePointAt(i+1) == 12441)
			{
				// For example, 12459 followed by 12441 becomes 12460, which is then looked up as
				// one symbol.
				codePoint++;
				// Skips the combining mark so it is not emitted a second time on the next pass.
				i++;
			}
			final String t = JP.get(codePoint);
			if (t != null)
			{
				out.append(t);
			}
			else
			{
				// A value with no table entry is appended as its decimal number, not as a
				// character.
				out.append(codePoint);
			}
		}
		return out.toString();
	}
}
