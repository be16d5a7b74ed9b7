/*
 * Runs the entity passes over one token list in a fixed order, each changing the tokens in place.
 */
package com.rallavo.EntityExtraction;

import com.rallavo.EntityExtraction.genericrules.WelneroRuleParserException;
import com.rallavo.EntityExtraction.genericrules.RunRules;
import com.rallavo.Tokenizing.TheToken;

import java.util.ArrayList;

/**
 *
 * Entity Extraction                  Just process in order
 * 
 */
public class EntityExtraction {
        
        public void extractEntities(ArrayList<TheToken> al, int langid) throws WelneroRuleParserException { 
            // URL 
            UrlEntities urlEntities = new UrlEntities();
            urlEntities.urlEntity(al);
            // EMAIL
            Email.emailEntity(al);
            // PERSON from First and Last Name
            Person personrules = new Person();
            personrules.doPersonPerson(al);
            //  RULES
            RunRules runRules = new RunRules();
            // Only the rule pass receives the language id; its parser exception propagates and
            // skips the remaining passes.
            runRules.runRules(al,langid);
            // PERCENT
            Percent.percentEntity(al);
            // UPDATE ENTITIES
            Entity.isEntity(al);
            // BACKCHAINING
            Backchain backchain = new Backchain();
            // Backchaining runs last, so every entity bit set by the earlier passes is available
            // as a source.
            backchain.check(al);            
        }        

}
