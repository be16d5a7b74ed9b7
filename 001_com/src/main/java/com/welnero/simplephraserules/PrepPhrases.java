/*
 * Merges prepositional phrases in place: a preposition (23) followed by a noun phrase (41) becomes
 * a prep phrase (35), and two prep phrases joined by a conjunction (27) become one. Entity and
 * pronoun tokens never start a merge.
 */
package com.welnero.simplephraserules;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;

public class PrepPhrases {
	private static final int pronounindex = TokenDefs.getSVIndex("pronominal_ref");
	private static final int pronouni = TokenDefs.getSVIndex("pronoun");

	/**
	 * Matches only tokens already flagged 35, such as those PrepPhrase_PrepNPRule produces.
	 */
	public synchronized void PrepPhrase_PPCONJPPRule(ArrayList al) {
		ListIterator it = al.listIterator();
		TheToken t0, nt1, nt2;
		int i = 0;

		while (it.hasNext()) {
			t0 = (TheToken) it.next();
			if (it.hasNext()) {
				if (!t0.isAnEntity && (!t0.sv.get(pronounindex) && !t0.sv.get(pronouni))) {
					if (t0.sv.get(35)) {
						i = it.nextIndex();
						nt1 = (TheToken) al.get(i);
						try {
							// When nt1 is the last token this get throws and the catch leaves the
							// list as it was.
							nt2 = (TheToken) al.get(i + 1);
							if (nt1.sv.get(27) && nt2.sv.get(35)) {
								CombineTokens.combineTokens(true, t0, nt1);
								CombineTokens.combineTokens(true, t0, nt2);
								t0.sv.set(18, false);
								t0.sv.set(23, false);
								t0.sv.set(27, false);
								t0.sv.set(35, true);
								t0.procs = t0.procs + "HCfPPCONJPP:";
								// Each next and remove pair drops one absorbed token, nt1 then
								// nt2, leaving the cursor after t0.
								it.next();
								it.remove();
								it.next();
								it.remove();
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

	public synchronized void PrepPhrase_PrepNPRule(ArrayList al) {
		ListIterator it = al.listIterator();
		TheToken t0, nt1;
		int i = 0;

		while (it.hasNext()) {
			t0 = (TheToken) it.next();
			if (it.hasNext()) {
				if (!t0.isAnEntity && (!t0.sv.get(pronounindex) && !t0.sv.get(pronouni))) {
					if (t0.sv.get(23)) {
						i = it.nextIndex();
						nt1 = (TheToken) al.get(i);
						try {
							// The merged token keeps t0's place; the scan resumes with the token
							// that followed nt1.
							if (nt1.sv.get(41)) {
								CombineTokens.combineTokens(true, t0, nt1);
								t0.sv.set(18, false);
								t0.sv.set(23, false);
								t0.sv.set(27, false);
								t0.sv.set(35, true);
								t0.procs = t0.procs + "HCfPrepNP:";
								it.next();
								it.remove();
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
