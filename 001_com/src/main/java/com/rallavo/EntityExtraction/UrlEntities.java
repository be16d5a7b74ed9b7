package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Pattern;

/**
 *
 * ENTITIES URLs rule +  rule that handles a simpler url with the protocol headers left off
 *  
 */
public class UrlEntities {
    
    final static int FLAGS =   (Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);  
    final static Pattern HTTPPATTERN = Pattern.compile("(http.*|https.*)", FLAGS); 
    final static Pattern WWWPATTERN = Pattern.compile("(www.*|WWW.*)", FLAGS); 

    public void urlEntity(ArrayList<TheToken> al) {
        ListIterator it;
        it = al.listIterator();               
        while(it.hasNext())  {                                   
            TheToken t0 = (TheToken) it.next(); 
            // skip tokens already marked as URL entities
            if(!t0.sv.get(14))  {
                if(HTTPPATTERN.matcher(t0.token).matches())    {      
                    if(!t0.token.equalsIgnoreCase("http") && !t0.token.equalsIgnoreCase("https"))   { 
                        setURLentity(t0);
                    }
                }
            }            
        }

        it = al.listIterator();               
        while(it.hasNext())  {                                   
            TheToken t0 = (TheToken) it.next(); 
            if(!t0.sv.get(14))  {
                if(WWWPATTERN.matcher(t0.token).matches())    {      
                    if(!t0.token.equalsIgnoreCase("www"))    { 
                        setURLentity(t0);
                    }
                }
            }            
        }
    }

    /**
     * Clears every token type bit below NUMTOKENTYPES, then sets URL bit 14.
     */
    private void setURLentity(TheToken t) {
        for(int n = 0; n < TokenDefs.NUMTOKENTYPES; n++)  {
            t.sv.set(n, false);
        }
        t.sv.set(14, true);
        t.isAnEntity = true;
        t.procs = t.procs + "HCURLentity:";
        // Bit 36 is cleared separately; the email pass, which runs next in EntityExtraction, only
        // tests tokens with bit 36.
        t.sv.set(36, false);
    }
}
