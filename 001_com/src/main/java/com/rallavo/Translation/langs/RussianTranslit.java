/*
 * Transliterates Cyrillic text character by character with the static rt table, which the class
 * initializer fills once together with the shared transset vector. translit does the conversion.
 * The two tranliterate overloads store its result as both gloss and trans, either in a caller's
 * LangVector or in transset.
 */
package com.rallavo.Translation.langs;

import com.rallavo.dictionary.LangVector;

import java.util.HashMap;

/**
 * This class implements cyrillic transliteration
 */
public class RussianTranslit
{
	public static final HashMap<Character, String> rt  = new HashMap<Character, String>();
	/**
	 * Shared result holder for the one-argument tranliterate. Each call overwrites its gloss and
	 * trans, so read them before the next call.
	 */
	public static LangVector                       transset;
	static
	{
		rt.put('\u0410', "A");
		rt.put('\u0430', "a");
		rt.put('\u0411', "B");
		rt.put('\u0431', "b");
		rt.put('\u0412', "V");
		rt.put('\u0432', "v");
		rt.put('\u0413', "G");
		rt.put('\u0433', "g");
		rt.put('\u0414', "D");
		rt.put('\u0434', "d");
		rt.put('\u0415', "E");
		rt.put('\u0435', "e");
		rt.put('\u0401', "\u00EB");
		rt.put('\u0451', "\u00EB");
		rt.put('\u0416', "Zh");
		rt.put('\u0436', "zh");
		rt.put('\u0417', "Z");
		rt.put('\u0437', "z");
		rt.put('\u0418', "I");
		rt.put('\u0438', "i");
		rt.put('\u0419', "Y");
		rt.put('\u0439', "y");
		rt.put('\u041A', "K");
		rt.put('\u043A', "k");
		rt.put('\u041B', "L");
		rt.put('\u043B', "l");
		rt.put('\u041C', "M");
		rt.put('\u043C', "m");
		rt.put('\u041D', "N");
		rt.put('\u043D', "n");
		rt.put('\u041E', "O");
		rt.put('\u043E', "o");
		rt.put('\u041F', "P");
		rt.put('\u043F', "p");
		rt.put('\u0420', "R");
		rt.put('\u0440', "r");
		rt.put('\u0421', "S");
		rt.put('\u0441', "s");
		rt.put('\u0422', "T");
		rt.put('\u0442', "t");
		rt.put('\u0423', "U");
		rt.put('\u0443', "u");
		rt.put('\u0424', "F");
		rt.put('\u0444', "f");
		rt.put('\u0425', "Kh");
		rt.put('\u0445', "kh");
		rt.put('\u0426', "Ts");
		rt.put('\u0446', "ts");
		rt.put('\u0427', "Ch");
		rt.put('\u0447', "ch");
		rt.put('\u0428', "Sh");
		rt.put('\u0448', "sh");
		rt.put('\u0429', "Shch");
		rt.put('\u0449', "shch");
		rt.put('\u042A', "\u02ee");
		rt.put('\u044A', "\u02ee");
		rt.put('\u042B', "Y");
		rt.put('\u044B', "y");
		rt.put('\u042C', "\u02BC");
		rt.put('\u044C', "\u02BC");
		rt.put('\u042D', "E");
		rt.put('\u044D', "e");
		rt.put('\u042E', "Yu");
		rt.put('\u044E', "yu");
		rt.put('z', "yu");
		rt.put('\u042F', "Ya");
		rt.put('\u044F', "ya");
		rt.put('\u0406', "I");
		rt.put('\u0456', "i");
		rt.put('\u0472', "\u1e1f");
		rt.put('\u0473', "\u1e1f");
		rt.put('\u0462', "");
		rt.put('\u0463', "\u011b");
		rt.put('\u0474', "");
		rt.put('\u0475', "\u011b");

		transset = new LangVector();
	}

	/**
	 * The result is stored into lv.
	 */
	public static void tranliterate(final String s, final LangVector lv)
	{
		lv.gloss = translit(s);
		lv.trans = lv.gloss;
	}

	public static void tranliterate(final String s)
	{
		transset.gloss = translit(s);
		transset.trans = transset.gloss;
		// Bit 36 is set and never cleared here, so it stays on after the first call.
		transset.svbits.set(36);
	}

	public static String translit(final String in)
	{
		String t;
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < in.length(); ++i)
		{
			// Works per char rather than per code point, so each UTF-16 unit is looked up on its
			// own.
			final char ch = in.charAt(i);
			t = rt.get(ch);
			if (t != null)
			{
				out.append(t);
			}
			else
			{
				// unmapped characters pass through, combining diacritics are dropped
				final Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
				if (block != Character.UnicodeBlock.COMBINING_DIACRITICAL_MARKS)
				{
					out.append(ch);
				}
			}
		}
		return out.toString();
	}
}
