/*
 * Reads XML word lists with SAX and collects the text of every stop element into the static set
 * stops and of every filter element into filtered, each lowercased. Each loader method builds a
 * parser from newParserFactory and feeds the document to this handler, except
 * LoadNearnessInputSteam, which uses the handler it is given. The two sets and the text buffer are
 * static, so every instance and every load adds to the same collections, and nothing here empties
 * them. The loaders return true when parsing finishes and false after logging any parser or I/O
 * failure.
 */
package com.rallavo.nearness;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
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
 * This class is only here to load the additional StopWords
 * and added FilteredWords from XML files
 * 
 */
public class LoadNearness extends DefaultHandler {
    
    // parser factory that does not resolve external entities or DTDs
    private static SAXParserFactory newParserFactory() {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        try {
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException | SAXException ex) {
            // An unsupported feature is only logged; features set before it stay on and the
            // factory is still returned.
            Logger.getLogger(LoadNearness.class.getName()).log(Level.WARNING, null, ex);
        }
        return spf;
    }
    
    public boolean LoadNearnessFile(String fullfilepath) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            // The string is handed to the parser as a URI, the same call LoadNearnessURI makes;
            // words read before a parse error stay in the sets even though false is returned.
            sp.parse(fullfilepath,this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return false;
    }  
    
    public boolean LoadNearnessInputSource(InputSource is) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    public boolean LoadNearnessInputStream(InputStream is) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            sp.parse(is,this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }
    
    public boolean LoadNearnessURI(String uri) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            sp.parse(uri,this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return false;
    }  
    
    public boolean LoadNearnessInputSteam(InputStream is,DefaultHandler handler,String systemId) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            // The systemId lets the parser resolve relative references in a stream that has no
            // location of its own; the sets here change only if the handler passed in fills them.
            sp.parse(is, handler,systemId);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadNearness.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }
    
    
    // SAX Handler code
    
    public static HashSet stops = new HashSet();
    /**
     * Both sets are static and shared by all instances; a word read twice ends up as one entry.
     */
    public static HashSet filtered = new HashSet();
    
    private static StringBuilder WORDSTRING = new StringBuilder();

     @Override
     public void startDocument () {
     }

     @Override
     public void endDocument () {
     }

     @Override
     public void startElement (String uri, String name,
                              String qName, Attributes atts) 
     {
         String element = null;
         if ("".equals (uri))
           element = qName;
         else
           element = name;
         
         // Clearing at every start tag means only text after the last opening tag is collected, so
         // <stop>The</stop> yields "the"; the text is not trimmed, so spaces inside the element
         // become part of the word.
         WORDSTRING.delete(0, WORDSTRING.length());
     }

     @Override
     public void endElement (String uri, String name, String qName)
     {
         String element = null;
         if ("".equals (uri))
           element = qName;
         else
           element = name;
         if (element.equals("stop"))
             stops.add(WORDSTRING.toString().toLowerCase());
         if (element.equals("filter"))
             filtered.add(WORDSTRING.toString().toLowerCase());
     }
     
    @Override
    public void characters(char ch[], int start, int length) {
        String s = new String(ch,start,length);
        // SAX may deliver one text node in several chunks, so pieces are appended rather than
        // replacing the buffer.
        WORDSTRING.append(s); 
    }
     
}
