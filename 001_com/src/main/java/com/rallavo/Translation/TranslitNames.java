/*
 * Sets an entity's gloss through GeorgianTranslit when its languageID is 32; other IDs are left
 * unchanged.
 */
package com.rallavo.Translation;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Translation.langs.GeorgianTranslit;

public class TranslitNames {

	public static void dotranslit(RoEntity re) {

		switch (re.languageID) {
		case 32:
			re.gloss = GeorgianTranslit.translit(re.token);
			break;

		default:
			break;

		}

	}
}
