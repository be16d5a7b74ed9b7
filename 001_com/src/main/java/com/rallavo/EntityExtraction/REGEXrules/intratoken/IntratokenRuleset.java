/*
 * Loads and keeps the process-wide list of intratoken rules in a static field. loadRules lists a
 * directory, checks each file against an XSD schema and parses the valid files with one shared SAX
 * parser. It then drops rules whose rewritten regex repeats an earlier accepted rule, and rules
 * whose listed examples fail to match. IdentifyTokens reads the accepted rules through getRules.
 * Loading runs only while the list is empty.
 */
package com.rallavo.EntityExtraction.REGEXrules.intratoken;

import com.rallavo.utils.FileListing;
import com.rallavo.utils.XMLReaderValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IntratokenRuleset {
    private static final IntratokenRuleset INSTANCE = new IntratokenRuleset();
    /**
     * getRules hands out this live list, which IdentifyTokens iterates on every token pass.
     */
    private static ArrayList<IntraTokenRule> rules = new ArrayList<>();
    private static final Logger logger = Logger.getLogger(IntratokenRuleset.class.getName());

    /**
     * @return the rules
     */
    public static ArrayList<IntraTokenRule> getRules() {
        return rules;
    }

    /**
     * @param aRules to set the rules to
     */
    public static void setRules(final ArrayList<IntraTokenRule> aRules) {
        rules = aRules;
    }

    private IntratokenRuleset() {

    }

    public static IntratokenRuleset getInstance() {
        return INSTANCE;
    }

    public void printRules() {
        try {
            System.out.println("Iterate through the Rules List of size " +  rules.size());
            final Iterator it = rules.iterator();
            while (it.hasNext()) {
                final IntraTokenRule myRule = (IntraTokenRule)it.next();
                myRule.printRule();
            }
        } catch (final NullPointerException e) {
            // A null list, which setRules can install, is reported by printing the exception
            // message.
            System.out.println(e.getMessage());
        }
    }

    /**
     * method tests that each regex pattern from passed intratoken rule matches file examples
     */
    private boolean testRuleExamples(final IntraTokenRule rule) {
        final ArrayList<String> examples = rule.getExamples();
        IdentifyTokens idt = new IdentifyTokens();
        // Each example must match the whole anchored pattern. The first failure is logged and
        // rejects the rule, and a rule without examples passes.
        for (final String example : examples) {
            if (!idt.intratokenCheck(example, rule)) {
                logger.log(Level.WARNING, "Rule Failure: Unmatched Example");
                logger.log(Level.WARNING, "\trule->{0}", rule.getRegexpattern());
                logger.log(Level.WARNING, "\texample->{0}", example);
                logger.log(Level.WARNING, "\tfile->{0}", rule.getFile());
                return false;
            }
        }
        return true;
    }

    /**
     * Method loads InTratoken Rules from file and places into rules for other classes to access
     *
     */
    public void loadRules(final String xsdschemafile, final String dirpath) {

        // Once any rules are present, later calls return at once, so loading happens only once.
        if (rules.size() > 0) {
            return;
        }
        rules.clear();
        try {

            final File schemaFile = new File((xsdschemafile));
            final File tempDir = new File(dirpath);

            int num_rule_files = 0;
            final ArrayList<IntraTokenRule> rawrules = new ArrayList<>();

            logger.log(Level.FINE, "Getting File List...");
            final List<File> files = FileListing.getFileListing(tempDir);
            final XMLReaderValidator rv = new XMLReaderValidator();
            // A single parser serves every file, so its rule list accumulates and rule IDs must be
            // unique across the whole directory.
            final IntraTokenRulesSaxParser itrp = new IntraTokenRulesSaxParser();

            ArrayList<IntraTokenRule> rulelist = null;

            logger.log(Level.FINE, "Reading Rule Files...");
            for (final File file : files) {
                if (file.isFile()) {
                    num_rule_files++;
                    if (rv.validate("Roaoka", schemaFile.getAbsolutePath(), file.getAbsolutePath())) { // validate
                        // Each call returns the same growing list, so after the loop rulelist
                        // holds the rules from every file that passed validation. Files that fail
                        // are only logged.
                        rulelist = itrp.parseDocument(file.getAbsoluteFile().toString());
                    } else {
                        logger.log(Level.INFO, "Rule file XSD failure:{0}", file.getAbsolutePath());
                    }
                }
            }
            // rulelist stays null only when no file passed validation.
            if (rulelist != null) {
                rawrules.addAll(rulelist);
            }

            logger.log(Level.FINE, "Validating Rules...");
            for (final IntraTokenRule rule : rawrules) {
                // contains relies on IntraTokenRule.equals, so a rule that repeats the rewritten
                // regex of an already accepted rule is logged and dropped. The rule met first in
                // file-listing order is the one kept.
                if (rules.contains(rule)) { // check for duplicate regexes
                    logger.log(Level.INFO, "Rule Failure: Duplicate Regex");
                    logger.log(Level.INFO, "\tDuplicate rule->{0}", rule.getRegexpattern());
                    logger.log(Level.INFO, "\tDuplicate rule''s file->{0}", rule.getFile());
                } else if (testRuleExamples(rule)) {
                    rules.add(rule);
                }
            }
            logger.log(Level.INFO, "Total Number of Intratoken Rule Files: {0} read", num_rule_files);
        } catch (final FileNotFoundException ex) {
            // Rules are added only after the loop, so this exception leaves the list empty and a
            // later loadRules call will try again.
            java.util.logging.Logger.getLogger(IntratokenRuleset.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
