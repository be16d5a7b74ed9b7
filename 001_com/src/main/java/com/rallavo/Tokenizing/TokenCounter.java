package com.rallavo.Tokenizing;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This counts tokens by hashing on the token value and keeping its count as
 * the value in the hash table
 *
 */
public class TokenCounter {

    /**
     * Static, so every TokenCounter shares one table and clear on any instance empties it for all.
     */
    public static HashMap<String, Integer> tk = new HashMap<>();
    /**
     * Never updated by count, so it stays 0 unless set from outside.
     */
    public int totaltokens = 0;

    /**
     * clear the token counter
     */
    public void clear() {
        tk.clear();
    }

    public int size() {
        return tk.size();
    }

    /**
     * count the hash tokens in the array
     *
     * @param tokens
     */
    synchronized public void count(ArrayList tokens) {
        int n = tokens.size();
        for (int i = 0; i < n; i++) {
            // Every element must be a TheToken or the cast throws ClassCastException; tokens are
            // counted by their lowercase form.
            TheToken tt = (TheToken) tokens.get(i);
            String thetoken = tt.token;
            int thecount = 1;
            if (tk.containsKey(thetoken)) {
                thecount = tk.get(thetoken);
                ++thecount;  // increase the counter

            }
            tk.put(thetoken, thecount);
        }
    }
}
