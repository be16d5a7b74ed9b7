/*
 * Handles tokens with bit 0 set: each is marked an entity and, when it has no norm yet, gets one
 * built from its name attributes.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;

/**
 *
 * Sets the normalized form of person tokens from their given and sur name attributes.
 */
public class Person {
    
    /**
     * Attribute slots are looked up by name in TokenDefs.attnamestoindex on every access.
     */
    public void doPersonPerson(ArrayList<TheToken> al) {
        for(int i = 0; i < al.size(); i++) {
            TheToken tt = al.get(i);
            if(tt.sv.get(0))     {
                tt.isAnEntity = true;
                // An existing norm is never replaced.
                if(tt.norm == null)     {
                    // With both names, norm is the given name, a space and the surname, so Ada and
                    // Lovelace give Ada Lovelace; with one name it is that name alone; with
                    // neither it stays null.
                    if(tt.atts[TokenDefs.attnamestoindex.get("given_name")] != null)  {
                        if(tt.atts[TokenDefs.attnamestoindex.get("sur_name")] != null)  {
                            String norm = tt.atts[TokenDefs.attnamestoindex.get("given_name")]+ " " + tt.atts[TokenDefs.attnamestoindex.get("sur_name")];
                            al.get(i).norm = norm;
                            continue;
                        } else {
                            if(al.get(i).norm == null)  {
                                String norm = tt.atts[TokenDefs.attnamestoindex.get("given_name")];
                                al.get(i).norm = norm;
                            }
                        }
                    } else {
                        if(al.get(i).norm == null)  {
                            if(tt.atts[TokenDefs.attnamestoindex.get("sur_name")] != null)  {
                                String norm = tt.atts[TokenDefs.attnamestoindex.get("sur_name")];
                                tt.norm = norm;                       
                            }
                        }
                    }
                }
            }
        }
    }
    
}
