/*
 * Marks tokens that have bit 37 or 36 and whose raw text is a percentage as percent entities.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 *
 * PERCENT
 * 
 */
public class Percent {
    
    public static void percentEntity(ArrayList<TheToken> al) {
        final int flags = (Pattern.CASE_INSENSITIVE);  
        // Matches an optional minus, digits and decimal part, then % or PC in any case: -12.5%,
        // 3pc and even a lone % all match.
        Pattern pattern = Pattern.compile("((-)?+(\\d+)?+((\\.)?(\\d+)?)?+(\\%|(?i)PC))", flags);
        int i;
        int size = al.size();
        for(i = 0; i < size; i++) {
            TheToken t0 = al.get(i);
            if(t0.sv.get(37) || t0.sv.get(36)) {
                if(pattern.matcher(t0.rawtoken).matches())    {                      
                    setPercent(t0);
                }
            }
        }
    }
    
    /**
     * Clears every token type bit below NUMTOKENTYPES and sets bit 7, so the percent label
     * replaces the earlier types.
     */
    private static void setPercent(TheToken t) {
        for(int n = 0; n < TokenDefs.NUMTOKENTYPES; n++)  {
            t.sv.set(n, false);
        }
        t.sv.set(7, true);
        t.isAnEntity = true;
        t.procs = t.procs + "HCPERCENT:";
    }     
}
