/*
 * Spreads entity labels from labelled tokens to other tokens with the same text. check first
 * builds a map from token text to a labelled source token. It then walks the list again: each
 * token that is not yet an entity and whose text is in the map is marked an entity, takes the
 * source's attributes where its own are missing, records the step in procs and gains the source's
 * entity type bits. Entity type index 16 neither qualifies a token as a source nor is copied.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

/**
 *
 * Backchain: tokens matching an entity token's text inherit its entity types and missing attributes
 * 
 */
class Backchain {          

        public Backchain()      {
        }
        
        /**
         * Working map from token text to source token, cleared at the start and end of each check.
         */
        private final HashMap<String, TheToken> temp = new HashMap<>();        

        void check(ArrayList<TheToken> al) {
            ListIterator it;            
            
            it = al.listIterator();           
            temp.clear(); 
            
            // Later puts replace earlier ones, so for text that appears several times the source
            // is the last matching token in type-then-list order.
            for(int n = 0; n < TokenDefs.NUMENTITYTYPES; n++)  {
                // entity type index 16 is not backchained
                if(n == 16) { continue; }
                int i;
                for(i = 0; i < al.size(); i++)  {         
                    TheToken tt = al.get(i);
                    String thetoken = tt.token;
                    if (tt.sv.get(TokenDefs.entityvector[n])) {
                        temp.put(thetoken, tt);                    
                    }
                }       
            }
            
            while(it.hasNext())  {                                   
                TheToken t0 = (TheToken) it.next();
                String thetoken = t0.token;  
                
                // Tokens already marked as entities keep their own labels and attributes.
                if(t0.isAnEntity) { continue; }
                TheToken tt = temp.get(thetoken);
                if(tt != null) {
                    t0.isAnEntity = true;
                    boolean bceatts = false;
                    // Only empty slots are filled, so the token's own attributes win: a null slot
                    // takes the source's value, while a set slot stays as it is.
                    for( int i = 0; i < tt.atts.length; i++) {
                        if(t0.atts[i] == null && tt.atts[i] != null) {
                            t0.atts[i] = tt.atts[i];
                            bceatts = true;
                        }
                    }
                    // procs gains attBCE:BCE: when attributes were copied and BCE: otherwise, then
                    // -> and the source's procs unless that text is already present.
                    if(bceatts) {
                        t0.procs = t0.procs + "attBCE:BCE:";
                    } else {
                        t0.procs = t0.procs + "BCE:";
                    }
                    if(!t0.procs.contains(tt.procs)) {
                        t0.procs = t0.procs + "->";
                        t0.procs = t0.procs + tt.procs;
                    }                    
                    for(int n =  0; n < TokenDefs.NUMENTITYTYPES; n++)  {
                        if(n == 16) { continue; }
                        if(tt.sv.get(TokenDefs.entityvector[n]))    {
                            t0.sv.set(TokenDefs.entityvector[n],true);
                        }
                    }
                }
            }
            temp.clear();
        }
}
