/*
 * Gives each token in a list a salience score from 0 to 100 from its position, how often its text
 * repeats and its sv flags. Tokens in the first third score highest, those in the last third less,
 * and the middle starts at zero. Flag rules then override scores. Scores are shifted so the lowest
 * counted token is zero and scaled against the highest. Finally every occurrence of the same text
 * gets the highest score that text reached.
 */
package com.welnero.salience;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.HashMap;

public class Salience {
	
	/**
	 * Adds one per occurrence of a token's text, so tk ends up holding the count for each distinct
	 * string.
	 */
	private void count(ArrayList<TheToken> al, HashMap<String, Integer> tk) {
		for(TheToken tt: al) {
			String thetoken = tt.token;
			int thecount = 1;		
			if(tk.containsKey(thetoken)) {
				thecount = tk.get(thetoken).intValue();
				thecount++;
			}
			tk.put(thetoken, thecount);
		}		
	}
	
	public void tokenSalience(ArrayList<TheToken> al) {
		HashMap<String, Integer> tk = new HashMap<String, Integer>();
		tk.clear();
		count(al, tk);
		/// Try way to set match number
		int numtokens = al.size();
		int i = 0;
		int maxsalience = 0;
		int minsalience = 100;
		int s2;
		for(TheToken tt: al) {
			// Start-of-list score: with 9 tokens n/3 is 3, so positions 0, 1, 2 get 100, 66, 33,
			// and position 3 onward goes negative and is clamped to 0.
			tt.salience = (300 * (numtokens/3 - i))/numtokens;
			if(tt.salience < 0) {
				tt.salience = 0;
			}
			// Other way
			s2 = (200 * (numtokens/3 - (numtokens - i)))/numtokens;
			if(s2 > tt.salience) {
				tt.salience = s2;
			}
			/// Scale score by how often the term occurs
			if(tt.salience < 0) {
				tt.salience = 0;
			}
			// Text seen once keeps a sixth, twice two sixths, three times half, four or five times
			// five sixths, and six or more times the full score.
			int thecount = tk.get(tt.token).intValue();
			if(thecount == 1) {
				tt.salience /= 6;
			}
			if(thecount == 2) {
				tt.salience = (tt.salience * 2)/6;
			}
			if(thecount == 3) {
				tt.salience = (tt.salience * 3)/6;
			}
			if(thecount == 4) {
				tt.salience = (tt.salience * 5)/6;
			}
			if(thecount == 5) {
				tt.salience = (tt.salience * 5)/6;
			}
			i++;
		}
		// A named flag is tested only when its index lookup gives a positive value.
		for(TheToken tt: al) {
			if(!tt.isAnEntity) {
				if(tt.sv.get(21)) {
					tt.salience = 1;
				} else if(tt.sv.get(22)) {
					tt.salience = 1;
				} else if(tt.sv.get(39)) {
					tt.salience = 1;
				} else if(tt.sv.get(26)) { // Coordinating Conjunction
					tt.salience = 1;
				} else if(tt.sv.get(29)) { // Demonstrative Pronoun
					tt.salience = 1;
				} else if(tt.sv.get(27)) { // Conjunction
					tt.salience = 1;
				} else if(tt.sv.get(23)) { // Prep
					tt.salience = 1;
				} else if(tt.sv.get(25)) { // Coordinate Conjunction
					tt.salience = 1;
				} else if(tt.sv.get(46)) { // Determiner/Adjective
					tt.salience = 1;
				} else if(TokenDefs.getSVIndex("is_a") > 0 && tt.sv.get(TokenDefs.getSVIndex("is_a"))) { // is_a
					tt.salience = 1;
				} else if(TokenDefs.getSVIndex("htmlentity") > 0 && tt.sv.get(TokenDefs.getSVIndex("htmlentity"))) { // htmlentity
					tt.salience = 1;
				} else if(TokenDefs.getSVIndex("phone_indicator_pre") > 0 && tt.sv.get(TokenDefs.getSVIndex("phone_indicator_pre"))) { // phone_indicator_pre
					tt.salience = 1;
				} else if(TokenDefs.getSVIndex("title") > 0 && tt.sv.get(TokenDefs.getSVIndex("title"))) { // title
					tt.salience = 1;
				} else if(tt.sv.get(20)) { // SUBJECT VERB
					tt.salience--;
				} else if(tt.sv.get(19)) {//PASSIVE VERB 
					tt.salience--;
				} else if(tt.sv.get(38)) { // Pronoun
					tt.salience = 1;						
				} else if(tt.sv.get(36)) { // Adverb
					if((tt.getThetoken().trim()).length() > 0) {
						tt.salience = 0;
					}
				} else if(tt.sv.get(18) || tt.sv.get(34)) { // Verb, Verb Phrase
					String [] split = tt.token.split(" ");
					switch(split.length) {
					case 1: tt.salience /= 4;
							break;
					case 2: tt.salience /= 3;
					 		break;
					case 3: tt.salience /= 2;
							break;
					default: // Don't do anything;
					}
				}
			} else {
				// Each of the two flags halves the score, so an entity with both keeps a quarter.
				if(TokenDefs.getSVIndex("TIMESTAMP") > 0 && tt.sv.get(TokenDefs.getSVIndex("TIMESTAMP"))) {
					tt.salience /= 2;
				} 
				if(TokenDefs.getSVIndex("TIMESPAN") > 0 && tt.sv.get(TokenDefs.getSVIndex("TIMESPAN"))) {
					tt.salience /= 2;
				} 
			}
		}
		// Only type 0 tokens and entities set the baseline, clamped to 0..99, so with none it
		// becomes 99.
		for(TheToken tt: al) {
			if((tt.tokentype == 0 || tt.isAnEntity) && tt.salience < minsalience) {
				minsalience = tt.salience;
			}
		}	
		if(minsalience < 0) {
			minsalience = 0;
		}
		if(minsalience > 99) {
			minsalience = 99;
		}
		for(TheToken tt: al) {
			if(tt.tokentype == 0 || tt.isAnEntity) {
				tt.salience -= minsalience;
				if(tt.salience > maxsalience) {
					maxsalience = tt.salience;
				}
			} else {
				tt.salience = 0;
			}
			// This floor comes after the maximum is taken: with a maximum of 2, a floored entity
			// scales to 100*10/2 = 500 and is capped at 100.
			if(tt.isAnEntity) {
				if(tt.salience < 10) {
					tt.salience = 10;
				}
			}
		}	
		if(maxsalience <= 0) {
			maxsalience=1;
		}
		int salience;
		for(TheToken tt: al) {
			salience = (100 * tt.salience) / maxsalience;
			if(salience > 100) {
				salience = 100;
			}
			tt.salience = salience;
		}
		// Rebuilds the map as text to highest salience among its occurrences, then gives that
		// value to every occurrence.
		tk.clear();
		for(TheToken tt: al) {
			String s = tt.token;
			tk.put(s, tt.salience);
		}
		for(TheToken tt: al) {
			String s = tt.token;
			int value = tk.get(s).intValue();
			if(value < tt.salience) {
				tk.put(s, tt.salience);
			}
		}
		for(TheToken tt: al) {
			String s = tt.token;
			tt.salience = tk.get(s).intValue();
		}

	}

}
