/*
 * Finds a Turkish entry in dictionary 96, falling back to the shortest leading prefix whose entry
 * has semantic type 18.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

public class Turkish
{
	private static final int	MIN_ROOT_LENGTH	= 2;
	private static final int	MAX_ROOT_LENGTH	= 8;

	public static LangVector stemming(String sl)
	{
		LangVector lv = Dictreader.findLangVector(96, sl);
		int max;
		if(lv == null)
		{
			// Prefixes run from length 2 up to one less than min(length, 8). A 5-letter word tries
			// 2, 3 and 4, a 12-letter word tries 2 to 7, and words of 2 letters or fewer get no
			// prefix search.
			max = sl.length();
			if(max > MIN_ROOT_LENGTH)
			{
				if(max > MAX_ROOT_LENGTH)
				{
					max = MAX_ROOT_LENGTH;
				}
				String root;
				for(int rootlen = MIN_ROOT_LENGTH; rootlen < max; ++rootlen) // take the shortest prefix that is a known root of semantic type 18
				{
					root = sl.substring(0, rootlen);
					lv = Dictreader.findLangVector(96, root);
					if(lv != null && lv.isA(18))
					{
						lv = new LangVector(lv);
						lv.base = root;
						break;
					}
					lv = null;
				}
			}
		}
		if(lv != null)
		{
			// langid is set on whatever is returned, including an exact hit, which is not copied.
			lv.langid = 96;
		}
		return lv;
	}
}
