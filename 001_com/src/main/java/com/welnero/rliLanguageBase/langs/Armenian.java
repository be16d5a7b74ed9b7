/*
 * Declares an empty public String-to-Integer map; nothing here fills it.
 */
package com.welnero.rliLanguageBase.langs;

import java.util.HashMap;

public class Armenian {
	public static final HashMap<String,Integer> H = new HashMap<String,Integer>();
}
