package com.rallavo.Tokenizing;

import com.rallavo.rtp.TokenType;
import com.welnero.WelneroProperties.RProps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * As a general rule, SV (state vector) is used to mark both tags and POS states.
 * svhash is the hash map from tag and POS names to their indexes.
 */
public class TokenDefs extends TokenType {

    /**
     * Number of entity slots, 17 for PERSON through SP; loadtokendefs resets it to the length of
     * the extended entityvector.
     */
    public static int NUMENTITYTYPES = 17;

    /**
     * Same value as SP, the salient-phrase type, which fills the last built-in entity slot.
     */
    public static final int SPentity = 16;
    public static final int PERSON = 0;
    public static final int ORG = 1;
    public static final int PLACE = 2;
    public static final int ADDRESS = 3;
    public static final int EMAIL = 4;
    public static final int PHONE = 5;
    public static final int MONEY = 6;
    public static final int PERCENT = 7;
    public static final int MEASURE = 8;
    public static final int IDNUM = 9;
    public static final int WEAPON = 10;
    public static final int DRUG = 11;
    public static final int CHEMICAL = 12;
    public static final int DISEASE = 13;
    public static final int URL = 14;
    public static final int MISC = 15;
    public static final int SP = 16;
    public static final int NOUN = 17;
    public static final int VERB = 18;
    public static final int ADVERB = 19;
    public static final int ADJECTIVE = 20;
    public static final int DEFARTICLE = 21;
    public static final int INDEFARTICLE = 22;
    public static final int PREPOSITION = 23;
    public static final int IDIOM = 24;
    public static final int PRONOUN = 25;
    public static final int PUNCTUATION = 26;
    public static final int CONJUNCTION = 27;
    public static final int POSSESSIVE = 28;
    public static final int CONTRACTION = 29;  // aint his'nt i'am i'll
    public static final int PERSONNAME = 30;
    public static final int MONTHS = 31;  // jan feb mar etc
    public static final int TAGS = 32;
    public static final int LABEL = 33;
    public static final int VP = 34;
    public static final int PP = 35;
    public static final int UNKNOWNWORD = 36;
    public static final int NUMBER = 37;
    public static final int EOL = 38;
    public static final int INTERJECTION = 39;
    public static final int PROPERNOUN = 40;  // def not an enttity, insead it is propernoun POS
    public static final int NP = 41;
    public static final int KNOWNWORD = 42;
    public static final int CAP_WORD = 43;
    public static final int ALLCAPS_WORD = 44;
    public static final int ALPHANUMERIC = 45;
    public static final int EOF = 46;

    // ----- Caution --- Update these constants if more info is added!!
    public static int NUMTOKENTYPES = 47;

    // ---------------------
    /**
     * Holds the token definitions
     */
    public static String[] tokendefs = new String[NUMTOKENTYPES];

    /**
     * Maps various SV states and types to indexes. Sometimes it is the handle in TokenNode
     * and sometimes it is just an index in a SV array
     */
    public final static HashMap<String, Integer> svhash = new HashMap<String, Integer>();

    // Tagging/Entity specific stuff
    public static int[] entityvector = new int[NUMENTITYTYPES];
    /**
     * entitynames[k] is the token name for entity slot k, so getEntityIndex can match a label to
     * its slot.
     */
    public static String[] entitynames = new String[NUMENTITYTYPES];

    /**
     * Indexed by token index; true only for the token indexes reached through entityvector, and
     * replaced by a longer array when the file is loaded.
     */
    public static boolean[] isSVanEntity = new boolean[NUMTOKENTYPES];
    /**
     * Indexed by token index; true for the POS types set in the static block and for POS labels
     * added from the file.
     */
    public static boolean[] isSVpos = new boolean[NUMTOKENTYPES];

    // Attributes specific stuff
    public static int NUMATTRIBUTES = 0;
    /**
     * attributedefs[n] is the attribute name whose index in attnamestoindex is n; it stays null if
     * no file is loaded.
     */
    public static String[] attributedefs = null;
    /**
     * Keyed by the keys of LoadSVtypes.ats, which can differ from AttributeDef.attname, so several
     * keys may share one attribute name and one index.
     */
    public static HashMap<String, AttributeDef> attdefaults = new HashMap<>();
    /**
     * Gives each distinct attribute name a dense index from 0 to NUMATTRIBUTES-1, in the order the
     * entries of LoadSVtypes.ats are iterated.
     */
    public static HashMap<String, Integer> attnamestoindex = new HashMap<>();
    
    // pragmatics...
    public static HashMap<Integer, String> pragmatics = new HashMap<>();
    
    // relational
    public static HashMap<Integer, String> relational = new HashMap<>();
    
    // Entities to not include in output
    public static HashMap<Integer, String> NoOutputEntityTokens = new HashMap<>();

    /**
     * Keyed by entity slot (position in entityvector), unlike NoOutputEntityTokens, which is keyed
     * by token index.
     */
    public static HashMap<Integer, String> NoOutputEntities = new HashMap<>();
    /**
     * Holds the same labels as the values of NoOutputEntities; the two getters below split them
     * into file-set and run-time suppressions.
     */
    public static HashSet<String>NoOutputEntitiesLabels=new HashSet<>();
  
    // Entities to not include in output that came from LexicalBased End Points
    private static HashSet<String>NoOutputFromLxBase=new HashSet<>();
        
    /**
     * Taken as-is from LoadSVtypes after loading; stays null when no TokenDefs.xml is found.
     */
    public static HashMap<String, HashSet<String>> entityattsallowed;

    // ------------
    // Some tokendefs entries
    static {
        // Every index from 0 to 46 gets a name here; an index left unset would map a null key to
        // that index in the svhash loop below.
        tokendefs[EOF] = "EOF";
        tokendefs[EOL] = "EOL";

        // General POS
        tokendefs[UNKNOWNWORD] = "unknownword";
        tokendefs[KNOWNWORD] = "knownword";
        tokendefs[NUMBER] = "NUMBER";

        tokendefs[SP] = "SalientPhrase";
        tokendefs[NP] = "NounPhrase";

        tokendefs[PROPERNOUN] = "propernoun";
        tokendefs[VP] = "VP";
        tokendefs[PP] = "PP";

        tokendefs[ORG] = "ORG";
        tokendefs[PERSON] = "PERSON";
        tokendefs[PLACE] = "PLACE";

        tokendefs[PRONOUN] = "pronoun";
        tokendefs[NOUN] = "noun";
        tokendefs[VERB] = "verb";
        tokendefs[ADVERB] = "adverb";
        tokendefs[ADJECTIVE] = "adjective";

        tokendefs[DEFARTICLE] = "defarticle";
        tokendefs[INDEFARTICLE] = "indefarticle";
        tokendefs[PREPOSITION] = "prep";
        tokendefs[IDIOM] = "idiom";

        tokendefs[EMAIL] = "EMAIL";
        tokendefs[PUNCTUATION] = "punctuation";
        tokendefs[CONJUNCTION] = "conjunction";

        tokendefs[POSSESSIVE] = "possessive";
        tokendefs[CONTRACTION] = "contraction";

        tokendefs[PERSONNAME] = "personname";
        tokendefs[MONTHS] = "months";
        tokendefs[TAGS] = "tags";
        tokendefs[LABEL] = "label";
        tokendefs[URL] = "URL";
        tokendefs[PHONE] = "PHONE";
        tokendefs[WEAPON] = "WEAPON";
        tokendefs[MONEY] = "MONEY";
        tokendefs[ADDRESS] = "ADDRESS";
        tokendefs[CHEMICAL] = "CHEMICAL";
        tokendefs[DRUG] = "DRUG";
        tokendefs[MISC] = "MISC";
        tokendefs[PERCENT] = "PERCENT";
        tokendefs[IDNUM] = "IDNUM";
        tokendefs[MEASURE] = "MEASURE";
        tokendefs[DISEASE] = "DISEASE";
        tokendefs[INTERJECTION] = "interjection";
        tokendefs[CAP_WORD] = "cap_word";
        tokendefs[ALLCAPS_WORD] = "allcaps_word";
        tokendefs[ALPHANUMERIC] = "ALPHANUMERIC";

        // build hash, isEntity and isPos arrays
        for (int i = 0; i < tokendefs.length; i++) {
            // Name-to-index map read by getSVIndex; loadtokendefs checks it so that a label
            // already known keeps its current index.
            svhash.put(tokendefs[i], i);

            // store State Vectors types that are entities
            isSVanEntity[i] = false;
        }

        // store POS state vector types that are not entities
        // used elsewhere, such as tagging; i.e. which tokens are pos to pass to tagger
        isSVpos[UNKNOWNWORD] = true;
        isSVpos[NUMBER] = true;
        isSVpos[VP] = true;
        isSVpos[PP] = true;

        isSVpos[PRONOUN] = true;
        isSVpos[NOUN] = true;
        isSVpos[VERB] = true;
        isSVpos[ADVERB] = true;
        isSVpos[ADJECTIVE] = true;
        isSVpos[DEFARTICLE] = true;
        isSVpos[INDEFARTICLE] = true;
        isSVpos[PREPOSITION] = true;
        isSVpos[IDIOM] = true;

        isSVpos[PUNCTUATION] = true;
        isSVpos[CONJUNCTION] = true;
        isSVpos[POSSESSIVE] = true;
        isSVpos[CONTRACTION] = true;

        isSVpos[INTERJECTION] = true;

        isSVpos[PROPERNOUN] = true;
        isSVpos[PERSONNAME] = true;
        isSVpos[MONTHS] = true;
        isSVpos[TAGS] = true;
        isSVpos[LABEL] = true;
        isSVpos[EOL] = true;
        isSVpos[NP] = true;
        isSVpos[KNOWNWORD] = true;
        isSVpos[CAP_WORD] = true;
        isSVpos[ALPHANUMERIC] = true;
        isSVpos[EOF] = true;
        isSVpos[ALLCAPS_WORD] = true;
        
        // entity types
        for(int i=0;i<entityvector.length;i++) {
            // -1 marks an unfilled slot; all 17 slots are filled just below.
            entityvector[i] = -1;
        }

        // entityvector maps an entity slot to a token index; for the built-in entities the slot
        // and the token index are equal, PERSON 0 through SP 16.
        entityvector[0] = PERSON;
        entityvector[1] = ORG;
        entityvector[2] = PLACE;
        entityvector[3] = ADDRESS;
        entityvector[4] = EMAIL;
        entityvector[5] = PHONE;
        entityvector[6] = MONEY;
        entityvector[7] = PERCENT;
        entityvector[8] = MEASURE;
        entityvector[9] = IDNUM;
        entityvector[10] = WEAPON;
        entityvector[11] = DRUG;
        entityvector[12] = CHEMICAL;
        entityvector[13] = DISEASE;
        entityvector[14] = URL;
        entityvector[15] = MISC;
        entityvector[16] = SP;

        // Derives the entity names and the isSVanEntity flags from the slot-to-token mapping, so
        // both stay in step with entityvector.
        for (int i = 0; i < entityvector.length; i++) {
            entitynames[i] = tokendefs[entityvector[i]];
            isSVanEntity[entityvector[i]] = true;
        }
        
        // Runs last so the file can extend the tables built above; if no file is found, the
        // defaults stay as built.
        loadtokendefs();
    }

    /**
     * index is a token index and must be within isSVanEntity, or the array access throws.
     */
    public static boolean isEntity(int index) {
        return isSVanEntity[index];
    }

    /**
     * index is a token index and must be within isSVpos, or the array access throws.
     */
    public static boolean isPOS(int index) {
        return isSVpos[index];
    }

    /**
     * Linear scan that returns the entity slot, not the token index; for example "ORG" gives 1,
     * and a name that is unknown or not an entity gives -1. For entities added from the file, the
     * slot (17 onward) differs from the token index (47 onward).
     */
    public static int getEntityIndex(String entitytype) {
        int nodetype = -1;
        for (int i = 0; i < NUMENTITYTYPES; i++) {
            if (entitynames[i].equals(entitytype)) {
                return i;
            }
        }

        return nodetype;
    }

    public static int getSVIndex(String svname) {
        if (svhash.containsKey(svname)) {
            return svhash.get(svname);
        }
        return -1;
    }

    /**
     * Looks first under RProps.getTokendefsdir(), then at conf/TokenDefs.xml relative to the
     * working directory; if neither exists, it returns and leaves the built-in tables unchanged.
     */
    private static void loadtokendefs() {
        String filename = RProps.getTokendefsdir()+"/TokenDefs.xml";
        Logger.getLogger(TokenDefs.class.getName()).log(Level.INFO, "Loading Tokendefs file: {0}", filename);

        File f = new File(filename);
        if (!f.exists()) {
            Logger.getLogger(TokenDefs.class.getName()).log(Level.WARNING, "Unable to find TokenDefs.xml at: {0}  ->trying conf directory", filename);
            filename = "conf/TokenDefs.xml";
            f = new File(filename);
            if (!f.exists()) {
                Logger.getLogger(TokenDefs.class.getName()).log(Level.SEVERE, "Unable to find TokenDefs.xml at: {0}  -> using defualts", filename);               
                return;
            }
            
        }
        
        LoadSVtypes lsvt=new LoadSVtypes();

        lsvt.loadSVtypesFile(f.getAbsolutePath());

        entityattsallowed =LoadSVtypes.entityattsallowed;
              
        // put all entities, pos, and pragmatics in one data structure each

        // Build new String[] tokendefs, then discover extra's
        int newlength = tokendefs.length + LoadSVtypes.entities.size() + LoadSVtypes.pos.size() + LoadSVtypes.pragmatics.size();
        ArrayList<String> ntbarray = new ArrayList<>();
        // Sized as if every loaded label were new; known labels are skipped later, so these arrays
        // can end up longer than the final tokendefs.
        boolean[] isEntityArray = new boolean[newlength];
        boolean[] isPosArray = new boolean[newlength];

        // how many new entities ?
        int ecounter = 0;
        // The set counts a label repeated in the entity list only once, which matches the storing
        // loop below, where the second occurrence is already in svhash.
        HashSet<String> newentitylabels = new HashSet<>();
        for (int i = 0; i < LoadSVtypes.entities.size(); i++) {
            SvTypeHolder svt = LoadSVtypes.entities.get(i);

            if (svhash.containsKey(svt.label)==false && newentitylabels.add(svt.label)) {
                ecounter++;
            }
        }

        // new entity vector
        int[] newEntityVector = new int[entityvector.length + ecounter];

        // 1. preserve old tokendef entries
        // 2. build new entity elements
        // 3. build new pos elements
        // 4. build new pragmatics elements
        // 5. change static variables
        for (int i = 0; i < NUMTOKENTYPES; i++) {
            ntbarray.add(tokendefs[i]);
            isPosArray[i] = isSVpos[i];
        }

        // Built-in slots keep their token indexes, and new entity slots follow from
        // entityvector.length.
        System.arraycopy(entityvector, 0, newEntityVector, 0, entityvector.length);
        int offset = NUMTOKENTYPES;

        // 1. store new entities  
        int j = 0;
        for (int i = 0; i < LoadSVtypes.entities.size(); i++) {
            SvTypeHolder svt = LoadSVtypes.entities.get(i);

            // A label already in svhash, such as a built-in name, is skipped and gets no entity
            // slot, even if that index is currently a POS type.
            if (svhash.containsKey(svt.label)==false) {

                ntbarray.add(svt.label);
                // handle entityvector
                newEntityVector[j + entityvector.length] = offset;
                svhash.put(svt.label, offset);
                offset++;
                j++;
            }
        }

        // 2. store new pos
        for (int i = 0; i < LoadSVtypes.pos.size(); i++) {
            SvTypeHolder svt = LoadSVtypes.pos.get(i);

            // A POS label that already exists in svhash keeps its current index and adds nothing.
            if (svhash.containsKey(svt.label)==false) {
                ntbarray.add(svt.label);
                // isPosArray keeps the built-in flags copied above, and only newly added POS
                // labels are flagged here.
                isPosArray[offset] = true;

                svhash.put(svt.label, offset);
                offset++;
            }
        }

        // 2b. store pragmatics
        for (int i = 0; i < LoadSVtypes.pragmatics.size(); i++) {
            SvTypeHolder svt = LoadSVtypes.pragmatics.get(i);

            ntbarray.add(svt.label);

            svhash.put(svt.label, i + offset);
            if (LoadSVtypes.relationalhs.contains(svt.label)) {
                relational.put(i+offset, svt.label);                            
            } else {
                pragmatics.put(i+offset, svt.label);
            }
            
        }

        tokendefs = new String[ntbarray.size()];
        for (int i = 0; i < ntbarray.size(); i++) {
            tokendefs[i] = ntbarray.get(i);
        }

        // Replacing the static arrays makes the extended sizes visible to every later reader;
        // NUMTOKENTYPES and NUMENTITYTYPES are reset to match just below.
        isSVpos = isPosArray;
        entityvector = newEntityVector;

        NUMTOKENTYPES = tokendefs.length;
        NUMENTITYTYPES = entityvector.length;

        // isEntityArray starts all false and gets true only at the token indexes reached through
        // the new entityvector.
        isSVanEntity = isEntityArray;
        entitynames = new String[entityvector.length];
        for (int i = 0; i < entityvector.length; i++) {
            entitynames[i] = tokendefs[entityvector[i]];
            isSVanEntity[entityvector[i]] = true;
        }

        // done entities done POS, done pragmatics
        // loading attributes
        Set entries=LoadSVtypes.ats.entrySet();
        // Raw Set and Iterator with casts: the keys are Strings and the values are AttributeDef
        // objects.
        Iterator iterator=entries.iterator();
        
        Logger.getLogger(TokenDefs.class.getName()).log(Level.FINER, "Storing {0} attributes",entries.size()); 
        while (iterator.hasNext()) {
    
            Map.Entry entry = (Map.Entry) iterator.next();

            AttributeDef attributeDef=(AttributeDef) entry.getValue();
            String key = (String) entry.getKey(); 
            
            attdefaults.put(key,attributeDef );
            
            
            // Only the first occurrence of an attribute name takes a new index, so NUMATTRIBUTES
            // counts distinct names.
            if (attnamestoindex.containsKey(attributeDef.attname)==false) {
                attnamestoindex.put(attributeDef.attname, NUMATTRIBUTES);
                 Logger.getLogger(TokenDefs.class.getName()).log(Level.FINER, "Storing attribute def: {0}",attributeDef.attname); 
                NUMATTRIBUTES++;
            }
        }
         
       
        // Inverts attnamestoindex; the indexes are dense from 0, so every element gets filled.
        attributedefs = new String [NUMATTRIBUTES];
        
        entries=attnamestoindex.entrySet();
        iterator=entries.iterator();
        while (iterator.hasNext()) {     
            Map.Entry entry = (Map.Entry) iterator.next(); 
            Integer index=(Integer) entry.getValue();
            String key = (String) entry.getKey();
             attributedefs[index]=key;
        }
        
        // entities  marked off as nooutput
        for(int i=0;i<LoadSVtypes.nooutputentities.size();i++) {
            SvTypeHolder svt=LoadSVtypes.nooutputentities.get(i);
            
            // Only labels that are entities get suppressed here, and they are also added to
            // NoOutputFromLxBase, which makes setNoOutputEntity leave them alone.
            int k=getEntityIndex(svt.label );
            if (k>-1) {
                NoOutputEntities.put(k, svt.label);
                NoOutputEntitiesLabels.add(svt.label);                
                NoOutputFromLxBase.add(svt.label);
            }
        }
        
        
        //  marked off as nooutput a token index
        for(int i=0;i<tokendefs.length;i++) {
            // Unlike the loop above, this matches any token name, entity or not, and keys by token
            // index, which is what isNoOutputEntity checks.
            if (LoadSVtypes.nooutputs.contains(tokendefs[i])) {
                NoOutputEntityTokens.put(i, tokendefs[i]);
            }
        }
    }

    public static boolean isPragmatics(int index) {
        return pragmatics.containsKey(index);
    }
    
    public static boolean isRelational(int index) {
        return relational.containsKey(index);       
    }
  
    /**
     * Keyed by token index and filled from the file's nooutputs list and by setNoOutputEntity.
     */
    public static boolean isNoOutputEntity(int tokenindex) {
        return NoOutputEntityTokens.containsKey(tokenindex);
    }
    
    /**
     * Toggles run-time suppression of an entity by name: false adds it to all three suppression
     * tables and true removes it. Unknown names are ignored, and entities suppressed by the file
     * are never changed here.
     */
    public static void setNoOutputEntity(String entityname,boolean outputmode) {
        int entityIndex=getEntityIndex(entityname);
        if (entityIndex>-1) {
            if (NoOutputFromLxBase.contains(entityname)) {
                return ;
            }
            
            
            // The token-index table and the slot table are keyed differently, so both lookups are
            // needed; for a built-in entity such as "ORG", both give 1.
            if (outputmode) {
                // allow output again
                 NoOutputEntityTokens.remove(getSVIndex(entityname));
                 NoOutputEntities.remove(entityIndex);
                 NoOutputEntitiesLabels.remove(entityname);
            } else {
                // suppress output
                NoOutputEntityTokens.put(getSVIndex(entityname), entityname);
                NoOutputEntities.put(entityIndex, entityname);
                NoOutputEntitiesLabels.add(entityname);                
                
            }
            
           
        }
    }
    
    /**
     * Returns only the labels suppressed through setNoOutputEntity, leaving out those set by the
     * file, as a new set on each call.
     */
    public static HashSet<String> getUserNoOutputEntities() {
      HashSet <String> result=new HashSet<>();
      
      for (String entityname:NoOutputEntitiesLabels) {
          if (!NoOutputFromLxBase.contains(entityname)) result.add(entityname);
      }
      
      return result;
      
    }
    
    /**
     * Returns the suppressed labels that came from the file, as a new set on each call.
     */
    public static HashSet<String> getNoOutputFromLxBase() {
      HashSet <String> result=new HashSet<>();
      
      for (String entityname:NoOutputEntitiesLabels) {
          if (NoOutputFromLxBase.contains(entityname)) result.add(entityname);
      }
      
      return result;      
    }
    
    
    /**
     * Reverse of getSVIndex; an index outside tokendefs throws.
     */
    public static String getSVname(int i) {
        
        return tokendefs[i];
    }
    
    
}
