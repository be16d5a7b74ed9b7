/*
 * Builds Rule objects from rule XML by SAX streaming: each parse entry point configures a parser
 * with external entities turned off and feeds events to a handler, which appends every enabled
 * rule to the list given by setRules. Start tags set mode flags such as result, sv, nolonger, IS,
 * ISNOT, attributes and langconstraint, and create the current rule, token condition or attribute
 * rule; end tags then read the accumulated text and move collected values into the current rule.
 * One boolean vector, sv, collects semantic-vector names and is copied and cleared by whichever
 * element consumes it. Rule IDs are remembered across parses until resetRulesparser, so duplicates
 * across files are rejected.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.EntityExtraction.REGEXrules.intratoken.IntratokenRuleset;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRuleset;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.rli.LanguageID;
import com.welnero.rli.WordOrder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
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

public class LoadRules  extends DefaultHandler{
  /**
   * Unlike the other entry points, a malformed rule file is raised as WelneroRuleParserException
   * instead of only returning false.
   */
  public  boolean parseRulesFile(String fullfilepath) throws WelneroRuleParserException {
      // setRules must be called before parsing, since the end of each enabled Rule element appends
      // to that list; a null list is only logged here, not rejected.
      if (rules == null) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rules was not set");
      }
      Logger.getLogger(LoadRules.class.getName()).log(Level.INFO, "Loading rule file: {0}", fullfilepath);
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         // A SAXException here includes those startElement throws for a missing or duplicate rule
         // ID and a bad T offset, so they reach the caller as WelneroRuleParserException.
         sp.parse( fullfilepath , this);
         return true;
      }catch(ParserConfigurationException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      } catch( SAXException ex){
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          WelneroRuleParserException wrpe = new WelneroRuleParserException("Error in Rules File:"+fullfilepath);
          wrpe.initCause(ex);
          throw wrpe;
      }
   }
  
  /**
   * Any parser error, including a rule rejected by startElement, is logged and yields false, and
   * rules already added before the error stay in the list.
   */
  public  boolean parseRulesInputSource(InputSource is){
      if (rules == null) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rules was not set");
      }
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         sp.parse(is, this);
         return true;
      }catch(ParserConfigurationException | SAXException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      }
   } 
  
  public  boolean parseRulesInputStream(InputStream is){
      if (rules == null) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rules was not set");
      }
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         sp.parse(is, this);
         return true;
      }catch(ParserConfigurationException | SAXException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      }
   }
  
  public  boolean parseRulesURI(String uri){
      if (rules == null) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rules was not set");
      }
      
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         sp.parse( uri , this);
         return true;
      }catch(ParserConfigurationException | SAXException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      }
   }
  
  /**
   * Events go to handler, not to this object; systemId is the base SAX uses to resolve relative
   * references in the stream.
   */
  public  boolean parseRulesInputSteam(InputStream is,DefaultHandler handler,String systemId){
      if (rules == null) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rules was not set");
      }
      
      try {
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser sp = spf.newSAXParser();
         sp.parse( is,handler,systemId );
         return true;
      }catch(ParserConfigurationException | SAXException | IOException ex) {
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, null, ex);
          return false;
      }
   }
  /**
   * List owned by the caller through setRules; each enabled rule is appended when its end tag is
   * seen.
   */
  private ArrayList<Rule> rules =null;
  /**
   * Rule being built between a Rule start and end tag; it stays set afterwards, which the
   * missing-ID message uses to name the preceding rule.
   */
  private Rule rule  =null;
  /**
   * True inside a result element; only then does the end of an sv element set the rule's castTo. A
   * when start tag also clears it.
   */
  private boolean results  =false;
  private boolean attributes=false;
  private boolean svon=false;
  private boolean nolonger =false;
  private String wordstring=null;
  /**
   * ison and isnoton route literal text into the required or required-not lists of the current
   * token condition.
   */
  private boolean ison=false;
  private boolean isnoton=false;
  private boolean langconstrain=false;
  /**
   * Set from the Rule start tag; when true the built rule skips the ID checks and is never added.
   */
  private boolean disabled=false;
  private RuleTokenConditionTest rtc=null;
  private AttributeRule ar=null;
  private HashMap<Integer,Integer> ruleorder=new HashMap<>();
  /**
   * IDs of rules already accepted; startDocument does not clear it, so an ID repeated in a later
   * file is also rejected until resetRulesparser is called.
   */
  private HashMap<String,String> ruleid=new HashMap<>();
  private String rID=null;
  
  /**
   * Scratch vector with one flag per token type, shared by sv, nolonger, IS and ISNOT; each
   * consumer copies it into the rule or condition and then clears it.
   */
  private  boolean[] sv=new  boolean[TokenDefs.NUMTOKENTYPES];
  /**
   * Null means the current rule had no ignoreEOL element, leaving the Rule default of false.
   */
  private Boolean ruleIgnoreEOL=null;
  public void setRules(ArrayList<Rule> rules){
      this.rules =rules;
  }
  public void resetRulesparser(){
    ruleorder.clear();
    ruleid.clear();
  }
  
  @Override
  public void startDocument(){
      ison=false;
      isnoton=false;
      // Set to 0 here, so a 0 at the first element, after its increment, means startDocument never ran.
      linecount=0;
  }

  @Override
  public void endDocument(){
  }
  /**
   * Counts start tags of the current document; startDocument resets it to 0.
   */
  private int linecount=-1;
  @Override
  public void startElement (String uri, String name,
                    String qName, Attributes atts) throws SAXException
  {
    linecount++;
    String element = null;
    if (uri==null)
      element = qName;
    else if ("".equals(uri))
      element = qName;
    else
      element = name;

    // Every start tag clears the text buffer, so at an end tag wordstring holds only the text
    // after the most recent start tag; a parent's text before a child is not kept.
    wordstring ="";
    
    if(element==null){
        if(linecount==0){
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "xml element was NULL, startDocument() was never called. Most likely caused by conflicting sax/xerces parser in classpath.  Exiting system");        
          throw new SAXException("XML element was NULL");
        }else{
          Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "xml element was NULL at element {0} most likely caused by conflicting sax/xerces parser in classpath.  Exiting system", linecount);        
          throw new SAXException("XML element was NULL");
        }
    }
    switch (element) {
      case "result":
        results=true;
        break;
      case "Rule":{
        String dis=atts.getValue("disabled");
        // Any value other than the exact string false disables the rule: disabled="true",
        // disabled="" and disabled="False" all disable it, while a missing attribute or
        // disabled="false" keeps it.
        disabled = (dis!=null && !dis.equals("false"));
        if(!disabled){
            rID=atts.getValue("ID");
            if(rID==null) {
                if(this.rule==null){
                    Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "Rule has no ID: unable to proceed.Exiting");        
                    throw new SAXException("rule has no ID");
                }else{
                    Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "rule has no ID    occurs after ruleID:{0} unable to proceed.Exiting",this.rule.getID());        
                    throw new SAXException("rule has no ID");
                }
            }
           // IDs are recorded in ruleid only at the Rule end tag, so the second of two rules
           // sharing an ID fails here.
           if(ruleid.containsKey(rID)){
               Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "duplicate rule found ID :{0} unable to proceed.Exiting",rID);        
               throw new SAXException("duplicate rule found.");
           }
        }
        // A Rule object is built even for a disabled rule; its children still write into it, but
        // the end tag drops it.
        rule= new Rule (rID);
        // Reset per rule so an ignoreEOL value never carries over to the next rule.
        ruleIgnoreEOL=null;
        break;}
      case "sv":
        svon =true;
        break;
      case "nolonger":
        nolonger = true;
        break;
      case "nolongerALL":
        break;
      case "when":
        this.results =false;
        break;
      case "langconstraint":
        langconstrain = true;
        break;
      case "T":{
          // The offset must be an integer: offset="-1" gives -1, while a missing or non-numeric
          // value such as "x" aborts the parse.
          String offsetstring = atts.getValue("offset");
              if (offsetstring == null) {
                  Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",rule.getID());                        
                  throw new SAXException("offset for T not found, possible typo, unable to process rule.xml for rule:"+rule.getID()+"unable to proceed.Exiting");
              }
               int offset=-1;
               try{
                  offset = Integer.parseInt(offsetstring);
               }catch(NumberFormatException e) {
                 Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE, "offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",rule.getID());                        
                 throw new SAXException("offset for T not found");
               }
        // Inside attributes, T configures the current attribute rule instead of a token condition:
        // append is set only for a case-insensitive true, and an attribute value names the
        // attribute to pick.
        if (this.attributes) {
          ar.tokenoffset=offset;
          String append=atts.getValue("append");
          if(append!=null && append.equalsIgnoreCase("true")){
            ar.append=true;
          }
          String attr=atts.getValue("attribute");
          if(attr!=null){
              ar.useattribute=true;
              ar.attributepick=attr;
          }
        } else {
          // A fresh test per T; its IS, ISNOT and literal children fill it, and the T end tag
          // attaches it to the rule.
          this.rtc =new RuleTokenConditionTest();
          rtc.setOffset( offset);
        }
        break;}
      case "attributes":
        attributes = true;
        break;
      case "IS":
        ison =true;
        break;
      case "ISNOT":
        isnoton = true;
        break;
      default:
        // In attributes mode, an element whose name is a known attribute starts a new
        // AttributeRule that its end tag completes; unknown names only log a warning.
        if (attributes) {
          if (TokenDefs.attnamestoindex.containsKey(element)) {
            ar = new AttributeRule();
            ar.attributename=element;
            break;
          } else {
            Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING, "unknown attribute rule set:{0} encountered for word: {1}", new Object[]{element, element});
          }
        }
        break;
    }
  }

  @Override
  public void endElement (String uri, String name, String qName)
  {
    String element = null;
    if ("".equals (uri))
      element = qName;
    else
      element = name;//localname
    
    switch (element) {
      case "order":{
        // The text must be a bare integer; surrounding whitespace or newlines make
        // Integer.parseInt throw NumberFormatException.
        int i=Integer.parseInt(wordstring);
        rule.setOrder(i);
        break;}
      case "result":
        this.results =false;
        break;
      case "ignoreEOL":
        // An empty ignoreEOL element means true; otherwise Boolean.parseBoolean applies, so TRUE
        // gives true but yes or 1 give false.
        if(wordstring==null || wordstring.isEmpty()){
            ruleIgnoreEOL=true;
        }else{
        ruleIgnoreEOL=Boolean.parseBoolean(wordstring);
        }
        break;
      case "combine":
        rule.setCombine(Integer.parseInt(wordstring));
        break;
      case "sv":
        // Outside result, the collected flags stay in sv for the enclosing IS or ISNOT end tag to
        // consume.
        if (this.results) {
          rule.setCastTo(sv);
          Arrays.fill(sv,false);
        }
        this.svon =false;
        break;
      case "nolonger":
        nolonger = false;
        // nolonger takes whatever sv holds, then clears it for the next block.
        rule.setNoLonger(sv);
        Arrays.fill(sv,false);
        break;
      case "nolongerALL":
        rule.setNolongerALL(true);
        break;
      case "IS":
        // IS and ISNOT each copy sv into the current condition and clear it, so names from one
        // block never leak into the next.
        rtc.setRequiredSV(sv);
        Arrays.fill(sv,false);
        ison =false;
        break;
      case "ISNOT":
        rtc.setRequiredNotSV(sv);
        Arrays.fill(sv,false);
        isnoton = false;
        break;
      case "literal":
        // A literal outside IS and ISNOT is ignored.
        if (ison) {
          rtc.addRequiredLiteral(wordstring);
        } else if (isnoton) {
          rtc.addRequiredNotLiteral(wordstring);
        }
        break;
      case "description":
        rule.setDescription(wordstring);
        break;
      case "T":
        if (!attributes) {
          boolean found=false;
          // Two T blocks with the same offset merge into one AND condition: the first, if still a
          // plain test, is wrapped in a RuleTokenConditionAnd that replaces it in the rule's live
          // list, and later tests join that wrapper. With offsets 0, 1, 0 the rule ends with two
          // conditions, the one at 0 holding both tests.
          ArrayList<RuleTokenCondition> rtclist =rule.getConditions();
          for(int r=0;r<rtclist.size();r++){
            RuleTokenCondition ruleRtc = rtclist.get(r);
            if(ruleRtc.getOffset()==rtc.getOffset()){
              if(ruleRtc instanceof RuleTokenConditionTest){
                RuleTokenConditionAnd combine = new RuleTokenConditionAnd();
                combine.addCondition(ruleRtc);
                combine.setOffset(ruleRtc.getOffset());
                rtclist.set(r, combine);
                ruleRtc=combine;
              }
              ((RuleTokenConditionAnd)ruleRtc).addCondition(rtc);
              found=true;
              break;
            }
          }
          if(!found)
           rule.addCondition(rtc);
        }
        break;
      case "when":
        break;
      case "Rule":
        if(!disabled){
          ruleid.put(rID,rID);
          // Sequence continues after the rules already loaded elsewhere: with 10 rules in the
          // list, 5 multi-token and 3 intratoken rules, this rule gets 18.
          rule.setSequence(rules.size()+MultiTokenRuleset.getRules().size()+IntratokenRuleset.getRules().size()); 
          if(ruleIgnoreEOL!=null)
              rule.setIgnoreEOL(ruleIgnoreEOL);
          
          // An ignoreEOL of true is overridden to false when any token condition requires an end
          // of line.
          if(rule.isIgnoreEOL()){// Check to see that rule does not conflict with any of the token rules that require EOL
              rule:
              for(RuleTokenCondition rtclocal :rule.getConditions()){
                  if(rtclocal.hasEOL()){
                      rule.setIgnoreEOL(false);
                      break rule;
                  }
              }
          }
          rules.add(rule );
        }
        break;
      case "RuleSet":
        break;
      case "attributes":
        attributes = false;
          break;
      case "langconstraint":
        langconstrain = false;
        break;
      case "wordorder":
        rule.setWo(WordOrder.getWOrder(wordstring));
        break;
      default:
        // Inside sv or nolonger, each child element name is a semantic vector looked up in
        // TokenDefs.svhash; its end tag sets that index in sv, and unknown names are logged and
        // skipped.
        if (this.svon || nolonger) {
          if (TokenDefs.svhash.containsKey(element)) {
            int svIndex = TokenDefs.svhash.get(element);
              sv[svIndex] = true;
          } else {
            Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING, "unknown semantic vector:{0} encountered for word: {1}", new Object[]{element, element});
          }
        } else {
          if (attributes) {
            // Closing an attribute-name element stores its text as the value and adds the
            // AttributeRule started at the matching start tag.
            if (TokenDefs.attnamestoindex.containsKey(element)) {
              ar.attributevalue=wordstring;
              rule.addAttributeRule(ar);
            } else {
              if(!element.equals("T")){
                Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING,"unknown attribute encountered for rule :{0} encountered unknown attribute for word: {1}",new Object[]{rule.getID(),element});
              }
            }
          } else {
            if(langconstrain){
              // Inside langconstraint each child element name is a language; IDs outside the index
              // range of LanguageID.LanguageNames are logged and not added.
              int langID = LanguageID.getLangID(element);
              if (langID < 0 || langID >= LanguageID.LanguageNames.length) {
                Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING, "langconstraint with unrecognized language :{0} encountered unknown attribute for rule: {1}", new Object[]{element, rule.getID()});
              } else {
                rule.addLang(langID);
              }
            }
          }
        }
        break;
    }
  }    
  
  @Override
  public void characters (char ch[], int start, int length)
  {
    String s = new String(ch,start,length);
    // SAX may deliver one text run in several chunks, so they are appended rather than replaced.
    wordstring=wordstring+s;
  }  
}
