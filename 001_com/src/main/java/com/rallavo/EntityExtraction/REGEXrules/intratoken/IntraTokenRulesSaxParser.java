/*
 * Builds IntraTokenRule objects from rule XML through SAX callbacks. startElement sets mode flags
 * such as results, svon, nolonger, attributes and tokenflag, and creates the rule, type-bit arrays
 * or attribute rules. characters collects text, and endElement stores that text or the finished
 * arrays into the current rule, adding enabled rules to the list at each closing Rule tag. The
 * current rule, the result list, the bit array, the flag sum and the ID set are static, so they
 * are shared by every instance. Construct the parser once, then call parseDocument for each file:
 * the list and the duplicate-ID check span all of those files.
 */
package com.rallavo.EntityExtraction.REGEXrules.intratoken;

import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRuleset;
import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.EntityExtraction.genericrules.LoadRules;
import com.rallavo.Tokenizing.TokenDefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class IntraTokenRulesSaxParser extends DefaultHandler {

    /**
     * Static, so the rule under construction is shared by every parser instance; element handlers
     * write into whichever rule the latest Rule tag created.
     */
    private static IntraTokenRule rule = null;
    private static ArrayList<IntraTokenRule> ruleList = null;
    private static boolean[] sv;
    private static int flags;
    private String wordstring;
    private boolean results = false;
    private boolean nolonger = false;
    private static boolean attributes = false;
    private boolean svon = false;
    private boolean disabled = false;
    private String rID;
    private AttributeRule ar = null;
    public static HashMap<Integer, Integer> ruleorder = new HashMap<>();
    /**
     * Holds the IDs of enabled rules accepted since the latest constructor call; a repeated ID in
     * any later file stops the JVM.
     */
    public static HashSet<String> ruleid = new HashSet<>();
    private static int linecount = -1;

    /**
     * zero out all the temporary variables
     */
    private void initialize() {
        // Clearing the static ID set here limits duplicate detection to files parsed after the
        // most recent construction.
        ruleorder.clear();
        ruleid.clear();
        wordstring = "";
        flags = 0;
        results = false;
        this.ar = null;

        this.tokenflag = false;
        this.svon = false;
    }

    public IntraTokenRulesSaxParser() {
        // parseDocument appends to this list and returns the same list each time, so it grows
        // across files.
        ruleList = new ArrayList<>();
        this.initialize();
    }

    public ArrayList<IntraTokenRule> parseDocument(final String intraTokenRulesFile) {
        final SAXParserFactory spf = SAXParserFactory.newInstance();
        // A parse failure is only logged, and the rules gathered so far are still returned.
        try {
            // rule files need no external entities
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser sp = spf.newSAXParser();
            sp.parse(intraTokenRulesFile, this);
        } catch (SAXException | ParserConfigurationException | IOException se) {
            Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Unable to parse IntratokenRules {0}",
                            se.getMessage());
        }
        return ruleList;
    }

    /**
     * Handle opening elements
     * 
     * @param ns
     * @param ln
     * @param qName
     * @param atts
     * @throws SAXException
     */
    @Override
    public void startElement(final String ns, final String ln, final String qName, final Attributes atts) throws SAXException {
        // With a non-empty namespace URI the local name is used, otherwise the qualified name, so
        // prefixed and unprefixed documents resolve to the same element names.
        final String element = (ns == null) ? qName : (("".equals(ns)) ? qName : ln);

        // Without an element name, no rule can be built, so the JVM is stopped instead of
        // continuing with a broken stream.
        if (element == null) {
            if (linecount == -1) {
                Logger
                                .getLogger(LoadRules.class
                                                .getName())
                                .log(Level.SEVERE,
                                                "xml element was NULL, startDocument() was never called. Most likely caused by conflicting sax/xerces parser in classpath.  Exiting system");
                System.exit(-1);

            }
            Logger
                            .getLogger(LoadRules.class
                                            .getName())
                            .log(Level.SEVERE,
                                            "xml element was NULL at element {0} most likely caused by conflicting sax/xerces parser in classpath.  Exiting system",
                                            linecount);
            System.exit(-1);
        }

        // Text is collected again from each opening tag, so at an end tag wordstring holds only
        // the text written since the most recent start tag.
        wordstring = "";

        if (element.equals("result")) {
            results = true;
        } else if (element.equals("flags")) {
            flags = 0;
        } else if (element.equalsIgnoreCase("Rule")) {
            final String dis = atts.getValue("disabled");
            // Any value other than a missing attribute or "false" disables the rule. A disabled
            // rule is still built, so its child elements have a target, but endElement never adds
            // it to the list.
            this.disabled = !((dis == null) || dis.equals("false"));
            this.rID = atts.getValue("ID");

            if (!disabled) {
                // Enabled rules must carry an ID not seen before; a missing or repeated ID stops
                // the JVM.
                if (this.rID == null) {
                    if (rule == null) {
                        Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,
                                        "First rule has no ID: unable to proceed.Exiting");
                    } else {
                        Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,
                                        "rule has no ID    occurs after ruleID: {0} unable to proceed.Exiting", rule.ID);
                    }
                    System.exit(-1);
                }
                if (ruleid.contains(this.rID)) {
                    Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,
                                    "duplicat rule found ID :{0} unable to proceed.Exiting", this.rID);

                    System.exit(-1);
                }
            }

            rule = new IntraTokenRule(this.rID);

        } else if (element.equals("sv")) {
            this.svon = true;
            // A fresh array for each sv block, indexed by token type and filled in endElement from
            // the names of its child elements.
            sv = new boolean[TokenDefs.NUMTOKENTYPES];

        }// nolonger
        else if (element.equals("nolonger")) {
            this.nolonger = true;
            sv = new boolean[TokenDefs.NUMTOKENTYPES];
        } else if (element.equals("token")) { // open token
            this.tokenflag = true;

        }// rule attributes

        else if (element.equals("T")) {
            sv = null;
            // The offset must be an integer, and a missing or unparsable value stops the JVM.
            // Inside attributes, the offset makes IdentifyTokens copy the token at that distance
            // into the attribute instead of using a literal value; append="true" joins it on with
            // a space.
            final String offsetstring = atts.getValue("offset");

            if (offsetstring == null) {
                    Logger
                                    .getLogger(LoadRules.class
                                                    .getName())
                                    .log(Level.SEVERE,
                                                    "offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",
                                                    rule.ID);
                System.exit(-1);
            } else {
                int offset = -1;

                try {
                    offset = Integer.parseInt(offsetstring);
                } catch (final NumberFormatException e) {
                    Logger
                                    .getLogger(LoadRules.class
                                                    .getName())
                                    .log(Level.SEVERE,
                                                    "offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",
                                                    rule.ID);
                    System.exit(-1);
                }
                if (attributes) {
                    ar.tokenoffset = offset;
                    final String append = atts.getValue("append");
                    if ((append != null) && append.equalsIgnoreCase("true")) {
                        ar.append = true;
                    }
                }

            }
        } else if (element.equals("nolongerALL")) {
            rule.setNolongerALL(true);
        } else if (element.equals("attributes")) {

            attributes = true;
            // Each attributes block gives the rule a new list, replacing any list from an earlier
            // block in the same rule.
            rule.attlist = new ArrayList<>();

        }// 2 levels: possible attributes and things under token
        else if (attributes) {
            // Inside attributes, an element named after a known attribute starts a new attribute
            // rule. A usegroup element names the regex group whose captured text becomes that
            // attribute's value.
            if (TokenDefs.attnamestoindex.containsKey(element)) {
                this.ar = new AttributeRule();
                this.ar.attributename = element;
            } else if (element.equals("usegroup")) {
                ar.groupname = atts.getValue("name");
            } else {
                Logger.getLogger(IntraTokenRulesSaxParser.class.getName()).log(Level.WARNING,
                                "unknown attribute rule set:{0} encountered for word: {1}", new Object[]{element, element});
            }
        } else if (tokenflag) {
            if (element.equals("usegroup")) {
                // Outside attributes, a usegroup element inside token records the group name on
                // the rule itself.
                rule.groupname = atts.getValue("name");
            } else {
                Logger.getLogger(IntraTokenRulesSaxParser.class.getName()).log(Level.WARNING,
                                "unknown attribute rule set:{0} encountered for word: {1}", new Object[]{element, element});
            }
        }// end attributes

    }// end startElement

    /**
     * Handle element data
     * 
     * @param ch
     * @param start
     * @param length
     * @throws SAXException
     */
    @Override
    public void characters(final char[] ch, final int start, final int length) throws SAXException {
        final String s = new String(ch, start, length);
        // SAX may split one element's text across several calls, so the chunks are appended.
        wordstring += s;
    }

    @Override
    public void endElement(final String namespaceURI, final String localName, final String rawName) throws SAXException {
        final String element = ("".equals(namespaceURI)) ? rawName : localName;// if use prefix

        if (element.equals("description")) {
            rule.setDescription(wordstring);
        } else if (element.equals("order")) {
            // The order text must parse as an integer.
            final int i = Integer.parseInt(wordstring);
            rule.setOrder(i);
        } else if (element.equals("result")) {
            results = false;
        } else if (element.equals("combine")) {
            // nothing to do
        }

        else if (element.equals("sv")) // always close sv if result
        {
            if (results) {
                // Type bits become castto only when the sv block sits inside result; otherwise the
                // collected array is not stored.
                rule.castto = sv;
            }
            svon = false;
        }// ending nolonger
        else if (element.equals("nolonger")) {
            nolonger = false;
            // The bits gathered inside nolonger become the types that a match clears.
            rule.nolonger = sv;
        } else if (element.equalsIgnoreCase("comment")) {
            rule.setComment(wordstring);
        } else if (element.equalsIgnoreCase("regex")) {
            // setRegexpattern keeps the raw text and rewrites a leading \b.
            rule.setRegexpattern(wordstring);
        } else if (element.equalsIgnoreCase("rule")) {
            if (!disabled) {
                ruleid.add(this.rID);
                // Numbering continues after the multi-token rules loaded so far. For example, with
                // 5 multi-token rules and 3 intratoken rules already parsed, this rule gets
                // sequence 8.
                rule.sequence = ruleList.size() + MultiTokenRuleset.getRules().size();
                ruleList.add(rule);
            }
        } else if (element.equals("token")) {
            tokenflag = false;
        } else if (element.equalsIgnoreCase("weight")) {
            rule.setWeight(Integer.valueOf(wordstring, 10));
        } else if (element.equalsIgnoreCase("example")) {
            rule.setExample(wordstring);
        } else if (element.equalsIgnoreCase("case_insensitive")) {
            // Each flag element adds its java.util.regex.Pattern constant to the running sum; for
            // example, case_insensitive (2) plus dotall (32) gives 34. The sum is reset at the
            // flags start tag and stored at its end tag.
            flags = flags + 2;
        } else if (element.equalsIgnoreCase("case_sensitive")) {
            // not actually in java
        } else if (element.equalsIgnoreCase("canon_eq")) {
            flags = flags + 128;
        } else if (element.equalsIgnoreCase("comments")) {
            flags = flags + 4;
        } else if (element.equalsIgnoreCase("dotall")) {
            flags = flags + 32;
        } else if (element.equalsIgnoreCase("literal")) {
            flags = flags + 16;
        } else if (element.equalsIgnoreCase("multiline")) {
            flags = flags + 8;
        } else if (element.equalsIgnoreCase("unicode_case")) {
            flags = flags + 64;
        } else if (element.equalsIgnoreCase("unix_lines")) {
            flags++;
        } else if (element.equalsIgnoreCase("flags")) {
            // A rule without a flags block keeps its default of CASE_INSENSITIVE.
            rule.setFlags(flags);
        } else if (element.equalsIgnoreCase("semanticvector")) {
            // Unlike sv, a closing semanticvector tag stores the current array as castto whether
            // or not it sits inside result.
            rule.setSemanticvector(sv);
        } else if (element.equalsIgnoreCase("lisa_IntraTokenRules") || element.equals("RuleSet")) {
            // dont do anything
        } else if (element.equals("attributes")) // ending attributes
        {
            attributes = false;
        }// end attributes
        else if (element.equals("attributes")) // ending attributes
        {
            attributes = false;
        } else if (this.svon || this.nolonger) {
            // Inside an sv or nolonger block, each child element name is looked up in
            // TokenDefs.svhash to set that type's bit; unknown names only log a warning.
            if (TokenDefs.svhash.containsKey(element)) {
                final int i = TokenDefs.svhash.get(element);
                sv[i] = true;
            } else {
                Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING,
                                "unknown semantic vector:{0} encountered for word: {1}", new Object[]{element, element});
            }
        }// attributes road
        else if (attributes) {
            if (TokenDefs.attnamestoindex.containsKey(element)) {// add to attributes
                // The attribute rule takes the trimmed text as its value and joins the rule's list
                // only when its element closes, after any T or usegroup children have set its
                // offset or group.
                ar.attributevalue = wordstring.trim();
                rule.attlist.add(ar);
            } else if (element.equals("T") || element.equals("usegroup")) {
                // not used but not a problem
            } else {
                Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING,
                                "unknown attribute encountered for rule :{0} encountered unknown attribute for word: {1}",
                                new Object[]{rule.ID, element});
            }

        } // attributes road-end

    }// end endElement
    /**
     * True between the opening and closing token tags, so that a usegroup element there sets the
     * rule's own group name.
     */
    private boolean tokenflag;
}
