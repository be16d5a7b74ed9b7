package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.TheToken;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Marks tokens whose original form starts with a capital letter,
 * and tokens whose original form is entirely upper case.
 */

class CapWords {

	
    /**
     * Flags capitalized and all-caps tokens in the list.
     * 
     * @param al ArrayList<TheToken> a list of tokens
     */
	void checkCapWords(ArrayList<TheToken> al) {
	
		 ListIterator it = al.listIterator();
		 while (it.hasNext()) {
			 TheToken t0 = (TheToken) it.next();
			 if (t0.token.length() > 0)	 {	 
				 String slower = t0.token.substring(0, 1);
				 String s = t0.rawtoken.substring(0, 1); 
				 // Compares the first character of token and rawtoken; a difference is taken to
				 // mean the raw form was capitalised, so token is expected to be the lowercased
				 // form.
				 if (!s.contentEquals(slower))
				 {
					 t0.sv.set(43,true);
					
						// Single-character tokens get only the capitalised flag, never the
						// all-caps flag.
						if (t0.token.length()>1) {							
							if(isUpperCase(t0.rawtoken))
							{
							t0.sv.set(44,true);
						    }
						}
				 }
			 }
		 }
		 
	}
	
	/**
	 * Returns true if every character of the string is upper case.
	 */
	public boolean isUpperCase(String s)
	{
	    for (int i=0; i<s.length(); i+=Character.charCount(s.codePointAt(i)))
	    {
	        // Any non-letter, such as a digit or hyphen, makes this false. The index advances by
	        // code point, so a surrogate pair is checked as one character.
	        if (!Character.isUpperCase(s.codePointAt(i)))
	        {
	            return false;
	        }
	    }
	    return true;
	}
	
}
