/*
 * Turns a character buffer into a flat list of TheToken objects. Each document zone gets its own
 * R2Tokenizer, built from the zone bounds and the stored base offset, and is read until that
 * tokenizer's end-of-file token. Each result type is mapped to a numeric code, and a word is split
 * in two when PunctCheck reports punctuation at one end. After all zones are read, checkWhiteSpace
 * compares the offsets of neighbouring tokens to set their whitespace flags.
 */
package com.rallavo.Tokenizing;

import com.rallavo.rtp.PunctCheck;
import com.rallavo.rtp.Punctuation;
import com.rallavo.rtp.R2Tokenizer;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetTokens{
	
	private int offset = 0;
	
	public GetTokens(){
		
	}
	public int getOffset(){
		return offset;
	}
	public void setOffset(int offs){
		offset = offs;
	}

	public ArrayList<TheToken> getTokens(CharBuffer file_cbuf){
		ArrayList<DocZone> zones = new ArrayList <DocZone>();
		// The whole buffer is one zone, from 0 to limit.
		zones.add(new DocZone(0,file_cbuf.limit()));	// The entire file
		return getTokens(file_cbuf, zones);
	}

	// Token type codes: 0 word, 1 tag, 2 number, 3 punctuation, 5 end of line, 6 end of file
	synchronized public ArrayList<TheToken> getTokens(CharBuffer file_cbuf, List<DocZone> zones) {
		ArrayList<TheToken> al = new ArrayList<TheToken>();
		for (int dz=0;dz<zones.size();dz++) {// Loop over each document zone
			DocZone doczone = zones.get(dz);
			R2Tokenizer tok = new R2Tokenizer(file_cbuf, doczone.getStart(), doczone.getEnd(), offset);
			R2Tokenizer.Token t;
			do {
				t = tok.gettoken();
				// A null type is logged and skipped; the loop goes on because null is not TT_EOF.
				if(t.type != null){
					switch (t.type) {
					case TT_EOL:			
						al.add(new TheToken(t.sval, 5, t.offset));
						break;
					case TT_EOF:  
						al.add(new TheToken(t.sval, 6, t.offset));
						break;
					case TT_WORD:
						String ss = t.sval;
						if(ss != null){
							// This local offset hides the field. It is moved forward by the first
							// piece's length to give the second piece's start: if "hello," at 10
							// splits into "hello" and ",", the comma gets offset 15.
							int offset = t.offset;
							// A word of one character becomes punctuation (code 3) only if the
							// Punctuation table contains it.
							if(ss.length() <= 1){
								if(Punctuation.punct.containsKey(ss))
									al.add(new TheToken(ss, 3, offset));
								else
									al.add(new TheToken(ss, 0, offset));
							}
							else{
								PunctCheck punctCheck = new PunctCheck();
								if(punctCheck.endswith(ss)){
									if(punctCheck.left){
										al.add(new TheToken(punctCheck.one, 3, offset));
										offset = offset + punctCheck.one.length();
										al.add(new TheToken(punctCheck.two, 0, offset));
									}
									else{
										al.add(new TheToken(punctCheck.one, 0, offset));
										offset = offset + punctCheck.one.length();
										al.add(new TheToken(punctCheck.two, 3, offset));
									}
								}else{
									al.add(new TheToken(ss, 0, offset));
								}
							}
						}
						else{
							Logger.getLogger(GetTokens.class.getName()).log(Level.WARNING, "t.sval was NULL but should not happen");
						}
						break;
					case TT_NUMBER:
						al.add(new TheToken(t.sval, 2, t.offset));
						break;
					// Whitespace tokens are dropped; checkWhiteSpace later works out the gaps from
					// offsets.
					case TT_WHITE : break;
					case TT_TAG:
						al.add(new TheToken(t.sval, 1, t.offset));
						break;
					case TT_PUNCT:
						al.add(new TheToken(t.sval, 3, t.offset));
						break;
					// Unknown types are kept as punctuation and logged.
					default : al.add(new TheToken(t.sval, 3, t.offset));
						Logger.getLogger(GetTokens.class.getName()).log(Level.WARNING, "t.type unknown: "+t.type+" t.sval: "+t.sval);
						break;
					}
				}else
				Logger.getLogger(GetTokens.class.getName()).log(Level.WARNING, "t.type was NULL but should not happen");
			}while(t.type != R2Tokenizer.TType.TT_EOF);
		}   // End of zones loop
		checkWhiteSpace(al);
	    return al;
	}
	/**
	 * A gap of at least one character between tt's end (offset plus rawtoken length) and nt's
	 * start sets both flags. Example: tt at 0 of length 3 ends at 3, so nt at 4 gets whitespace,
	 * nt at 3 gets none, and nt at 2 overlaps, which is logged with both flags set to false.
	 */
	private void checkWhiteSpace(ArrayList<TheToken> al) {
		int n = al.size();
		for (int i=0; i<n-1; i++) {
			TheToken tt = al.get(i);
			int nextoffset = tt.offset + tt.rawtoken.length();
			TheToken nt = al.get(i+1);
			if ( nextoffset <= (nt.offset-1) ) {
				tt.trailingwhite = true;
				nt.leadingwhite = true;
			} else {
				if ( nextoffset > nt.offset )
					Logger.getLogger(GetTokens.class.getName()).log(Level.WARNING, "Offset error");
				tt.trailingwhite = false;
				nt.leadingwhite = false;
			}
			
		}
		
	}
}
