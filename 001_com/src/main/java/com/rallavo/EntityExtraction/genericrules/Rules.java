/*
 * Keeps the process-wide generic rule list and loads it on first request. Loading fills the
 * multi-token and intratoken rulesets from their own directories first, then validates and parses
 * each file named in RuleFileList.xml under the rules directory into the shared list. The public
 * methods are static synchronized, so a reload and a getRules call never run at the same time.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.EntityExtraction.REGEXrules.intratoken.IntratokenRuleset;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRuleset;
import com.rallavo.utils.XMLReaderValidator;
import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Rules {

    private static ArrayList<Rule> rules = null;

    public static synchronized ArrayList<Rule> getRules() throws WelneroRuleParserException {

        if (rules == null) {
            loadtheRules();
            return rules;
        } else {
            return rules;
        }
    }

    //multitoken and intratoken rules are loaded before the generic rules
    private static synchronized void loadtheRules() throws WelneroRuleParserException {

        MultiTokenRuleset mr = MultiTokenRuleset.getInstance();
        mr.loadRules(RProps.getXsdfilename(), RProps.getMultiTokenRulesdir());

        IntratokenRuleset ir = IntratokenRuleset.getInstance();
        ir.loadRules(RProps.getXsdfilename(), RProps.getIntraTokenRulesdir());

        rules = new ArrayList<>();

        LoadRules lr = new LoadRules();
        LoadRuleFileList lrflist = new LoadRuleFileList();

        // The parser appends into the list already stored in the field, so the rules from each
        // file are added to it as that file is read.
        lr.setRules(rules);
        String filefilelestname = RProps.getRulesdir() + "/" + "RuleFileList.xml";
        File listfile = new File(filefilelestname);
        if (listfile.exists()) {
            lrflist.parseFile(filefilelestname);
        } else {
            // A missing list file is logged, not thrown.
            Logger.getLogger(Rules.class.getName()).log(Level.SEVERE, "RuleFilelLst.xml not found file= {0}", listfile);
        }
        for (String fname : lrflist.filenames) {
            String rulesfilename = RProps.getRulesdir() + "/" + fname;
            File f = new File(rulesfilename);
            if (f.exists()) {
                // Files are validated and parsed in the order the list file names them; a missing
                // rule file is logged and skipped.
                XMLReaderValidator.validate(f);
                try {
                    lr.parseRulesFile(rulesfilename);
                } catch (WelneroRuleParserException ex) {
                    // A parse error empties the partly filled list and resets the field to null
                    // before rethrowing, so getRules never hands out a half-loaded set and its
                    // next call loads again.
                    rules.clear();
                    rules = null;
                    throw ex;
                }
            } else {
                Logger.getLogger(Rules.class.getName()).log(Level.SEVERE, "Rule file not found file= {0}", rulesfilename);
            }
        }
    }

    /**
     * Synchronized with getRules. The rules are loaded into new lists, so callers holding the old
     * ones go on with those lists whole.
     */
    public static synchronized void reloadRules() throws WelneroRuleParserException {

        // With nothing loaded yet, a reload is just a first load.
        if (rules == null) {
            loadtheRules();
        } else {
            LoadRules lr = new LoadRules();
            lr.resetRulesparser();
            // Both token rulesets get new empty lists before loading, so the reload starts them
            // from empty lists.
            IntratokenRuleset.setRules(new ArrayList<>());
            MultiTokenRuleset.setRules(new ArrayList<>());

            loadtheRules();

            Logger.getLogger(Rules.class.getName()).log(Level.INFO, "Welnero Rules have been reloaded.");
        }
    }
}
