/*
 * Groups neighbouring tokens of a list in place into larger phrase tokens, merging each accepted
 * follower into the token before it and removing the follower. runPrimeRules marks possessives,
 * then grows verb chains and plain noun phrases. runFinalNounPhrase joins runs of noun-phrase or
 * bit 17 tokens. Entities, pronominal references, HTML entities and given or sur names are never
 * absorbed.
 */
package com.welnero.simplephraserules;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;

public class BasicRules {
	/**
	 * Bit indexes looked up by name once, when the class loads.
	 */
	private static final int pronounindex = TokenDefs.getSVIndex("pronominal_ref");
	private static final int pronouni = TokenDefs.getSVIndex("pronoun");
	private static final int given_name = TokenDefs.getSVIndex("given_name");
	private static final int sur_name = TokenDefs.getSVIndex("sur_name");

	/**
	 * Marks an sv 17 or adverb token as possessive (bit 28) when the token after it is possessive.
	 */
	private void runPossessives(ArrayList al) {
		int size = al.size();
		TheToken t0, t1;
		// Stops one short so t1 exists; a mark set on al[i] comes after the step that read it as
		// t1, so possessive spreads back one token only.
		for(int i = 0; i < (size - 1); i++) {
			t0 = (TheToken) al.get(i);
			t1 = (TheToken) al.get(i+1);
			if(t0.sv.get(17) && t1.sv.get(28)) {
				setPossessive(t0);
			} else if(t0.sv.get(36) && t1.sv.get(28)) { // Adverb
				setPossessive(t0);
			}
		}
	}
	
	private void setPossessive(TheToken t) {
		t.sv.set(28, true);
	}
	
	
	public static int htmlentity = TokenDefs.getSVIndex("htmlentity");
	
	public synchronized void runPrimeRules(ArrayList al) {
		
		TheToken tt, nt;
		/// PossNoun
		runPossessives(al);
		
		ListIterator it = al.listIterator();
		while (it.hasNext()) {
			tt = (TheToken) it.next();

			if (!tt.isAnEntity && !tt.sv.get(pronounindex) && !tt.sv.get(pronouni) && !tt.sv.get(htmlentity)) {
				
				/// PassVerbhCVP
				if((!tt.sv.get(given_name) && !tt.sv.get(sur_name) && tt.sv.get(19)) || tt.sv.get(18)) {
					boolean test = true;
					while(test) {
						test = false;
						if (it.hasNext()) {
							int i = it.nextIndex();
							nt = (TheToken) al.get(i);
							if (!nt.isAnEntity && !nt.sv.get(pronounindex)	&& !nt.sv.get(htmlentity) && 
									!(nt.sv.get(given_name) || nt.sv.get(sur_name)) && (nt.sv.get(18) || nt.sv.get(34))) {
								tt.sv.set(18, false);
								tt.sv.set(19, false);
								tt.sv.set(34, true);
								tt.procs  = tt.procs + "HCVPPR:";
								CombineTokens.combineTokens(true, tt, nt);
								// Peek by nextIndex, merge, then next and remove drop the absorbed
								// token while the cursor stays just after tt.
								it.next();
								it.remove();
								test = true;
							} 
						}
					}
				}
				/// hCfNP
				if (!tt.sv.get(7) && !tt.sv.get(33) && !tt.sv.get(28) && !tt.sv.get(27) && !tt.sv.get(18) && !tt.sv.get(26) &&
					!tt.sv.get(38) && !tt.sv.get(25) && !tt.sv.get(21) && !tt.sv.get(23) && !tt.sv.get(0) && !tt.sv.get(34) && !tt.isAnEntity) {
					// Bit 34 is excluded above, so a token just made a verb phrase is not also
					// grown as a noun phrase; a passive verb that absorbed nothing still can be.
					if(!tt.sv.get(given_name) && !tt.sv.get(sur_name)) {
						boolean test = true;
						while (test) {
							test = false;
							if (it.hasNext()) {
								int i = it.nextIndex();
								nt = (TheToken) al.get(i);
								/// Checks
								if (!(nt.isAnEntity || nt.sv.get(given_name)||nt.sv.get(sur_name)) && !nt.sv.get(pronounindex) && !nt.sv.get(htmlentity) &&
									!nt.sv.get(33) && !nt.sv.get(18) && !nt.sv.get(36) && !nt.sv.get(26) && !nt.sv.get(38) &&
									!nt.sv.get(46) && !nt.sv.get(19)&& !nt.sv.get(30) && !nt.sv.get(32)) {
									// Each absorbed token marks tt as a noun phrase (41); the loop
									// ends at the first follower failing the checks.
									CombineTokens.combineTokens(true, tt, nt);
									tt.sv.set(41, true);
									tt.procs  = tt.procs + "HCNPPR:";
									it.next();
									it.remove();
									test = true;
								} else {
									test = false;
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * A starter with 41, 17 or adverb absorbs following 41 or 17 tokens.
	 */
	public synchronized void runFinalNounPhrase(ArrayList al) {
		TheToken tt, nt;
		ListIterator it = al.listIterator();

		while (it.hasNext()) {
			tt = (TheToken) it.next();

			/// hCfNP
			if (!tt.isAnEntity && !tt.sv.get(pronounindex) && !tt.sv.get(pronouni) && !tt.sv.get(htmlentity) &&   
				!(tt.sv.get(given_name) || tt.sv.get(sur_name)) && 
				(tt.sv.get(41) || tt.sv.get(17) || tt.sv.get(36)) && !tt.sv.get(26)) {
				
				boolean test = true;
				while (test) {
					test = false;
					if (it.hasNext()) {
						int i = it.nextIndex();
						nt = (TheToken) al.get(i);
						if (!nt.isAnEntity && !tt.sv.get(pronounindex)  && !nt.sv.get(pronounindex) && !(nt.sv.get(given_name) || nt.sv.get(sur_name)) &&
							!nt.sv.get(htmlentity) &&	!nt.sv.get(38) && !nt.sv.get(46) &&
							(nt.sv.get(41) || nt.sv.get(17))) {
							CombineTokens.combineTokens(true, tt, nt);
							tt.sv.set(41, true);
							tt.procs  = tt.procs + "HCfNP:";
							it.next();
							it.remove();
							test = true;
						} else {
							test = false;
						}
					}
				}
				// The starter is marked 41 even when nothing was absorbed; procs gets one tag per
				// merge plus this one, so two merges leave three HCfNP tags.
				tt.sv.set(41, true);
				tt.procs  = tt.procs + "HCfNP:";

			}
		}
	}

}
