/*
 * Holds one private static table from Thai-block characters to Latin strings, filled once when the
 * class is initialized; the class has no methods.
 */
package com.rallavo.Translation.langs;

import java.util.HashMap;

public class ThaiTranslit
{
	private static final HashMap<Character, String> tht = new HashMap<Character, String>();
	static
	{
		tht.put('\u0E01', "k");
		tht.put('\u0E02', "kh");
		tht.put('\u0E03', "kh");
		tht.put('\u0E04', "kh");
		tht.put('\u0E05', "kh");
		tht.put('\u0E06', "kh");
		tht.put('\u0E07', "ng");
		tht.put('\u0E08', "ch");
		tht.put('\u0E09', "ch");
		tht.put('\u0E0A', "ch");
		tht.put('\u0E0B', "s");
		tht.put('\u0E0C', "ch");
		tht.put('\u0E0D', "y");
		tht.put('\u0E0E', "d");
		tht.put('\u0E0F', "t");
		tht.put('\u0E10', "th");
		tht.put('\u0E11', "th");
		tht.put('\u0E12', "th");
		tht.put('\u0E13', "n");
		tht.put('\u0E14', "d");
		tht.put('\u0E15', "t");
		tht.put('\u0E16', "th");
		tht.put('\u0E17', "th");
		tht.put('\u0E18', "th");
		tht.put('\u0E19', "n");
		tht.put('\u0E1A', "b");
		tht.put('\u0E1B', "p");
		tht.put('\u0E1C', "ph");
		tht.put('\u0E1D', "f");
		tht.put('\u0E1E', "ph");
		tht.put('\u0E1F', "f");
		tht.put('\u0E20', "ph");
		tht.put('\u0E21', "m");
		tht.put('\u0E22', "y");
		tht.put('\u0E23', "r");
		tht.put('\u0E24', "roe");
		tht.put('\u0E25', "l");
		tht.put('\u0E26', "lue");
		tht.put('\u0E27', "w");
		tht.put('\u0E28', "s");
		tht.put('\u0E29', "s");
		tht.put('\u0E2A', "s");
		tht.put('\u0E2B', "h");
		tht.put('\u0E2C', "l");
		tht.put('\u0E2D', "o");
		tht.put('\u0E2E', "h");
		tht.put('\u0E2F', "");
		tht.put('\u0E30', "a");
		tht.put('\u0E31', "");
		tht.put('\u0E32', "a");
		tht.put('\u0E33', "");
		tht.put('\u0E34', "");
		tht.put('\u0E35', "");
		tht.put('\u0E36', "");
		tht.put('\u0E37', "");
		tht.put('\u0E38', "");
		tht.put('\u0E39', "");
		tht.put('\u0E3A', "");
		tht.put('\u0E3F', "\u0E3F");
		tht.put('\u0E40', "");
		tht.put('\u0E41', "a");
		tht.put('\u0E42', "");
		tht.put('\u0E43', "");
		tht.put('\u0E44', "");
		tht.put('\u0E45', "");
		tht.put('\u0E46', "");
		tht.put('\u0E47', "");
		tht.put('\u0E48', "");
		tht.put('\u0E49', "");
		tht.put('\u0E4A', "");
		tht.put('\u0E4B', "");
		tht.put('\u0E4C', "");
		tht.put('\u0E4D', "");
		tht.put('\u0E4E', "");
		tht.put('\u0E4F', "\u2022");
		tht.put('\u0E50', "0");
		tht.put('\u0E51', "1");
		tht.put('\u0E52', "2");
		tht.put('\u0E53', "3");
		tht.put('\u0E54', "4");
		tht.put('\u0E55', "5");
		tht.put('\u0E56', "6");
		tht.put('\u0E57', "7");
		tht.put('\u0E58', "8");
		tht.put('\u0E59', "9");
		tht.put('\u0E5A', "\u0E5A");
		tht.put('\u0E5B', "\u0E5B");
	}
}
