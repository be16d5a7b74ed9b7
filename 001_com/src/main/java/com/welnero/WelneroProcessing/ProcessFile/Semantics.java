/*
 * Matches runs of tokens against the lexicon and rewrites the token list in place. doLexicalLookup
 * tries, for each start token, the longest n-gram down to a single token, merges a matched run
 * into its first token and copies the entry onto it through lexToToken. Unmatched language-33
 * tokens are split around lexicon sub-words, and other unmatched tokens get the unknown bit 36.
 * getMaxNgramLength caps n-gram size, and skip, ignore and getCombineTokenString decide which
 * tokens start, end or join an n-gram.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.AttribPair;
import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TEntityAtribute;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Translation.LangLookUp;
import com.rallavo.dictionary.EntityAtribute;
import com.rallavo.dictionary.LangVector;
import com.welnero.WelneroProperties.RProps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Semantics 
{
	private final LangLookUp llu = new  LangLookUp();

	@SuppressWarnings("unchecked")
	public  void doLexicalLookup( ArrayList<TheToken> al,ArrayList sortedlangs) 
	{
		// max ngram length depends on the languages present
		int MAXNGRAM = getMaxNgramLength(sortedlangs);
		
		int lngth = 0;

		String st[] = new String[MAXNGRAM];
		
		if (RProps.isNgramout()) {
			System.out.println("ngram out is not yet implemented.");
		}
		
		for (int baseIdx = 0; baseIdx < al.size(); baseIdx++) {

			// Caps the window at the tokens left, e.g. 3 tokens from the end with MAXNGRAM 15
			// gives 3.
			int lngthmax = Math.min(al.size() - baseIdx, MAXNGRAM);

			lngth = 0;
			TheToken tt = al.get(baseIdx);

			StringBuilder sb = new StringBuilder();

			if (!skip(tt)) 
			{
				sb.append(tt.token);
				
				for (int j = baseIdx; j < baseIdx + lngthmax; j++) 
				{
					TheToken nt = al.get(j);
					
					// The count includes the start token and stops before a token with bit 46, or
					// with bit 38 followed by another bit-38 token; since skip rejects both bits
					// for tt, lngth is at least 1.
					if (nt.sv.get(46) || (nt.sv.get(38))&& j + 1 < al.size() && al.get(j + 1).sv.get(38)) 
					{
						break;
					}
					lngth++;
				}

				st[0] = sb.toString();
				
				// The builder is shared, so st[k] is the first k+1 tokens joined, e.g. "New", "New
				// York", "New York City"; the longest is looked up first.
				for (int k = 1; k < lngth; k++)
				{
					st[k] = getCombineTokenString(sb,al.get(baseIdx + k)).toString();
				}

				boolean found = false;

				for (int j = lngth - 1; j >= 0; j--) 
				{

					LangVector lv;
					
					lv = this.llu.lookUp(st[j], tt.languageID, sortedlangs);
					
					// Only for the single start token, each language in tt.langIDs that is neither
					// in sortedlangs nor ID 2 is tried, when the first character code is at least
					// 880 and the text is over 4 characters; the first hit ends the search.
					if ((lv == null) && (j == 0)) {
						
						for(Integer tlangid : tt.langIDs)
							{
								//skip languages already covered by sortedlangs
								Iterator itr = sortedlangs.iterator();
								boolean tlangidfound = false;
								
								while (itr.hasNext())
								{
									Map.Entry me = (Map.Entry) itr.next();
									int langid = ((Integer) me.getKey()).intValue();
									if(tlangid == langid)
									{
										tlangidfound = true;
										break;
									}
									
								}
								
								if(tlangidfound == false && tlangid != 2)
								{
									//probably don't want to bother with ascii latin1 (probably not a name)
									char fc = st[j].charAt(0);
									if(fc < 880) continue;
									
									if(st[j].length() > 4)
									{
										lv = this.llu.lookUp(st[j], tlangid, sortedlangs);
										
										if(lv != null)break;
									}
									
								}
								
								
								
							}
						
					}
				
					if (lv == null) {
						continue;
					}

					// Each removal shifts the list left, so index baseIdx + 1 is merged j times,
					// and the outer loop resumes after the merged run.
					for (int k = 0; k < j; k++) {
						CombineTokens.combineTokens(false, tt, al.get(baseIdx + 1));
						al.remove(baseIdx + 1);
					}
					
					lexToToken(tt, lv);
					found = true;
					break;
				}
				// Otherwise an unmatched token without bit 42 that ignore does not exclude gets
				// unknown bit 36.
				if ((!found) && (tt.languageID == 33) && (tt.isAnEntity == false) && (tt.sv.get(32) == false)) {
					// Japanese word might be made of sub-words without spaces.
					//  do my best to break out japanese words and find sub-words in lexicon.
					TheToken breakable = tt;
					do {
						int len = breakable.token.length();
						boolean bMatch = false;
						if (StringUtils.isNumeric(breakable.token)) {
							breakable.sv.set(37, true);
							breakable.sv.set(42, true);
							breakable = null;
						}
						else {
							// Takes the earliest start and, for it, the longest substring found in
							// language 33, else language 2.
							for (int start = 0;start < len && bMatch == false;start++) {
								for (int end = len;end > start && bMatch == false;end--){
									if(breakable == null) continue;
									String term = breakable.token.substring(start, end);
									LangVector lv = this.llu.lookUpA(term, 33);
									if (lv == null) lv = this.llu.lookUpA(term, 2);
									if (lv != null) {
										//  need to preserve the offset, so make another token.
										if ( start > 0 ){
											TheToken pretok = (TheToken)breakable.clone();
											pretok.trailingwhite = false;
											breakable.leadingwhite = false;
											pretok.token = breakable.token.substring(0,start);
											pretok.rawtoken = breakable.rawtoken.substring(0,start);
											// The inserted prefix shifts breakable right, so
											// baseIdx moves with it.
											al.add(baseIdx++, pretok);
										}
										// For "ABCDE" matching "BC" (start 1, end 3): "A" keeps
										// the old offset, "DE" gets offset+3 (cloned before
										// breakable's offset changes), "BC" gets offset+1 and "DE"
										// is searched next.
										if ( end < len ){
											TheToken posttok = (TheToken)breakable.clone();
											posttok.leadingwhite = false;
											breakable.trailingwhite = false;
											posttok.token = breakable.token.substring(end);
											posttok.rawtoken = breakable.rawtoken.substring(end);
											posttok.offset+=end;
											al.add(baseIdx+1, posttok);
										}
										lexToToken(breakable, lv);
										breakable.rawtoken = breakable.rawtoken.substring(start,end);
										breakable.token = term;
										breakable.offset+=start;
										breakable = ( end < len ) ? al.get(++baseIdx) : null;
										bMatch = true;
									}
								}
							}
							if(bMatch == false) breakable = null;
						}
					} while (breakable != null);
				}else
					if (!found && ((tt.sv.get(42)) == false) && !ignore(tt))
					{
					// havent found the word, set unknown flag
					tt.sv.set(36, true);
				}
			}
		}
	}
	
	/**
	 * Replaces the token's sv bits with the entry's svbits, sets known bit 42 or unknown bit 36 by
	 * whether svbits has any bit, appends "LL:" to procs, takes the entry's language ID and copies
	 * its attribute pairs into new AttribPair objects.
	 */
	private void lexToToken(TheToken tt, LangVector lv)
	{
		
		tt.polarity = lv.polarity;
		tt.aspect = lv.aspect;
		tt.mood = lv.mood;
		tt.intensity = lv.intensity;
		tt.polarityAmplifier = lv.polarityAmplifier;
		tt.negation = lv.negation;
		tt.sv.set(26,false);
		tt.sv.set(45,false);
		tt.sv.clear();
		tt.sv.or(lv.svbits);
		boolean known = lv.svbits.cardinality() > 0;
		tt.sv.set(36, !known);
		tt.sv.set(42, known);
		tt.gloss = lv.gloss;
		tt.base = lv.base;
		tt.translit = lv.trans;
		tt.procs = tt.procs + "LL:";
		tt.languageID = lv.langid;
		if (lv.entityattributes != null)
		{
			TEntityAtribute tEntityAtribute = new TEntityAtribute();
			tt.entityatribute = tEntityAtribute;
			ArrayList<EntityAtribute.attribpair> attp = lv.entityattributes.attp;
			if (attp != null) {
				tt.entityatribute.attp = new ArrayList<AttribPair>();
				for (EntityAtribute.attribpair atp : attp) {
					AttribPair attribpair1 = new AttribPair();
					attribpair1.AttName = atp.AttName;
					attribpair1.AttValue = atp.AttValue;
					tt.entityatribute.attp.add(attribpair1);
				}
			}
		}
	}
	
	/**
	 * Decides only whether an unmatched token is flagged unknown.
	 */
	private boolean ignore(TheToken tt) {
		if (tt.sv.get(45)) return true;
		if (tt.sv.get(37)) return true;
		if (tt.sv.get(38)) return true;
		if (tt.sv.get(46)) return true;
		if (tt.sv.get(32)) return true;
		// slash and backslash are not ignored
		if (tt.sv.get(26) && !tt.token.equals("/") && !tt.token.equals("\\")) return true;
		return false;
	}
	
	/**
	 * Tokens with bit 38 or 46 never start an n-gram.
	 */
	private boolean skip(TheToken tt) {
	    if (tt.sv.get(38)) return true;
	    if (tt.sv.get(46)) return true;
	    return false;
	}

	/**
	 * Appends to the caller's builder: a space when nt has leading white or bit 38, and nt's text
	 * only without bit 38.
	 */
	public StringBuilder getCombineTokenString(StringBuilder ts,TheToken nt) 
	{
		boolean eol = nt.sv.get(38);

		if (nt.leadingwhite || eol) ts.append(' ');
		if (!eol) ts.append(nt.token);
		return ts;
	}
	/**
	 * Starts at 15 and keeps the largest size among the languages: 120 for ID 28, 30 for 95, 108
	 * or 135; keys 2 and 95 give 30.
	 */
	private int getMaxNgramLength(ArrayList languageinfo)
	{
		int maxlength = 15;
		// default minimum
		@SuppressWarnings({"unchecked" })
		Iterator<Map.Entry<Integer, Integer>> itr = languageinfo.iterator();
		while (itr.hasNext()) 
		{
			Map.Entry me = (Map.Entry) itr.next();
			int langid = ((Integer) me.getKey()).intValue();
	
			int msize = 0;
			switch (langid){
			case 28: msize = 120; break;
			case 95:
			case 108:
			case 135 :msize = 30; break;
			}
			if (msize > maxlength) maxlength = msize;
		}
		return maxlength;
			
	}

}
