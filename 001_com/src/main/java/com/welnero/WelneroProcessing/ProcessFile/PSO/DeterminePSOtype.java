/*
 * Classifies subject–object pairs into configured relation types and finds the token that acts as
 * their predicate. The constructor fills shared static tables once, through a SAX pass over the
 * PSOtypes config and then a schema-checked JAXB pass over the same file. determinePSOtype sets
 * pso.type from the pair lookup. determineSubtype must run after it, because checksubtype looks up
 * pso.type to get the candidate predicate subtypes.
 */
package com.welnero.WelneroProcessing.ProcessFile.PSO;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.lxobjects.PSOTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class DeterminePSOtype {
  
	/**
	 * Set only by the JAXB pass; while it is null every new instance repeats the whole load.
	 */
	public static PSOTypes psotypes;
    public static HashMap<String, PSOTypeDef> slookuptype = null;
    /**
     * Key is the subject entity type followed directly by the object entity type; subject A and
     * object B give key AB. The value is the type name.
     */
    public static HashMap<String, String> slookup = null;
    
    public static ArrayList<PSOcatMapping> catlookup = new ArrayList<PSOcatMapping>();
    
    public static ArrayList<String> categories = new ArrayList<String>();
    

    
    public static String defaulttype = "Linked";
    public static String defaultPredicateType = "linked_to";
    
	/**
	 * Loads the shared static tables once; later instances reuse them. Locking on the class
	 * serialises separate instances, so only one constructor loads at a time.
	 */
	public DeterminePSOtype() {
		synchronized(DeterminePSOtype.class) {
	        if (slookup == null || psotypes == null) {

	        	FileInputStream fis = null;

				try {
			        String fname = RProps.getLxbasedir() + "/conf/PSOtypes.xml";
			        // Fresh maps must exist before the SAX pass, because the parser's endElement
			        // writes into them directly.
			        slookup = new HashMap<String, String>();	
			        slookuptype = new HashMap<String, PSOTypeDef>();

			        SaxLoadPSOconfigParser sl = new SaxLoadPSOconfigParser();
			        sl.SaxLoadPSOconfigParserFile(fname);
			
					File file = new File(fname);		
					fis = new FileInputStream(file);
			    	
					JAXBContext jc = JAXBContext.newInstance(PSOTypes.class);
					Unmarshaller um = jc.createUnmarshaller();		    	
					SchemaFactory sf = SchemaFactory.newInstance(
							"http://www.w3.org/2001/XMLSchema");
					// With the schema set, a config that fails validation makes unmarshal throw a
					// JAXBException, which leaves psotypes null.
					um.setSchema(sf.newSchema(new File(RProps.getLxbasedir() + "/xsd/PSOTypes.xsd")));			    	
					
					psotypes = (PSOTypes)um.unmarshal(fis);	
					psotypes.getFullPSOTypeHM();
					
				} catch (FileNotFoundException | JAXBException | SAXException ex) {
					// Errors are logged and swallowed, so slookup may already hold entries from
					// the SAX pass.
					Logger.getLogger(DeterminePSOtype.class.getName()).log(Level.SEVERE, null, ex);
				}  finally {
		            try {
		                if (fis != null) {
		                    fis.close();
		                }
		            } catch (IOException ex) {
		                Logger.getLogger(DeterminePSOtype.class.getName()).log(Level.SEVERE, null, ex);
		            }
		        }
	        }
		}

    }
	
    /**
     * Forward lookup only, with no reversed attempt: A and B look up AB, and an unknown pair
     * returns defaulttype.
     */
    public String getpsotype(String stype, String otype) {
    	String lookup = stype + otype;
    	String psd = slookup.get(lookup);
    	if (psd == null) {
    		return defaulttype;
    	}
    	else {
    		return psd;
    	}
    }
    
    /**
     * Tries the forward pair, then the reversed pair with a subject/object swap, and falls back to
     * defaulttype when neither is configured.
     */
    public void determinePSOtype(PredicateSubjectObject pso) {
    	pso.type = slookup.get(pso.subject.entitytype + pso.object.entitytype);
    	if (pso.type == null) {
        	pso.type = slookup.get(pso.object.entitytype + pso.subject.entitytype);
        	if (pso.type != null) {
        		RoEntity etmp = pso.object;
        		pso.object = pso.subject;
        		pso.subject = etmp;
        	}
    	}
    	if (pso.type == null) {
    		pso.type = defaulttype;
    	}
    }

    /**
     * Stops at the first match across three stages. First come the tokens after the earlier
     * offset, up to and including the first token at or past the later offset. Then up to four
     * tokens before the start token, then up to four after the end token.
     */
    public void determineSubtype(WelneroObject RO, PredicateSubjectObject pso) {
    	int start = pso.subjectoffset;
    	int end = pso.objectoffset;
    	// Ordering the offsets lets a subject that follows its object be searched the same way.
    	if (start > end) {
    		int temp = start;
    		start = end;
    		end = temp;
    	}
    	int i = -1;
    	int startindex=0;
    	int endindex=0;
    	boolean foundsubtype=false;
    	for (TheToken postoken: RO.al) {
    		i++;
    		if (postoken.offset == start) {
    			startindex = i;
    		}
    		if (postoken.offset > start) {
    			if(checksubtype(pso, postoken)) {
    				foundsubtype = true;
    				break;
    			}
    		}
    		// This is tested after checksubtype, so the token at the end offset is itself a
    		// candidate.
    		if (postoken.offset >= end) {
    			endindex = i;
    			break;
    		}    		
    	}
    	// In the backward stage, startindex 2 checks indices 1 then 0, and startindex 0 checks
    	// nothing.
    	if (!foundsubtype) {
    		// Check up to four tokens before subject
    		for (int index=(startindex-1);index>(startindex-5) && index>=0;index--) {
    			TheToken postoken = RO.al.get(index);
    			if(checksubtype(pso, postoken)) {
    				foundsubtype = true;
    				break;
    			}
    		}
    	}
    	if (!foundsubtype) {
    		// Check up to four tokens after object
    		for (int index=(endindex+1);index<(endindex+5) && index<RO.al.size();index++) {
    			TheToken postoken = RO.al.get(index);
    			if(checksubtype(pso, postoken)) {
    				break;
    			}
    		}
    	}

    }

    static boolean subtypewarning = false;

	/**
	 * Tries subtypes in config order and, within each, bit indexes from low to high. The first
	 * index set in both the token's sv and the subtype's sv copies the token's text, gloss, offset
	 * and length into pso. Returns false for an unknown type or one with no subtypes.
	 */
	private boolean checksubtype(PredicateSubjectObject pso, TheToken postoken) {
		PSOTypeDef pt = slookuptype.get(pso.type);
		if(pt == null) {
			return false;
		}
		else {
			if (pt.subtypes == null) {
				if(!subtypewarning) {
					subtypewarning = true;
				}
				return false;
			}
			else {
				for (PredTypeDef predt: pt.subtypes) {
					// BitSet.length is one past the token's highest set bit, so higher indexes
					// cannot match.
					for (int j=0;j<postoken.sv.length();j++) {
						if (postoken.sv.get(j) && predt.sv.get(j)) {
							pso.predicatetype = predt.predtype;
							if (RProps.isSubtypePSO()) {		// Predicate subtype is only set when the flag is on
								pso.setPredicatesubtype(TokenDefs.tokendefs[j]);
							}
							pso.predicate = postoken.token;
							pso.predicategloss = postoken.gloss;		
							pso.predicateoffset = postoken.offset;
							pso.predicatelength = postoken.token.length();
							return true;
						}
					}
				}
					// Did not find it
				return false;
			}
		}
	}
	
	public String getDefaultPredicateType() {
		return defaultPredicateType;
	}

	/**
	 * @return the psotypes
	 */
	public PSOTypes getPsotypes() {
		return psotypes;
	}


}
