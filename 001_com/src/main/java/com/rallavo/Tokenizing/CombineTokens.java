/*
 * Merges the token that follows into the token kept in front of it. One overload handles a
 * TheToken with its scores, text forms, attribute slots and bit set; the other handles a Token,
 * where only raw text, the trailing-whitespace flag and the end offset change. The first token is
 * changed in place and the second is only read; the keep flag is not read. Whitespace flags
 * between the two decide whether joined strings get a space.
 */
package com.rallavo.Tokenizing;

import com.rallavo.rtp.Token;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CombineTokens {
	
	public CombineTokens(){
	}

	// Combine two tokens and modify the first (will be kept); -999.0 marks an unset value
	public static void combineTokens(boolean keep, TheToken tt, TheToken nt) {
		if(nt.negation){
			tt.negation = true;
		}
		else if(nt.polarityAmplifier){
			tt.polarityAmplifier = true;
		}
		// -999.0 means unset: the first real value is copied, later ones are averaged, and a zero
		// in nt is ignored. Example: tt 0.4 and nt 0.8 give 0.6, while nt 0 leaves 0.4. Aspect,
		// mood and intensity follow the same rule.
		if(nt.polarity != -999.0){
			if(tt.polarity == -999.0){
				tt.polarity = nt.polarity;
			}
			else if(nt.polarity != 0){
				double x = (tt.polarity + nt.polarity)/2.0;
				tt.polarity = x;
			}
		}	
		if(nt.aspect != -999.0){
			if(tt.aspect == -999.0){
				tt.aspect = nt.aspect;
			}
			else if(nt.aspect != 0){
				tt.aspect = (tt.aspect + nt.aspect)/2.0;
			}
		}	
		if(nt.mood != -999.0){
			if(tt.mood == -999.0){
				tt.mood = nt.mood;
			}
			else if(nt.mood != 0){
				tt.mood = (tt.mood + nt.mood)/2.0;
			}
		}
		if(nt.intensity != -999.0){
			if(tt.intensity == -999.0){
				tt.intensity = nt.intensity;
			}
			else if(nt.intensity != 0){
				tt.intensity = (tt.intensity + nt.intensity)/2.0;
			}
		}
		// Once either side has a transliteration, the side that lacks one falls back to its token
		// text, and the two are always joined with a space.
		if(tt.translit != null || nt.translit != null){
			tt.translit = (tt.translit==null ? tt.token:tt.translit) + " " + (nt.translit==null ? nt.token:nt.translit);
		}
		if(tt.gloss != null || nt.gloss != null){
		// Gloss and norm are joined without a space unless nt had whitespace before it or either
		// token's languageID is one that nwsLang accepts.
		if(nt.leadingwhite || nwsLang(tt) || nwsLang(nt))
			tt.gloss = (tt.gloss==null ? tt.token:tt.gloss) + " " + (nt.gloss==null ? nt.token:nt.gloss);
		else
			tt.gloss = (tt.gloss==null ? tt.token:tt.gloss) + (nt.gloss==null ? nt.token:nt.gloss);
		}
		if(tt.base != null || nt.base != null){
			tt.base = (tt.base==null ? tt.token:tt.base) + " " + (nt.base==null ? nt.token:nt.base);
		}
		if(tt.norm != null || nt.norm != null){
			if(nt.leadingwhite || nwsLang(tt) || nwsLang(nt))
				tt.norm = (tt.norm==null ? tt.token:tt.norm) + " " + (nt.norm==null ? nt.token:nt.norm);
			else
				tt.norm = (tt.norm==null ? tt.token:tt.norm) + (nt.norm==null ? nt.token:nt.norm);
		}
		// A trailing-whitespace flag on tt still forces a space even when nt has no leading
		// whitespace; that mismatch is only logged.
		if ( tt.trailingwhite ) {
			if ( ! nt.leadingwhite )
				Logger.getLogger(CombineTokens.class.getName()).log(Level.WARNING, "White Space error detected between token offset: {0} and:{1}", new Object[]{tt.offset, nt.offset});
			tt.token = tt.token + " " + nt.token;
			tt.rawtoken = tt.rawtoken + " " + nt.rawtoken;
		} else {
			tt.token = tt.token + nt.token;
			tt.rawtoken = tt.rawtoken + nt.rawtoken;
		}
		// Taking nt's trailing flag lets a further merge see the right edge of the combined token.
		tt.trailingwhite = nt.trailingwhite;
		
		// Attribute slots are paired by index, so nt.atts must be at least as long as tt.atts.
		for(int n=0;n < tt.atts.length; n++){
			if(tt.atts[n] == null)
				tt.atts[n] = nt.atts[n];
			else{
				if(nt.atts[n] != null)
					tt.atts[n] = tt.atts[n] + " " + nt.atts[n];
			}
		}
		// bit 44 in sv is the ALL CAPS flag
		boolean ttallcaps = tt.sv.get(44);
		boolean ntallcaps = nt.sv.get(44);
		for(int n=0; n < TokenDefs.NUMTOKENTYPES; n++){
			if(nt.sv.get(n) && n != 36)	// Turn on bit if turned on anywhere in phrase
				tt.sv.set(n, true);
		}
		// Handle ALL CAPS. Turn bit on only if ALL tokens were ALL CAPS
		if(!ttallcaps || !ntallcaps){
			tt.sv.set(44, false);
		}
		tt.procs = tt.procs + "C[" + nt.procs + "]:";
		tt.setOffend(nt.getOffend());
	}
	
	/**
	 * When tt has trailing whitespace but nt has no leading whitespace, only a warning is logged:
	 * rawtoken and trailingwhite stay as they were, but the end offset is still extended.
	 */
	public static void combineTokens(boolean keep, Token tt, Token nt) {
		if ( tt.trailingwhite ) {
			if ( nt.leadingwhite ) {
				tt.rawtoken = tt.rawtoken + " " + nt.rawtoken;
				tt.trailingwhite = nt.trailingwhite;
			} else
				Logger.getLogger(CombineTokens.class.getName()).log(Level.WARNING, "White Space error detected beteen token offsets: {0} and:{1}", new Object[]{tt.offset, nt.offset});
		} else {
			tt.rawtoken = tt.rawtoken + nt.rawtoken;
			tt.trailingwhite = nt.trailingwhite;
		}
		tt.setOffend(nt.getOffend());
	}
	
	// Languages whose text is written without spaces between words
	public static boolean nwsLang(TheToken tt) {
		switch (tt.languageID) {
		case 28 :
		case 95 :
		case 108 :
		case 132 :
		case 248 :			
			return true;
		default :
			return false;
		}
	}
}
