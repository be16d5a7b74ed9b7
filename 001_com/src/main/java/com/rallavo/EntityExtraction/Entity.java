/*
 * Marks tokens as entities when any of their bits listed in TokenDefs.entityvector is set. The
 * list form changes the tokens, while the single-token form only tests them.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 *
 * Entity Identification
 * 
 */
public class Entity {
     
        public static void isEntity(ArrayList<TheToken> al) {
            ListIterator it;            
            it = al.listIterator();            

            while(it.hasNext())  {                                   
                TheToken t0 = (TheToken) it.next();
                for (int i = 0; i < TokenDefs.entityvector.length; i++) {
                    if (t0.sv.get(TokenDefs.entityvector[i])) {                        
                        // break limits the marker to one E: per token per call, although a second
                        // call appends another.
                        setToEntity(t0);
                        break;
                    }
                }                        
           }        
        }
        
        /**
         * Same test as the list form, without changing the token; returns false when no entity bit
         * is set.
         */
        public static boolean isEntity(TheToken t0) {
            for (int i = 0; i < TokenDefs.entityvector.length; i++) {
                if (t0.sv.get(TokenDefs.entityvector[i])) {
                   return true;
                }
            } 
            return false;
        }
        
    private static void setToEntity(TheToken t) {
        t.isAnEntity = true;
        t.procs = t.procs + "E:";
    }  
}
