/*
 * Turns an XML document of entity patterns into multi-token rules added to the shared
 * MultiTokenRuleset. Every start tag replaces the static rule and semantic vector with fresh ones
 * and empties the text buffer, and characters collects the text that follows. When an end tag's
 * name matches an entity-type token name, the vector gets that type's bit and the rule is added to
 * the ruleset, with the collected text as its regex pattern. This handler never removes rules from
 * the ruleset.
 */
package com.welnero.FileParsers;

import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRule;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRuleset;
import com.rallavo.Tokenizing.TokenDefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxExternalEntitiesParser extends DefaultHandler {

    /**
     * Parses the file with this handler, with external entities turned off; it returns false after
     * logging a parser or I/O error, and true otherwise. The next three methods do the same for an
     * InputSource, a stream and a URI.
     */
    public boolean parseEntitiesFile(String fullfilepath) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(fullfilepath, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parseEntitiesInputSource(InputSource is) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parseEntitiesInputStream(InputStream is) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parseEntitiesURI(String uri) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(uri, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * Uses the caller's handler dh, so rules are added here only if dh is this.
     */
    public boolean parseEntitiesInputSteam(InputStream is, DefaultHandler dh, String systemId) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, dh, systemId);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    String type = null;
    int ttype = 0;
    String edge;
    String stype;
    String otype;
    String subject;
    String object;
    String ls = "";
    /**
     * Static, so all instances share it; it is replaced on each start tag, so rules added after
     * different start tags are distinct objects.
     */
    private static MultiTokenRule rule;
    /**
     * One flag per token type; after each start tag it is a new array with every flag false.
     */
    private static boolean[] sv;
    private int flags;

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
        // Only prints a marker to standard output; the rules were already added at their end tags.
        System.out.println("End document");
    }

    /**
     * Called on every start tag, so state from an earlier element is not carried into the next
     * rule.
     */
    private void initialize() {
        this.flags = 0;
        rule = new MultiTokenRule();
        sv = new boolean[TokenDefs.NUMTOKENTYPES];
        for (int i = 0; i < TokenDefs.NUMTOKENTYPES; i++) {
            sv[i] = false;
        }
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        String element;
        subject = "";
        if ("".equals(uri)) {
            element = qName; // Not namespace-aware
        } else {
            element = name; // Namespace-aware
        }
        this.otype = element;
        this.initialize();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        this.flags += 2;
        String element;
        if ("".equals(uri)) {
            element = qName; // Not namespace-aware
        } else {
            element = localName; // Namespace-aware
        }
        boolean ent = false;
        // Matches the tag, ignoring case, against the token names of the NUMENTITYTYPES entity
        // types; the first match sets its bit and ends the search.
        for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
            if (element.equalsIgnoreCase(TokenDefs.tokendefs[TokenDefs.entityvector[n]])) {
                sv[TokenDefs.entityvector[n]] = true;
                ent = true;
                break;
            }
        }
        // For example, <X>foo bar</X>, where X names an entity type, adds a rule with pattern foo
        // bar and only X's token-type bit set. A tag that does not match adds nothing.
        if (ent) {
            rule.setRegexpattern(this.subject);
            rule.setSemanticvector(sv);
            // The rule takes this sv array; initialize assigns a new array on the next start tag
            // instead of clearing this one.
            MultiTokenRuleset.getRules().add(rule);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String s = new String(ch, start, length);
        // Appended because SAX may split one text node over several calls.
        this.subject += s;
    }
}
