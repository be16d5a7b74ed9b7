/*
 * Promotes tokens that are not yet entities to salient phrase entities when their salience meets a
 * configured threshold.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.WelneroProperties.RProps;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 *
 * Salient Phrases become noun phrase entities if they are above the Salient Phrase Threshold
 *   
 */
public class SalientPhrase {
   
    public void salientPhrase(ArrayList<TheToken> al) {
        ListIterator it;            
        it = al.listIterator();
        // The threshold is read from RProps once per call.
        final int nPthreshold = RProps.getNPthreshold();
        // a threshold above 100 turns salient phrase entities off
        if(nPthreshold > 100) {
            return;
        }
        while(it.hasNext())  {                                   
            TheToken t0 = (TheToken) it.next(); 
            if(!t0.isAnEntity)  {
                // The test is inclusive: with a threshold of 60, salience 60 qualifies and 59 does
                // not.
                if(t0.salience >= nPthreshold) {
                    setSPentity(t0);
                }
            }
        }        
    }    
    
    /**
     * Clears every token type bit below NUMTOKENTYPES, then sets bit 16, so the phrase label
     * replaces the earlier types.
     */
    private void setSPentity(TheToken t)  {
        for(int n = 0; n < TokenDefs.NUMTOKENTYPES; n++)  {
            t.sv.set(n, false);
        }
        t.sv.set(16, true);            
        t.procs = t.procs + "SP:";
        t.isAnEntity = true;
        
    }
}
