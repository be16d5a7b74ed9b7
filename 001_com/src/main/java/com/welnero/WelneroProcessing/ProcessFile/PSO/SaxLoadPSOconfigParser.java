/*
 * Reads the PSOtypes config with SAX and writes straight into DeterminePSOtype's static tables, so
 * that class must create slookup and slookuptype before parsing. Two flags track nesting: inside
 * predicatetypes, each child element becomes a PredTypeDef attached to the current PSOTypeDef.
 * Inside an sv element, each child element name is added to the current subtype's bits. At the
 * PSOType end tag, the finished definition is registered by pair key and by name. The five parse
 * methods differ only in input source.
 */
package com.welnero.WelneroProcessing.ProcessFile.PSO;

import com.welnero.FileParsers.SaxExternalEntitiesParser;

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

public class SaxLoadPSOconfigParser extends org.xml.sax.helpers.DefaultHandler {
	
	/**
	 * Returns false after logging when the parser cannot be built or the file cannot be read or
	 * parsed.
	 */
	public boolean SaxLoadPSOconfigParserFile(String fullfilepath)  {

		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Do not resolve external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = spf.newSAXParser();
			sp.parse(fullfilepath, this);
			return true;
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
		}
		return false;
	}
	
	public boolean parseEntitiesInputSource(InputSource is)  {

		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = spf.newSAXParser();
			sp.parse(is, this);
			return true;
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
		}
		return false;
	}
	
	public boolean parseEntitiesInputStream(InputStream is)  {

		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
	        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    SAXParser sp = spf.newSAXParser();
			sp.parse(is, this);
			return true;
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
		}
		return false;
	}
	
	public boolean parseEntitiesURI(String uri)  {

		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = spf.newSAXParser();
			sp.parse(uri, this);
			return true;
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
		}
		return false;
	}

	/**
	 * Parses with the supplied handler dh rather than this one; systemId gives the base for
	 * resolving relative references.
	 */
	public boolean parseEntitiesInputSteam(InputStream is, DefaultHandler dh, String systemId)  {
		
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = spf.newSAXParser();
			sp.parse(is, dh, systemId);
			return true;
		} catch (ParserConfigurationException | SAXException | IOException ex) {
			Logger.getLogger(SaxExternalEntitiesParser.class.getName()).log(Level.SEVERE, null, ex);
		}
		return false;
	}
	
	/**
	 * Definition being built between a PSOType start tag and its end tag.
	 */
	PSOTypeDef psotypedef;
	
	String subject;
	
	/**
	 * subtypeflag is true inside predicatetypes and svflag inside sv; subtype is the PredTypeDef
	 * receiving sv names.
	 */
	boolean subtypeflag=false;
	PredTypeDef subtype = null;
	boolean svflag = false;
	
	public SaxLoadPSOconfigParser() {
	}

    /**
     * Both document callbacks clear the nesting state, so a reused handler starts each file fresh.
     */
    @Override
    public void startDocument() {
    	psotypedef = null;
    	subtypeflag=false;
    	subtype = null;
    	svflag = false;
    }

    @Override
    public void endDocument()  {
    	psotypedef = null;
    	subtypeflag=false;
    	subtype = null;
    	svflag = false;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
    	// Text collected by characters is cleared at every start tag, so it holds only text seen
    	// since the last element opened.
    	subject="";
		String element;
		// Without namespace processing the uri is empty and the qualified name is used; otherwise
		// the local name is used.
		if("".equals (uri))
			element = qName;
		else
			element = name;

		// The default type is also added as a category and mapped to itself as its own category in
		// catlookup.
		if (element.equals("DefaultType")) {
			DeterminePSOtype.defaulttype = atts.getValue("name");
			DeterminePSOtype.categories.add(DeterminePSOtype.defaulttype);
			DeterminePSOtype.catlookup.add(new PSOcatMapping(DeterminePSOtype.defaulttype,
					DeterminePSOtype.defaulttype));			
		} else if(element.equals("DefaultPredicateType")) {
			DeterminePSOtype.defaultPredicateType = atts.getValue("name");				
		} else if(element.equals("category")) {
			String category = atts.getValue("name");
			DeterminePSOtype.categories.add(category);
		}
		else if(svflag) {
			subtype.addSV(element);
		} else if(element.equals("sv")) {
			svflag = true;
    	} else if (subtypeflag && !svflag) {
    		subtype = new PredTypeDef(element);
    		psotypedef.addSubtype(subtype);
    	}else if (element.equals("predicatetypes")) {
    		subtypeflag = true;
    	}
    	else if (element.equals("PSOType")) {
	    	
    		if (atts != null) {
    			psotypedef = new PSOTypeDef();
    			psotypedef.category = atts.getValue("category");
    			psotypedef.name = atts.getValue("name");
    			DeterminePSOtype.catlookup.add(new PSOcatMapping(psotypedef.name,
    					psotypedef.category));
    			psotypedef.object = atts.getValue("object");
    			psotypedef.subject = atts.getValue("subject");   				
    			psotypedef.explicit = atts.getValue("explicit");
    			
    			String reciprocal = atts.getValue("reciprocal");
    			// Any letter case of true counts; a missing or other value leaves reciprocal
    			// false.
    			if ("true".equalsIgnoreCase(reciprocal)) {
    				psotypedef.reciprocal = true;
    			}
    		}
    	}
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
		String element;
		if("".equals (uri))
			element = qName;
		else
			element = localName;

		// For subject A and object B with reciprocal true, keys AB and BA both map to the name. A
		// later PSOType with the same key replaces the earlier entry, and a missing attribute is
		// concatenated as the text null.
		if (element.equals("PSOType")) {
			String psolookup = psotypedef.subject + psotypedef.object;
	    	DeterminePSOtype.slookup.put(psolookup ,psotypedef.name);
	    	if (psotypedef.reciprocal) {
				psolookup = psotypedef.object + psotypedef.subject;
	    		DeterminePSOtype.slookup.put(psolookup ,psotypedef.name);
	    	}
	    	DeterminePSOtype.slookuptype.put(psotypedef.name, psotypedef);
	    	psotypedef = null;
		} else if(element.equals("predicatetypes")) {
    		subtypeflag = false;
		} else if(element.equals("sv")) {
    		svflag = false;
    	}
		
    }

    /**
     * SAX may split one text run across several calls, so the pieces are appended rather than
     * assigned.
     */
    @Override
    public void characters (char[] ch, int start, int length) {
    	String s = new String(ch, start, length);
    	subject += s; 
    }

	
}
