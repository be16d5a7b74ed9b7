/*
 * Finds a dictionary entry for a Russian word in dictionary 9. It tries the exact word first, then
 * a fixed series of suffix strips, each followed by another lookup of the shortened base. On a hit
 * after stripping, the base entry is copied and the copy is registered under the full word with
 * addLangVector, so later calls succeed at the exact lookup. The copy also gets its base, semantic
 * flags chosen by the suffix group, and a gloss from RussianTranslit. The first group that yields
 * an entry wins, and null comes back when none does.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements russian morphological analyzer (stemming)
 */
public class Russian
{
	/**
	 * Returns null for unknown words, and for any unknown word longer than 50 characters without
	 * trying suffixes. Any exception is logged and lv is returned as last assigned, which may be
	 * the uncopied base entry of a step whose flag lookup threw.
	 */
	public static LangVector Stemming(final String sl)
	{
		String base;
		LangVector lv = Dictreader.findLangVector(9, sl);
		final int langid = 9;
		try
		{
			if (lv != null)
			{// 1. Look up the exact word in our russian dictionary
				// A direct hit is returned without copying, so langid and a missing gloss are set
				// on the object that findLangVector returned.
				lv.langid = langid;
				if (lv.gloss == null)
				{
					lv.gloss = RussianTranslit.translit(sl);
				}
				return lv;
			}
			if (sl.length() > 50)
			{
				return null;
			}

			base = sl.replaceAll(
					"(a|e|o|y|\u0430|\u0430\u043c|\u0430\u043c\u0438|\u0430\u0445|\u0435\u0439|\u0435\u043c|\u0438|\u0438\u043c\u0435\u043d|\u043e\u0432|\u043e\u0439|\u043e\u043c|\u0443|\u044b|\u044c|\u044c\u044e|\u044e|\u044f|\u044f\u043c|\u044f\u043c\u0438|\u044f\u0445)$",
					"");
			if (!base.equals(sl))
			{// 2. Look up this new base word in our russian dictionary
				lv = Dictreader.findLangVector(9, base);
				if (lv != null)
				{
					// Copying keeps the flag and base changes off the base word's entry.
					final LangVector lx = new LangVector(lv);
					Dictreader.addLangVector(9, sl, lx);
					lx.base = base;
					// Semantic bit 17 is set by number here, while the later steps look their bits
					// up by name.
					lx.svbits.set(17, true);
					if (lx.gloss == null)
					{
						lx.gloss = RussianTranslit.translit(sl);
					}
					return lx;
				}
			}
			if (lv == null)
			{
				// When the base left after removing these endings is known, the word is flagged as
				// a male Russian given name.
				base = sl.replaceAll("(\u0438\u0447|\u0438\u0447\u0430|\u0438\u0447\u0443|\u0438\u0447\u0435\u043c|\u0438\u0447\u0435)$", "");
				if (!base.equals(sl))
				{// 2. Look up this new base word in our russian dictionary
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("given_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_russian"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_male"), true);
						if (lx.gloss == null)
						{
							lx.gloss = RussianTranslit.translit(sl);
						}
						return lx;
					}
				}
			}
			if (lv == null)
			{
				base = sl.replaceAll("(\u0435)$", "");
				if (!base.equals(sl))
				{// 2. Look up this new base word in our russian dictionary
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("given_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_russian"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_female"), true);
						if (lx.gloss == null)
						{
							lx.gloss = RussianTranslit.translit(sl);
						}
						return lx;
					}
				}
			}
			if (lv == null)
			{//3. Try cutting off female suffixes and try again
				// When the base left after removing these endings is known, the word is flagged as
				// a female Russian given name.
				base = sl.replaceAll("(\u043d\u0430|\u043d\u0435|\u043d\u0443|\u043d\u043e\u0439|\u043d\u044b|\u043e\u0432\u043d\u0430|\u043e\u0432\u043d\u0435|\u043e\u0432\u043d\u0443|\u043e\u0432\u043d\u043e\u0439|\u043e\u0432\u043d\u044b)$", "");
				if (!base.equals(sl))
				{
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("given_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_russian"), true);
						lx.svbits.set(TokenDefs.getSVIndex("given_name_female"), true);

						if (lx.gloss == null)
						{
							lx.gloss = RussianTranslit.translit(sl);
						}
						return lx;
					}
				}
			}
			if (lv == null)
			{//4. Try cutting off general suffixes and try again
				// In this branch the gloss is always replaced by the transliterated full word,
				// even when the base entry already had one.
				base = sl.replaceAll("(\u0435\u0432|\u0451\u0432|\u043e\u0432|\u0438\u043d|\u0441\u043a\u0438\u0439|\u043e\u0432)$", "");
				if (!base.equals(sl))
				{
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("sur_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("sur_name_russian"), true);
						lx.gloss = RussianTranslit.translit(sl);
						return lx;
					}
				}
				base = sl.replaceAll("(\u043e\u0432\u0430|\u043e\u0432\u0443|\u043e\u0432\u044b\u043c|\u043e\u0432\u0435)$", "");
				if (!base.equals(sl))
				{
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("sur_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("sur_name_russian"), true);
						// The female flag is set only when TokenDefs defines it; the other flag
						// names are used without this check.
						if (TokenDefs.getSVIndex("sur_name_female") >= 0)
						{
							lx.svbits.set(TokenDefs.getSVIndex("sur_name_female"), true);
						}
						final String basef = sl.replaceAll("(\u0430|\u0443|\u044b\u043c|\u0435)$", "");
						lx.gloss = RussianTranslit.translit(basef);
						return lx;
					}
				}
			}
			if (lv == null)
			{//5. Try cutting off female suffixes typically reserved for surnames and try again
				// A hit on these endings is flagged as a Russian surname, plus the female surname
				// flag when TokenDefs defines it.
				base = sl.replaceAll("(\u0451\u0432\u0430|\u0438\u043d\u0430|\u0438\u043d\u043e\u0439|\u0438\u043d\u0443|\u0441\u043a\u0430\u044f)$", "");
				if (!base.equals(sl))
				{
					lv = Dictreader.findLangVector(9, base);
					if (lv != null)
					{
						final LangVector lx = new LangVector(lv);
						Dictreader.addLangVector(9, sl, lx);
						lx.base = base;
						lx.svbits.set(TokenDefs.getSVIndex("sur_name"), true);
						lx.svbits.set(TokenDefs.getSVIndex("sur_name_russian"), true);
						if (TokenDefs.getSVIndex("sur_name_female") >= 0)
						{
							lx.svbits.set(TokenDefs.getSVIndex("sur_name_female"), true);
						}
						if (lx.gloss == null)
						{
							lx.gloss = RussianTranslit.translit(sl);
						}
						return lx;
					}
				}
			}
			if (lv != null)
			{
				return lv;
			}

			//*if this word can not be found in dictionary fully.
			base = sl.replaceAll("(\u0435\u0432\u044b|\u0435\u0432\u044b\u0445|\u0435\u0432\u044b\u043c|\u0435\u0432\u044b\u043c\u0438|\u0435\u043d\u0435\u0432\u044b|\u0435\u043d\u0435\u0432\u044b\u0445|\u0435\u043d\u0435\u0432\u044b\u043c|\u0435\u043d\u0435\u0432\u044b\u043c\u0438)$", "");
			if (base.equals(sl))
			{
				return lv;
			}
			else
			{
				lv = Dictreader.findLangVector(9, base);
				if (lv == null)
				{
					return lv;
				}
				else
				{
					final LangVector lx = new LangVector(lv);
					Dictreader.addLangVector(9, sl, lx);
					lx.base = base;
					lx.svbits.set(TokenDefs.getSVIndex("sur_name"), true);
					// todo, does this include males?
					lx.svbits.set(TokenDefs.getSVIndex("sur_name_russian"), true);
					if (lx.gloss == null)
					{
						lx.gloss = RussianTranslit.translit(sl);
					}
					return lx;
				}
			}
		}
		catch (final Exception ex)
		{
			Logger.getLogger(Russian.class.getName()).log(Level.SEVERE, "Error caught in Russian. Most likely a necessary token type was removed from TokenDefs.xml", ex);
		}
		return lv;
	} ;
} ;
