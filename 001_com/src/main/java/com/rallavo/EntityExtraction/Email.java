/*
 * Marks tokens whose raw text is a whole email address as email entities, checking only tokens
 * that have bit 36 set.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Pattern;

public class Email {

    // EMAIL pattern.
    
    public static void emailEntity(ArrayList<TheToken> al) {
        ListIterator it;
        it = al.listIterator();               
        final int flags = (Pattern.CASE_INSENSITIVE);  
        Pattern pattern = Pattern.compile("[A-Z0-9._%-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}", flags);
        while(it.hasNext())  {                                   
            TheToken t0 = (TheToken) it.next(); 
            if(t0.sv.get(36))  {
                if(pattern.matcher(t0.rawtoken).matches())    {    
                    setEmail(t0);
                }
            }            
        }        
    }

    private static void setEmail(TheToken t) {
        // Sets bit 4 and clears bit 36, so a second pass leaves the token alone.
        t.sv.set(4, true);
        t.isAnEntity = true;
        t.sv.set(36, false);
        t.procs = t.procs + "HCemail:";
    }
    
}
