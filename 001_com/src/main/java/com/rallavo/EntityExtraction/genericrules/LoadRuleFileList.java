/*
 * Reads an XML list of rule file names with SAX: parseFile runs the parser with this object as
 * handler, and the callbacks collect the text of every file element into filenames in document
 * order. Text is gathered in wordstring, which a file start tag clears and a file end tag appends
 * to the list.
 */
package com.rallavo.EntityExtraction.genericrules;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LoadRuleFileList extends DefaultHandler{
    /**
     * Grows across calls, so parsing a second list appends to the names already here.
     */
    public  ArrayList<String> filenames=new ArrayList<String>();
    public  boolean parseFile(String fullfilepath){
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         // Turning off external general and parameter entities keeps the parser from pulling in
         // outside resources referenced by the list.
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         sp.parse( fullfilepath , this);
         return true;
      }catch(ParserConfigurationException | SAXException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      }
   }
  
  /**
   * Holds all character data since the last file start tag, untrimmed, so whitespace inside a file
   * element becomes part of the stored name.
   */
  private String wordstring ="";
  @Override
  public void startDocument () {
      Logger.getLogger(LoadRules.class.getName()).log(Level.INFO, "Loading Linguistic Rules");
  }

  @Override
  public void endDocument () {
  }
  

  @Override
  public void startElement (String uri, String name,
                    String qName, Attributes atts)
  {
    String element = null;
    if (uri==null)
      element = qName;
    else if ("".equals (uri))
      element = qName;
    else
      element = name;

    if(element.equals("file"))
        wordstring = "";
  }

  @Override
  public void endElement (String uri, String name, String qName)
  {
    String element = null;
    if ("".equals (uri))
      element = qName;
    else
      element = name;//localname
    if(element.equals("file"))
        filenames.add(wordstring);
  }

  @Override
  public void characters (char ch[], int start, int length)
  {
    String s = new String(ch,start,length);
    // SAX may split one text run into several calls, so chunks are concatenated rather than
    // replaced.
    wordstring=wordstring+s;
  }
  
  
}
