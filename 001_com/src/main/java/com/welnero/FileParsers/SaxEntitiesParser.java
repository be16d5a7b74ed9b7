/*
 * Reads an entities XML document into a WelneroObject through SAX callbacks. Language and
 * code-block counts are collected in two static maps, which are sorted and stored on the object
 * when the document ends. Filemetadata elements become key-value pairs in its file metadata list.
 * Inside the entities section, elements whose names match an entity-type token name become
 * RoEntity records in its hm map, keyed by their text. The languages, codeblocks and entities
 * flags record the current section; startElement saves state that characters and endElement then
 * use.
 */
package com.welnero.FileParsers;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.WelneroObjects.KeyValuePair;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;
import com.welnero.rli.SortLanguages;
import com.welnero.rli.SortedCodeBlocks;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that fills a WelneroObject from an entities XML file holding language counts, code
 * block counts, file metadata and entities.
 */
public class SaxEntitiesParser extends DefaultHandler {

    private final WelneroObject RO;
    /**
     * Maps language id to count. It is static, so every instance shares it; startDocument clears
     * it and endDocument sorts it into the WelneroObject.
     */
    private static final HashMap<Integer, Integer> hmlangs = new HashMap<>();
    /**
     * Maps code-block id to count, shared and reset in the same way as hmlangs.
     */
    private static HashMap<Integer, Integer> hmblocks = new HashMap<>();
    private CodeBlockID codeblockid = new CodeBlockID();

    public SaxEntitiesParser(WelneroObject aRO) {
        this.RO = aRO;
    }

    /**
     * Parses the file at this path with this handler, with external general and parameter entities
     * turned off. It returns true on success and false after logging a parser configuration, SAX
     * or I/O error; a NumberFormatException from the callbacks is not among the caught types and
     * reaches the caller.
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
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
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
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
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
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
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
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * Parses with the supplied handler dh instead of this one, so this object's callbacks and
     * WelneroObject are only involved if dh is this; systemId gives the base for resolving
     * relative references.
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
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    String type = null;
    int ttype = 0;
    String edge;
    String stype;
    /**
     * Name of the most recent start tag; endElement copies it into an entity's entitytype.
     */
    String otype;
    /**
     * Text collected since the last start tag. startElement resets it and characters appends to
     * it, so for an element with no children it is exactly that element's text.
     */
    String subject;
    /**
     * The filemetadata pair whose value is filled in at the matching end tag.
     */
    private KeyValuePair kvp;
    /**
     * endElement checks these flags in the order languages, codeblocks, entities, so the first one
     * set decides how an end tag is handled.
     */
    boolean codeblocks = false;
    boolean languages = false;
    boolean entities = false;
    String ls = "";
    /**
     * Attributes of the last entity-type start tag, read back in endElement.
     */
    Attributes att = null;

    @Override
    public void startDocument() {

        RO.getHm();
        // Counts from an earlier document are dropped before this one is read.
        hmlangs.clear();
        hmblocks.clear();
    }

    @Override
    public void endDocument() {
        SortedCodeBlocks scb = new SortedCodeBlocks();
        ArrayList sortedblocks = scb.sortValues(hmblocks);
        RO.setCodeblockinfo(sortedblocks);

        SortLanguages sortLanguages = new SortLanguages();
        ArrayList sortedLangs = sortLanguages.sortValues(hmlangs);
        RO.setLanguageinfo(sortedLangs);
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
        // Opening a section only sets its flag; the child entries are handled at their end tags,
        // once their text has been collected.
        if (element.equalsIgnoreCase("languages")) {
            this.languages = true;
            return;
        }
        else if(element.equalsIgnoreCase("filedata")){
            RO.getFilemeta();
            return;
        }
        else if(element.equalsIgnoreCase("filemetadata")){
            // The pair is added to the metadata list at once with only its key, the name
            // attribute; endElement sets its value from the element's text.
            this.kvp = new KeyValuePair();
            this.kvp.setKey(atts.getValue("name"));
            ArrayList<KeyValuePair> al = RO.getFilemeta();
            al.add(kvp);
            return;
        } else if (element.equalsIgnoreCase("codeblocks")) {
            this.codeblocks = true;
            return;
        } else if (element.equalsIgnoreCase("entities")) {
            this.entities = true;
            return;
        } else if (this.entities) {
            // Inside entities, a tag counts as an entity when it matches, ignoring case, the token
            // name of one of the NUMENTITYTYPES entity types. Its attributes are kept for
            // endElement, and any other tag is passed over.
            for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
                if (element.equalsIgnoreCase(TokenDefs.tokendefs[TokenDefs.entityvector[n]])) {
                    att = atts;
                    return;
                }
            }
            return;
        }
    } // startElement()

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        String element;

        if ("".equals(uri)) {
            element = qName; // Not namespace-aware
        } else {
            element = localName; // Namespace-aware
        }
        // Within languages, every end tag other than languages is a language entry: its name maps
        // to an id and its text must be a plain integer, so a child holding 12 stores id to 12.
        // Text with spaces or newlines makes parseInt throw, and a later entry with the same id
        // replaces the earlier count.
        if (this.languages) {
            if (element.equals("languages")) {
                this.languages = false;
                return;
            } else {
                int lid = LanguageID.getLangID(element);
                int lcount = Integer.parseInt(subject);
                hmlangs.put(lid, lcount);
            }
        } else if (this.codeblocks) {
            if (element.equals("codeblocks")) {
                this.codeblocks = false;
                return;
            } else {
                int lid = codeblockid.getBlockID(element);
                int lcount = Integer.parseInt(subject);
                hmblocks.put(lid, lcount);
            }
        } else if (this.entities) {
            if (element.equalsIgnoreCase("entities")) {
                this.entities = false;
                return;
            }
            for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
                if (element.equalsIgnoreCase(TokenDefs.tokendefs[TokenDefs.entityvector[n]])) {
                    // Entities are keyed by their text, so a second element with the same text
                    // updates the existing RoEntity: salience and count are overwritten, offsets
                    // are appended, and the new type is added to etypes and sv.
                    RoEntity ent = RO.hm.get(subject);
                    if (ent == null) {
                        ent = new RoEntity();
                        ent.token = subject;
                        RO.hm.put(subject, ent);
                    }
                    // salience, count and offsets are read without null checks, so every entity
                    // element must carry all three.
                    ent.salience = Integer.parseInt(att.getValue("salience"));
                    ent.count = Integer.parseInt(att.getValue("count"));
                    String offsets = att.getValue("offsets");
                    // offsets is a comma-separated list of integers; for example, 3,17,40 adds 3,
                    // 17 and 40 in that order.
                    String[] offsetsArray = offsets.split(",");
                    for (String offsetsArray1 : offsetsArray) {
                        ent.offsets.add(Integer.parseInt(offsetsArray1));
                    }

                    String gloss = att.getValue("gloss");
                    // A missing gloss keeps any earlier gloss, while an empty one sets it to null.
                    if (gloss != null) {
                        if (gloss.isEmpty()) {
                            ent.gloss = null;
                        } else {
                            ent.gloss = gloss;
                        }
                    }
                    // referent and norm go into their own fields, names found in
                    // TokenDefs.attnamestoindex fill that slot of ent.atts, and any other name is
                    // ignored; the map lookup is case-sensitive, unlike the checks before it.
                    for (int i = 0; i < att.getLength(); i++) {
                        String attname = att.getQName(i);
                        if (attname.equalsIgnoreCase("salience") || attname.equalsIgnoreCase("count") || attname.equalsIgnoreCase("offsets") || attname.equalsIgnoreCase("gloss")) {
                            continue;
                        }
                        if (attname.equalsIgnoreCase("referent")) {
                            ent.referent = att.getValue(attname);
                        } else if (attname.equalsIgnoreCase("norm")) {
                            ent.norm = att.getValue(attname);
                        } else if (TokenDefs.attnamestoindex.containsKey(attname)) {
                            ent.atts[TokenDefs.attnamestoindex.get(attname)] = att.getValue(i);
                        }
                    }
                    // For an entity element with no children, otype holds its own name.
                    ent.entitytype = otype;
                    // etype is the index into entityvector, while sv is set at the token type that
                    // this index maps to.
                    ent.etype = n;
                    ent.etypes.add(n);
                    ent.sv.set(TokenDefs.entityvector[n], true);
                    return;
                }
            }
        } else if (element.equalsIgnoreCase("filemetadata")) {
            this.kvp.setValue(this.subject);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may deliver one text node over several calls, so text is appended rather than
        // assigned.
        String s = new String(ch, start, length);
        this.subject += s;
    }
}
