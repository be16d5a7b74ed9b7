/*
 * Turns a token list into output units by greedy longest-phrase matching. Token types 2 and 3 and
 * punctuation are copied through, with punctuation in its mapped form. Otherwise up to eight
 * tokens are joined into candidate phrases, stopping at punctuation, and tried longest first. A
 * hit merges the phrase's tokens into the first token and records its gloss; each miss is added to
 * counter.
 */
package com.rallavo.Translation;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.dictionary.LangVector;

import java.util.ArrayList;
import java.util.HashMap;

public class translationSemantics {

	static int MAXNGRAM = 8;
	/**
	 * Static scratch buffer shared by every call; st[j] holds the first j+1 tokens joined.
	 */
	static String[] st = new String[MAXNGRAM];
	private static final LangLookUp llu = new LangLookUp();

	public static void lookupSymantics(ArrayList<TheToken> al,
	     ArrayList<xlated> xl, ArrayList sortedlangs) {
		TheToken tt;
		TheToken nt;
		boolean found;
		int ln = 0;
		LangVector lv;

		for (int i = 0; i < al.size(); i++) {
			tt = al.get(i);

			// newline tokens become a plain newline
			if (tt.tokentype == 5) {
				tt.rawtoken = "\n";
				tt.token = "\n";
			}

			// don't translate token types 2 and 3 or punctuation
			if ((tt.tokentype == 2)
			     || (tt.tokentype == 3)
			     || checkpunct(tt.token)) {
				xl.add(new xlated(tt.offset, tt.token, punctuation.p
				     .getOrDefault(tt.token, tt.token)));
				continue;
			}
			// figure out ngrams and lookup up starting at the longest ngram
			int lngth = Math.min(al.size() - i, MAXNGRAM);
			ln = 0;
			st[0] = tt.token;
			for (int j = 0; j < (lngth - 1); j++) {
				nt = al.get(i + j + 1);
				if (checkpunct(nt.token)) {
					break;
				}
				ln = j + 1;
				st[j + 1] = getCombineTokenString(st[j], nt);
			}

			found = false;
			n: for (int j = ln; j >= 0; j--) {
				String phrase = st[j];

				lv = llu.lookUp(st[j], tt.languageID, sortedlangs);

				if (lv == null) {

					countem(st[j]);
					continue;

				}
				// if found, then consume the tokens
				for (int k = 0; k < j; k++) {
					// Always index i+1: each removal shifts the next token into that slot, so
					// after j merges the outer loop resumes just past the phrase.
					nt = al.get(i + 1);
					CombineTokens.combineTokens(false, tt, nt);
					al.remove(i + 1);
				}
				if (lv != null) {

					tt.gloss = lv.gloss;
					if (tt.gloss == null) {
						tt.gloss = tt.token;
					}
					tt.languageID = lv.langid;
					xl.add(new xlated(tt.offset, tt.token, tt.gloss));
				} else {
					System.out.println("unexpected lookup:" + phrase);
				}
				found = true;
				break n;
			}
			if (!found) {
				xl.add(new xlated(tt.offset, tt.token, tt.token));
			}
		}

	}

	public static String getCombineTokenString(TheToken tt, TheToken nt) {

		// Returns null when tt has trailing whitespace but nt has no leading whitespace.
		String thestring = null;

		if (tt.trailingwhite) {
			if (nt.leadingwhite) {
				thestring = tt.token + " " + nt.token;
			}
		}
		else {
			thestring = tt.token + nt.token;
		}

		return (thestring);
	}

	public static String getCombineTokenString(String ts, TheToken nt) {

		String thestring;

		if (nt.leadingwhite) {
			thestring = ts + " " + nt.token;

		}
		else {
			thestring = ts + nt.token;
		}

		return (thestring);
	}

	public static HashMap<String, Integer> counter = new HashMap<String, Integer>();

	private static void countem(String tl) {
		int count = 1;
		if (counter.containsKey(tl)) {
			count = counter.get(tl);
			count++;
		}
		counter.put(tl, count);
	}

	private static boolean checkpunct(String t) {
		return punctuation.p.containsKey(t);
	}
}
