/*
 * Turns a rule XML file into MultiTokenRule objects through SAX callbacks. startElement resets the
 * text buffer and opens state: the current rule, a fresh type vector, the attribute rule being
 * built, and the result, token and attributes modes. characters collects text, and endElement
 * stores that text in the current rule and adds each finished enabled rule to ruleList. Several of
 * these fields are static, and ruleList and ruleid are set up only in the constructor, so one
 * parser used for several files returns the same growing list each time and rejects an ID seen in
 * an earlier file. Malformed rules end the whole program through System.exit instead of throwing.
 */
package com.rallavo.EntityExtraction.REGEXrules.multitoken;

import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.EntityExtraction.genericrules.LoadRules;
import com.rallavo.Tokenizing.TokenDefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MultiTokenRulesSaxParser extends DefaultHandler {
    /**
     * Rule currently being filled; each Rule start tag replaces it, and every later element writes
     * into it.
     */
    private static MultiTokenRule rule;
    private static ArrayList<MultiTokenRule> ruleList;   
    /**
     * Vector being filled by an sv or nolonger element; each nested type name that ends inside it
     * sets one entry.
     */
    private static boolean[] sv;
    /**
     * Sum of the Pattern constants named inside the current flags element.
     */
    private static int flags;
    /**
     * Text of the current element; every start tag resets it, so an element with children keeps
     * only the text after its last child's start tag.
     */
    private String wordstring;
    private boolean results=false;
    private boolean nolonger=false;
    private static boolean attributes=false;
    private boolean svon=false;
    private boolean disabled=false;
    private String rID;
    /**
     * Attribute rule being built inside attributes; a start tag named after an attribute creates
     * it, and that tag's end adds it to the rule.
     */
    static AttributeRule ar=null;
    public  static  HashMap<Integer,Integer> ruleorder=new HashMap<>();
    /**
     * IDs of rules already accepted; shared by every file parsed after the constructor ran.
     */
    public static  HashSet<String> ruleid=new HashSet<>();
    private static  int  linecount=-1;
    private boolean tokenflag;
    /**
     * Called only from the constructor, so ruleid is not cleared between files parsed by the same
     * instance.
     */
    private void initialize(){
        ruleorder.clear();
        ruleid.clear();
        wordstring="";
        flags=0;
        results=false;
        ar=null;
        tokenflag=false;
        svon=false;
    }
    public MultiTokenRulesSaxParser(){
        ruleList = new ArrayList<>();
        this.initialize();
    }
    
    /**
     * Returns ruleList, which holds the rules of every file this instance has parsed so far, not
     * just this file; on a parse error the message is logged and the list is returned as it
     * stands.
     */
    public ArrayList<MultiTokenRule> parseDocument(String multiTokenRulesFile) {
                        
        //get a factory
        SAXParserFactory spf = SAXParserFactory.newInstance();
        try {      
            //do not resolve external entities
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            //get a new instance of parser
            SAXParser sp = spf.newSAXParser();
            //parse the file and also register this class for call backs
            sp.parse(multiTokenRulesFile, this);
            
        }catch(SAXException | ParserConfigurationException | IOException se) {
            Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"Unable to parse multitokenruleFile {0}",se.getMessage());
        }
       
        return ruleList;
    }
    
     @Override
	public void startElement(String uri, String name, String qName, Attributes atts) throws SAXException {  
            String element;
                // Without a namespace URI the qualified name is used, otherwise the local name.
                if (uri == null)
                    element=qName;
                else if ("".equals(uri)){
                    element=qName;
                }else{
                    element=name;
                }
                
                // A null element name stops the program, with a different message while linecount
                // still holds -1.
                if(element==null){
                    if(linecount==(-1)){
                       Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"xml element was NULL, startDocument() was never called. Most likely caused by conflicting sax/xerces parser in classpath.  Exiting system");
                        System.exit(-1);
                    }       
                    Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"xml element was NULL at element {0} most likely caused by conflicting sax/xerces parser in classpath.  Exiting system",linecount);
                    System.exit(-1);
                    
                }
                wordstring="";
		if (element.equals("result")) {
                    results=true;
                } else if (element.equals("flags")) {
                    flags=0;
                } else if(element.equalsIgnoreCase("Rule")){
                    String dis=atts.getValue("disabled");
                    // Any disabled value other than exactly false disables the rule, so
                    // disabled="False" and disabled="yes" both do; a missing attribute leaves the
                    // rule enabled.
                    disabled= ((dis!=null)&& ! (dis.equals("false")))?true:false;
                    this.rID=atts.getValue("ID");
                    if (!disabled){
                        // An enabled rule needs an ID that has not been accepted yet, otherwise
                        // the program exits, naming the previous rule when there is one; disabled
                        // rules skip both checks.
                        if(rID==null){
                            if (rule==null){
                                Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"First rule has no ID: unable to proceed.Exiting");
                                System.exit(-1);
                            }
                            Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"rule has no ID    occurs after ruleID:{0} unable to proceed.Exiting",rule.ID); 
                            System.exit(-1);
                        }
                        if(ruleid.contains(rID)) {
                            Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"duplicat rule found ID :{0} unable to proceed.Exiting",rID); 
                            System.exit(-1);
                        }
                    }

                    // A rule object is built even when the rule is disabled, so its child elements
                    // have a target; it is simply not added at its end tag.
                    rule = new MultiTokenRule(rID);

                }else if(element.equals("sv")) {
                    svon=true;
                    // A fresh vector, so entries set for one sv or nolonger element do not carry
                    // into the next.
                    sv=new boolean[TokenDefs.NUMTOKENTYPES];
                }else if(element.equals("nolonger")) {
                    nolonger=true;
                    sv=new boolean[TokenDefs.NUMTOKENTYPES];
                }else if (element.equals("token")) {                    
                    this.tokenflag=true;
                } else if (element.equals("T")) {
                    sv=null;
                    
                    // A T element needs an integer offset attribute; a missing or non-numeric
                    // value exits the program.
                    String offsetstring=atts.getValue("offset");
                    if (offsetstring==null) {
                        Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",rule.ID); 
                               System.exit(-1);
                    }else{
                        int offset=-1;
                        try {
                            offset = Integer.parseInt(offsetstring);
                        } catch (NumberFormatException e){
                            Logger.getLogger(LoadRules.class.getName()).log(Level.SEVERE,"offset for T not found, possible typo, unable to process rule.xml for rule:{0} unable to proceed.Exiting",rule.ID); 
                               System.exit(-1);

                        }
                        // Outside attributes the offset is parsed and checked but not stored;
                        // inside, it goes onto the attribute rule opened by the enclosing
                        // attribute-name element, and append="true" in any letter case makes the
                        // value be appended.
                        if (attributes){
                            ar.tokenoffset = offset;
                            String append = atts.getValue("append");
                            if (append != null) {
                                if(append.equalsIgnoreCase("true")){
                                    ar.append = true;
                                }
                            }
                        }
                    }
                    
                } else if (element.equals("nolongerALL")) {
                    rule.setNolongerALL(true);
                    
                } else if (element.equals("attributes")) {
                    // attributes is static, so this mode stays on until the matching end tag turns
                    // it off.
                    MultiTokenRulesSaxParser.attributes = true; 
                    rule.attlist = new ArrayList<>();

                } else if (attributes) {
                    //process attribute value and offset
                    if (TokenDefs.attnamestoindex.containsKey(element)){
                        // A start tag named after a known attribute opens a new attribute rule; a
                        // following usegroup names the regex group whose text becomes its value.
                        ar = new AttributeRule();
                        ar.attributename = element;
                    }else if(element.equals("usegroup")){
                        ar.groupname=atts.getValue("name");
                    }else{
			Logger.getLogger(MultiTokenRulesSaxParser.class.getName()).log(Level.WARNING,"unknown attribute rule set:{0} encountered for word: {1}",new Object[]{element, element});
                    }
                } else if (tokenflag) {
                    //process group in token statement
                    if(element.equals("usegroup")){
                        // Inside token, usegroup names the group whose span selects the tokens to
                        // merge.
                        rule.setGroupname(atts.getValue("name"));
                    }else{
			Logger.getLogger(MultiTokenRulesSaxParser.class.getName()).log(Level.WARNING,"unknown attribute rule set:{0} encountered for word: {1}",new Object[]{element, element});
                    }
                }
    }
	
    
    @Override
    public void characters(char[] ch, int start, int length)throws SAXException {
            //element text may arrive in several chunks
            String s=new String(ch,start, length);
            // Concatenation keeps text that arrives over several calls together.
            this.wordstring=this.wordstring+s;
    }

    @Override
    public void endElement(String uri, String name, String qName)throws SAXException {
            String element;
            if ("".equals(uri)){
                    element=qName;
            }else{
                    element=name;
            }
                if (element.equals("description"))
                    this.rule.setDescription(wordstring);   
                else if (element.equals("order")){
                    int i=Integer.parseInt(wordstring);
                    this.rule.setOrder(i);
                    
                } else if (element.equals("result")) {
                    this.results=false;
                    
                } else if (element.equals("combine")) {
                    
                    
                } else if (element.equals("sv")) {

                    // The vector becomes the rule's castto only inside result; an sv outside
                    // result is not stored here.
                    if (this.results) rule.castto=sv;
                    
                    this.svon=false;
                    
                } else if (element.equals("nolonger")) {
                    this.nolonger=false;
                    // Stores the vector filled by the type names nested in nolonger as the types
                    // to remove.
                    rule.setNolonger(sv);
                } else if (element.equalsIgnoreCase("comment")) {
                    rule.setComment(wordstring);
                } else if (element.equalsIgnoreCase("regex")) {
                     // Goes through setRegexpattern, so a leading \b is rewritten there.
                     rule.setRegexpattern(wordstring);
                } else if (element.equalsIgnoreCase("rule")) {
                    // Only at the end tag is an enabled rule given its index in ruleList as
                    // sequence, added to the list, and its ID recorded for the duplicate check.
                    if (! disabled){
                        ruleid.add(rID);
                        rule.sequence=ruleList.size();
                        ruleList.add(rule);
                    } 
                } else if (element.equals("token")) {
                    this.tokenflag=false;
                } else if (element.equalsIgnoreCase("weight")) {
                    this.rule.setWeight(Integer.valueOf(wordstring,10));
                } else if (element.equalsIgnoreCase("example")) {
                    this.rule.setExample(wordstring);
                } else if (element.equalsIgnoreCase("case_insensitive")) {
                    // The constants are added together, so each flag element counts once per
                    // occurrence; e.g. case_insensitive and multiline give 2 + 8 = 10.
                    this.flags+=Pattern.CASE_INSENSITIVE;
                } else if (element.equalsIgnoreCase("case_sensitive")) {
                    // zero so dont add
                } else if (element.equalsIgnoreCase("canon_eq")) {
                    this.flags+=Pattern.CANON_EQ;
                } else if (element.equalsIgnoreCase("comments")) {
                    this.flags+=Pattern.COMMENTS;
                } else if (element.equalsIgnoreCase("dotall")) {
                    this.flags+=Pattern.DOTALL;
                } else if (element.equalsIgnoreCase("literal")) {
                    this.flags+=Pattern.LITERAL;
                } else if (element.equalsIgnoreCase("multiline")) {
                    this.flags+=Pattern.MULTILINE;
                } else if (element.equalsIgnoreCase("unicode_case")) {
                    this.flags+=Pattern.UNICODE_CASE;
                } else if (element.equalsIgnoreCase("unix_lines")) {
                    this.flags+=Pattern.UNIX_LINES;
                } else if (element.equalsIgnoreCase("unicode_character_case")) {
                    this.flags+=Pattern.UNICODE_CHARACTER_CLASS;
                    
                } else if (element.equalsIgnoreCase("flags")) {
                    // The total replaces the rule's default flags value of 2, and getPattern later
                    // compiles with it.
                    this.rule.setFlags(flags);
                    
                } else if (element.equalsIgnoreCase("semanticvector")) {
                    this.rule.setSemanticvector(sv);
                    
                } else if (element.equalsIgnoreCase("lisa_IntraTokenRules")) {
                    
                // do nothing
		} else if (element.equals("RuleSet")) {
			
		} else if (element.equals("attributes")) {
                    attributes = false;
                    
		} else if (element.equals("attributes")) {
                    attributes = false;

		} else if (!this.svon&& !this.nolonger) {
                    if (attributes) {
                        //T and usegroup are ignored here
                        if (TokenDefs.attnamestoindex.containsKey(element) ){
                                // A nested T or usegroup start tag resets the text buffer, so only
                                // text after the last nested tag becomes the value.
                                ar.attributevalue = wordstring.trim();
                                rule.attlist.add(ar);
                        }else if(element.equals("T")){
                        }else if(element.equals("usegroup")){
                            
                        }else{
                                Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING,"unknown attribute encountered for rule :{0} encountered unknown attribute for word: {1}",new Object[]{rule.ID, element});

			}				

		}
		} else {
                    // Inside sv or nolonger, each element name that is a known type name sets that
                    // type's entry in the current vector; any other name only logs a warning.
                    if (TokenDefs.svhash.containsKey(element)) {
                    
			int i=TokenDefs.svhash.get(element);
			sv[i]=true;
                        
                        
		} else {
			Logger.getLogger(LoadRules.class.getName()).log(Level.WARNING,"unknown semantic vector:{0} encountered for word: {1}",new Object[]{element, element});

		}
                    
	
		}
	}
    

}
