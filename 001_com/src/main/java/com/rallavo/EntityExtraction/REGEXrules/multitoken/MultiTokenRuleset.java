/*
 * Holds the loaded multi-token rules in one static list that IdentifyMultiTokens reads on every
 * pass. loadRules lists the files under a directory, validates each against an XSD schema and
 * parses the valid ones with a single MultiTokenRulesSaxParser. It then keeps each rule whose
 * regex is new and whose examples all match in full. Rule order in the list follows parse order,
 * which is also the order in which the rules are applied.
 */
package com.rallavo.EntityExtraction.REGEXrules.multitoken;

import com.rallavo.utils.FileListing;
import com.rallavo.utils.XMLReaderValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Singleton access to all of our Multitoken REGEX rules
 * 
 * constructs the Ruleset 
 * singular load entry point into the package
 * stores the ruleset 
 *
 */
public class MultiTokenRuleset {
    // We want to create this here and not allow a noargs constructor be exposed
    private static final MultiTokenRuleset INSTANCE = new MultiTokenRuleset();
    // The rules that were loaded from the xml files
    private static ArrayList<MultiTokenRule> rules = new ArrayList();
    
    private static final Logger logger = Logger.getLogger(MultiTokenRuleset.class.getName());
    
    public static MultiTokenRuleset getInstance() {
        return INSTANCE;
    }
    
    /**
     * Returns the live list, so changes made through it change the rules that every later pass
     * applies.
     */
    public static ArrayList<MultiTokenRule> getRules(){
        return rules;
    }
    
    /**
     * Replaces the list; loadRules then returns early if the new list is not empty.
     */
    public static void setRules(ArrayList<MultiTokenRule> aRules){
        rules = aRules;
    }
    
    /**
     * Private so that only the singleton instance exists.
     */
    private MultiTokenRuleset() {}
    
    
    
    public void printRules(){
        try{
            System.out.println("Iterate through the Rules List of size " + rules.size());
            Iterator it = rules.iterator();
            while(it.hasNext()){
                MultiTokenRule myRule = (MultiTokenRule) it.next();
                myRule.printRule();
            }
        }
        catch(NullPointerException e) {
            System.out.println(e.getMessage());
        }
    }
    
    /**
     * Stops at the first example that does not match the whole pattern and logs the rule, example
     * and file; a rule with no examples passes.
     */
    public boolean testRuleExamples(MultiTokenRule rule){
        ArrayList<String> examples = rule.getExamples();
        IdentifyMultiTokens imt = new IdentifyMultiTokens();
        
        for (String example:examples) {
            boolean ruleCheck = imt.multiTokenCheck(example, rule);
            if (!ruleCheck){
                logger.log(Level.INFO,"Rule Failure: Unmatched Example");
                logger.log(Level.INFO,"\trule->{0}",rule.getRegexpattern());
                logger.log(Level.INFO,"\texample->{0}",example);
                logger.log(Level.INFO,"\tfile->{0}",rule.getFile());
                return false;
            }
        }   
        return true;
    }
 
    public void loadRules(String xsdschemafile, String dirpath){
        // Loading happens once: any rules already present make each later call return without
        // reading the directory.
        if (rules.size()>0)
            return;
        rules.clear();
        
        try {
            File schemaFile = new File(xsdschemafile);
            
            File tempDir  = new File(dirpath);
            
            int num_rule_files = 0;
            ArrayList<MultiTokenRule> rawrules = new ArrayList();
            
            
            logger.log(Level.FINE, "Getting File List...");
            List<File> files = FileListing.getFileListing(tempDir);
            XMLReaderValidator rv = new XMLReaderValidator();
      
            MultiTokenRulesSaxParser itrp = new MultiTokenRulesSaxParser();
            // The parser returns the same list for every file, so after the loop this holds the
            // rules of every parsed file, or stays null when no file passed validation.
            ArrayList<MultiTokenRule> ruleList = null;
            
            logger.log(Level.FINE, "Reading Rule Files...");
            for (File file : files) {
                if (file.isFile()) {
                    num_rule_files+=1;
                    if (rv.validate("Roaoka",schemaFile.getAbsolutePath(), file.getAbsolutePath())){
                        ruleList = itrp.parseDocument(file.getAbsoluteFile().toString());
                    }
                    else{
                        logger.log(Level.INFO,"Rule file XSD failure:{0}",file.getAbsolutePath());
                    }
                }
            }
            
            
            if (ruleList != null) {
                rawrules.addAll(ruleList);
            }
            logger.log(Level.FINE, "Validating Rules...");
            for (MultiTokenRule rule:rawrules){


                // Duplicates are judged by equals, that is by the rewritten regex, against rules
                // already kept, so the first rule with a given regex wins.
                if ((rules.contains(rule))){
                    logger.log(Level.INFO,"Rule Failure: Duplicate Regex");
                    logger.log(Level.INFO,"\tDuplicate rule->{0}",rule.getRegexpattern());
                    logger.log(Level.INFO,"\tDuplicate rule''s file->{0}",rule.getFile());
                }
                else {
                    if (testRuleExamples(rule) == true ) {
                        rules.add(rule);
                    }
                }
            }
            logger.log(Level.INFO,"Total Number of Multitoken Rule Files: {0}", num_rule_files);
            logger.log(Level.INFO,"Total Number of Multitoken Rules: {0}", rules.size());

        } catch (FileNotFoundException ex) {
            // Rules are only added after all files have been read, so an exception caught here
            // leaves the list empty.
            Logger.getLogger(MultiTokenRuleset.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
