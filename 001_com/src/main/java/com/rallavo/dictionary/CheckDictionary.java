package com.rallavo.dictionary;

/**
 *
 * returns boolean value if the token is in the dictionary
 */
public class CheckDictionary {
	/**
	 *
	 * @param token to check for being in dictionary
	 * @return boolean value if word is found true or false
	 */
	public static boolean isinDictionary(String token){
		// No lookup is done here; every token reports false, whatever its value.
		return false;
	}

}
