/*
 * Builds predicate-subject-object triples from an XML document through SAX callbacks and hands the
 * list to the WelneroObject when the document ends. A PSO start tag creates a triple and appends
 * it to the list at once. Predicate, subject and object start tags set ttype, which chooses the
 * buffer that characters appends to; child elements of a subject or object give the entity type
 * name and offset. The PSO end tag builds two RoEntity objects from the buffered values and fills
 * in the triple.
 */
package com.welnero.FileParsers;

import com.rallavo.Tokenizing.RoEntity;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.WelneroProcessing.WelneroObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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
 * SAX handler that builds predicate-subject-object triples and hands the list to the WelneroObject.
 */
public class SaxPSOParser extends DefaultHandler {

    /**
     * The list is static, so all instances share it, and startDocument clears it; the WelneroObject
     * gets a copy of it.
     */
    private static final ArrayList<PredicateSubjectObject> PSOLIST = new ArrayList<>();
    private final WelneroObject RO;

    public WelneroObject getRO() {
        return RO;
    }

    public SaxPSOParser(WelneroObject aRO) {
        this.RO = aRO;
    }

    /**
     * Parses with external entities turned off. It also catches NumberFormatException, which the
     * PSO end tag raises for a missing or non-numeric offset, and returns false after logging.
     */
    public boolean parsePSOFile(String fullfilepath) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(fullfilepath, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException | NumberFormatException ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parsePSOInputSource(InputSource is) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException | NumberFormatException ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parsePSOInputStream(InputStream is) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException | NumberFormatException ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public boolean parsePSOURI(String uri) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(uri, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException | NumberFormatException ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    /**
     * Parses with the caller's handler dh, so the list here is filled only if dh is this.
     */
    public boolean parsePSOInputSteam(InputStream is, DefaultHandler dh, String systemId) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, dh, systemId);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException | NumberFormatException ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    String type = null;
    /**
     * 0 means text is ignored, 1 sends predicate text to edge, 2 sends it to object and 3 to
     * subject; it is set at those start tags and reset to 0 at their end tags.
     */
    int ttype = 0;
    String edge;
    String edgeoffset;
    String etype;
    String stype;
    String soffset;
    String ssalience;
    String otype;
    String ooffset;
    String osalience;
    String subject;
    String object;
    String psotype;
    String ls = "";
    /**
     * Triple being built; it is created at the PSO start tag and filled at the PSO end tag.
     */
    PredicateSubjectObject pso;

    @Override
    public void startDocument() {
        PSOLIST.clear();
        pso = null;
    }

    @Override
    public void endDocument() {
        // Not reached when a callback throws, so a failed parse leaves the WelneroObject without a
        // triple list from this document.
        RO.setPedicateSubjectObject(PSOLIST);
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        String element = null;
        if ("".equals(uri)) {
            element = qName; // Not namespace-aware
        } else {
            element = name; // Namespace-aware
        }
        // Predicate text is collected into edge; its offset and type attributes are kept, and type
        // becomes the triple's predicatetype.
        if (element.equals("predicate")) {
            this.ttype = 1;
            this.edgeoffset = atts.getValue("offset");
            this.etype = atts.getValue("type");
            this.edge = "";
        } else if (element.equals("object")) {
            this.ttype = 2;
            this.otype = "";
            this.object = "";
            this.ooffset = null;
        } else if (element.equals("subject")) {
            this.ttype = 3;
            this.subject = "";
            this.stype = "";
            this.soffset = null;
        } else if (element.equals("PSO")) {
            this.pso = new PredicateSubjectObject();
            this.psotype = atts.getValue("type");
            PSOLIST.add(pso);
        } else if (element.equals("PSO")) {
            return;
        } else if (this.ttype == 2) {
            // Inside an object, each child element's name is appended to otype, and its offset and
            // salience replace earlier ones; children A then B give otype AB with B's offset.
            this.otype += element;
            this.ooffset = atts.getValue("offset");
            this.osalience = atts.getValue("salience");
        } else if (this.ttype == 3) {
            this.stype += element;
            this.soffset = atts.getValue("offset");
            this.ssalience = atts.getValue("salience");
        }
    }

    @Override
    public void endElement(String uri, String name, String qName) {

        String element;
        if ("".equals(uri)) {
            element = qName; // Not namespace-aware
        } else {
            element = name; // Namespace-aware
        }
        switch (element) {
            case "predicate":
                this.ttype = 0;
                break;
            case "object":
                this.ttype = 0;
                break;
            case "subject":
                this.ttype = 0;
                break;
            // Offsets are parsed here. If no child element carried an offset, soffset or ooffset
            // is null, parseInt throws NumberFormatException and the parse stops.
            case "PSO":
                RoEntity sub = new RoEntity();
                sub.entitytype = this.stype;
                sub.offset = Integer.parseInt(this.soffset);
                sub.token = this.subject;
                RoEntity obj = new RoEntity();
                obj.entitytype = this.otype;
                obj.offset = Integer.parseInt(this.ooffset);
                obj.token = this.object;
                this.pso.predicate = this.edge;
                this.pso.type = this.psotype;
                this.pso.predicatetype = this.etype;
                this.pso.object = obj;
                this.pso.subject = sub;
                break;
            default:
                break;
        }
    }

    @Override
    public void characters(char ch[], int start, int length) {
        String s = new String(ch, start, length);
        // Text inside the children of a subject or object still counts, because ttype stays set
        // until their end tag; text while ttype is 0, such as whitespace between elements, is
        // dropped.
        switch (ttype) {
            case 1:
                edge += s;
                break;
            case 2:
                object += s;
                break;
            case 3:
                subject += s;
                break;
        }
    }
}
