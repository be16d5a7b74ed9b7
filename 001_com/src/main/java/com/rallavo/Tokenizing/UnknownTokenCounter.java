/*
 * Tallies how often each token flagged as an unknown word occurs, in one map shared by every
 * instance. count walks a list of TheToken objects and increments the entry for each unknown word,
 * while clear and size act on that same shared map.
 */
package com.rallavo.Tokenizing;

import java.util.ArrayList;
import java.util.HashMap;

public class UnknownTokenCounter {
    /**
     * Static, so every instance adds to and clears the same tallies, keyed by the token text.
     */
    private final static HashMap <String, Integer> tk=new HashMap<String, Integer>();

    public static HashMap<String, Integer> getTk() {
        return tk;
    }

    /**
     * @return the totaltokens
     */
    public int getTotaltokens() {
        return totaltokens;
    }

    /**
     * @param totaltokens the totaltokens to set
     */
    public void setTotaltokens(int totaltokens) {
        this.totaltokens = totaltokens;
    }
    
    private int totaltokens=0;
    public UnknownTokenCounter() {
        
    }
    
    public void clear() {
        tk.clear();
    }
    
    
    public int size() {
        return tk.size();
    }
    
    
    /**
     * Every element must be a TheToken, or the cast throws; a word already tallied at 2 and seen
     * again ends at 3. totaltokens is not updated.
     */
    public synchronized void count(ArrayList tokens) {
        
        int thecount;
        int count=tokens.size();
        
        for (int i = 0; i < count; i++) {
            TheToken token = (TheToken) tokens.get(i);

            if (token.sv.get(TokenDefs.UNKNOWNWORD)) {
                String thetoken = token.token;
                // keep tally
                thecount = 1;
                if (tk.containsKey(thetoken)) {
                    thecount = tk.get(thetoken);
                    thecount++;
                }
                tk.put(thetoken, thecount);
            }
        }
    }
    
    
}
