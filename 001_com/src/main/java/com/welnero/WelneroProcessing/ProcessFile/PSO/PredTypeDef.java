/*
 * Describes one predicate subtype: its name plus a BitSet of token types that signal it. Names
 * whose index lookup returns -1 set no bit.
 */
package com.welnero.WelneroProcessing.ProcessFile.PSO;

import com.rallavo.Tokenizing.TokenDefs;

import java.util.BitSet;

public class PredTypeDef {
	
	public BitSet sv=new BitSet(TokenDefs.NUMTOKENTYPES);
	public String predtype;
			
	public PredTypeDef(String subtype) {
		this.predtype = subtype;
		
		int i = TokenDefs.getEntityIndex(subtype);
		if (i > -1) {
			sv.set(i,true);
		}
	}
	
	public void addSV(String s) {
		int i = TokenDefs.getSVIndex(s);
		if (i > -1) {
			sv.set(i,true);
		}
	}
}
