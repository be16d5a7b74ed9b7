/*
 * Builds verb phrases (34) in place from adjacent tokens by their sv flags. VerbPhrase_ADVVPPRule
 * joins a passive verb (19) with a following verb, adding a prep phrase (35) when one comes next,
 * or joins a verb with a following prep phrase. A verb with nothing to join is still relabelled as
 * a verb phrase. VerbPhrase_VPCONJVPRule joins two verb phrases around a conjunction (27).
 */
package com.welnero.simplephraserules;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;

public class VerbPhrases {
	private static final int pronounindex = TokenDefs.getSVIndex("pronominal_ref");
	private static final int pronouni = TokenDefs.getSVIndex("pronoun");

	public synchronized void VerbPhrase_ADVVPPRule(ArrayList al) {
		ListIterator it = al.listIterator();
		TheToken t0, nt1, nt2;
		int i = 0;

		while (it.hasNext()) {
			t0 = (TheToken) it.next();
			if (!t0.isAnEntity && (!t0.sv.get(pronounindex) && !t0.sv.get(pronouni))) {
				// Two shapes: passive verb, verb, prep phrase merges all three; otherwise passive
				// verb and verb merge, also when no third token follows.
				if (t0.sv.get(19)) {
					if (it.hasNext()) {
						i = it.nextIndex();
						nt1 = (TheToken) al.get(i);
						if (!nt1.isAnEntity) {
							try {
								// The bound check gives null instead of reading past the end, so
								// the two-token merge below still runs for the last pair.
								nt2 = i + 1 < al.size() ? (TheToken) al.get(i + 1) : null;
								if (nt2 != null && !nt2.isAnEntity && nt1.sv.get(18) && nt2.sv.get(35)) {
									CombineTokens.combineTokens(true, t0, nt1);
									CombineTokens.combineTokens(true, t0, nt2);
									t0.sv.set(19, false);
									t0.sv.set(18, false);
									t0.sv.set(23, false);
									t0.sv.set(27, false);
									t0.sv.set(34, true);
									t0.procs = t0.procs + "HCfADVVP1:";
									// Removes nt1 then nt2, so the scan resumes after the merged
									// three.
									it.next();
									it.remove();
									it.next();
									it.remove();
								} else {
									// If nt1 is not a verb (18), nothing changes and t0 keeps its
									// passive flag.
									if (nt1.sv.get(18)) {
										CombineTokens.combineTokens(true, t0, nt1);
										t0.sv.set(18, false);
										t0.sv.set(23, false);
										t0.sv.set(27, false);
										t0.sv.set(34, true);
										t0.procs = t0.procs + "HCfADVVP2:";
										it.next();
										it.remove();
									}
								}
							} catch (Exception e) {
							}
						}
					}
				} else {
					// Reached only for a verb not just absorbed by a preceding passive verb.
					if (t0.sv.get(18)) {
						if (it.hasNext()) {
							i = it.nextIndex();
							nt1 = (TheToken) al.get(i);
							if (!nt1.isAnEntity && nt1.sv.get(35)) {
								CombineTokens.combineTokens(true, t0, nt1);
								t0.sv.set(18, false);
								t0.sv.set(23, false);
								t0.sv.set(27, false);
								t0.sv.set(41, false);
								t0.sv.set(34, true);
								t0.procs = t0.procs + "HCfADVVP3:";
								it.next();
								it.remove();
							} else {
								// HCfADVVP4 and HCfADVVP5 only relabel: a verb followed by
								// anything but a non-entity prep phrase, or at the end of the
								// list, becomes a one-token verb phrase.
								if (!t0.isAnEntity) {
									t0.sv.set(18, false);
									t0.sv.set(23, false);
									t0.sv.set(27, false);
									t0.sv.set(34, true);
									t0.procs = t0.procs + "HCfADVVP4:";
								}
							}
						} else {
							if (!t0.isAnEntity) {
								t0.sv.set(18, false);
								t0.sv.set(23, false);
								t0.sv.set(27, false);
								t0.sv.set(34, true);
								t0.procs = t0.procs + "HCfADVVP5:";
							}
						}
					}
				}
			}
		}
	}

	public synchronized void VerbPhrase_VPCONJVPRule(ArrayList al) {
		ListIterator it = al.listIterator();
		TheToken t0, nt1, nt2;
		int i = 0;

		while (it.hasNext()) {
			t0 = (TheToken) it.next();
			if (it.hasNext()) {
				if (!t0.isAnEntity && !t0.sv.get(pronounindex) && t0.sv.get(34)) {
					i = it.nextIndex();
					// a conjunction and a second verb phrase must both follow
					if (i + 1 < al.size()) {
						nt1 = (TheToken) al.get(i);
						nt2 = (TheToken) al.get(i + 1);
						// After a merge the cursor passes nt2, so VP CONJ VP CONJ VP joins only
						// its first three tokens in one call; a second call joins the rest.
						if (nt1.sv.get(27) && nt2.sv.get(34)) {
							CombineTokens.combineTokens(true, t0, nt1);
							CombineTokens.combineTokens(true, t0, nt2);
							t0.sv.set(18, false);
							t0.sv.set(23, false);
							t0.sv.set(27, false);
							t0.sv.set(34, true);
							t0.procs = t0.procs + "HCfVPCONJVP:";
							it.next();
							it.remove();
							it.next();
							it.remove();
						}
					}
				}
			}
		}
	}
}
