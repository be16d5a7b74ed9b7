/*
 * Recognizes Korean personal names written as a surname plus a two-character given name, and
 * renders them in Latin letters through the KoreanTranslit.kt table. namecheck looks the surname
 * up in dictionary 33 and requires the sur_name_korean semantic bit. On success it writes the
 * combined gloss into the nameset field, which each later match overwrites.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.Translation.punctuation;
import com.rallavo.dictionary.LangVector;

public class Korean
{
	/**
	 * Stays -1 until the static block runs. namecheck refuses every match unless the value ends up
	 * above zero.
	 */
	private static int sn = -1;
	public LangVector nameset;

	static
	{
		sn = TokenDefs.svhash.get("sur_name_korean").intValue();
	}

	public Korean()
	{
		nameset = new LangVector();
	}

	public boolean namecheck(final String sl)
	{
		// Three characters are read as a one-character surname and four as a two-character
		// surname. In both cases the last two characters are the given name, and only the
		// three-character form is rejected for trailing punctuation.
		if (sl.length() == 3)
		{
			final String third = sl.substring(2, 3);
			if (ispunct(third))
			{
				return false;
			}
			final String surname = sl.substring(0, 1);
			final LangVector lv = Dictreader.findLangVector(33, surname);
			if (lv != null && sn > 0 && lv.svbits.get(sn))
			{
				// Bit 0 is set here but never cleared by this class, so it stays on after the
				// first successful match.
				nameset.svbits.set(0);
				nameset.gloss = (lv.gloss != null ? lv.gloss : transliterate(surname)) + ' ' + translitname(sl.substring(1, 3));
				return true;
			}
		}
		else if (sl.length() == 4)
		{
			final String surname = sl.substring(0, 2);
			final LangVector lv = Dictreader.findLangVector(33, surname);
			if (lv != null && sn > 0 && lv.svbits.get(sn))
			{
				nameset.svbits.set(0);
				nameset.gloss = (lv.gloss != null ? lv.gloss : transliterate(surname)) + ' ' + translitname(sl.substring(2, 4));
				return true;
			}
		}
		return false;
	}

	public String translitname(final String t)
	{
		String s;
		final String s1 = t.substring(0, 1);
		final String s2 = t.substring(1, 2);
		if (KoreanTranslit.kt.containsKey(s1))
		{
			s = KoreanTranslit.kt.get(s1);
		}
		else
		{
			s = s1;
		}
		if (KoreanTranslit.kt.containsKey(s2))
		{
			// A mapped second syllable is joined with a hyphen and an unmapped one with a space,
			// so two syllables mapped to "x" and "y" give "x-y".
			s += '-' + KoreanTranslit.kt.get(s2);
		}
		else
		{
			s += ' ' + s2;
		}
		return s;
	}

	public static String transliterate(final String t)
	{
		final StringBuilder sb = new StringBuilder();
		String trans;
		String orig;
		for (int i = 0; i < t.length(); ++i)
		{
			orig = t.substring(i, i + 1);
			trans = KoreanTranslit.kt.get(orig);
			if (i > 0)
			{
				sb.append(' ');
			}
			sb.append(trans == null ? orig : trans);
		}
		return sb.toString();
	}

	private static boolean ispunct(final String third)
	{
		return punctuation.p.containsKey(third);
	}
}
