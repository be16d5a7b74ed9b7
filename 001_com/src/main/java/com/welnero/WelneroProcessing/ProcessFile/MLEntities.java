package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.EntityExtraction.genericrules.MLEntityTableRow;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.LangLookUp;
import com.rallavo.dictionary.LangVector;
import com.welnero.WelneroProcessing.WelneroObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Collects machine-learning candidate entities across calls in a static table keyed by each item's
 * ID string; nothing here clears it, so rows and counts accumulate for the life of the class.
 */
public class MLEntities {

    public static final HashMap<String,MLEntityTableRow> MLEntityHash = new HashMap<String,MLEntityTableRow>();
    //filter is used to keep some entity types out.
    public final static HashSet<Integer> etypefilter = new HashSet<Integer>();
    
    static{
        // do not add geocoordinates, emails, timestamps, URLs, phones, money, percents, numbers or SalientPhrases
        etypefilter.add(TokenDefs.getEntityIndex("GEOCOORDINATE")); 
        etypefilter.add(TokenDefs.getEntityIndex("EMAIL"));
        etypefilter.add(TokenDefs.getEntityIndex("TIMESTAMP"));
        etypefilter.add(TokenDefs.getEntityIndex("URL"));
        etypefilter.add(TokenDefs.getEntityIndex("PHONE"));
        etypefilter.add(TokenDefs.getEntityIndex("MONEY"));
        etypefilter.add(TokenDefs.getEntityIndex("PERCENT"));
        etypefilter.add(TokenDefs.getEntityIndex("NUMBER"));
        etypefilter.add(TokenDefs.getEntityIndex("SalientPhrase"));
    }
    private static final int persontype = TokenDefs.getEntityIndex("PERSON");
    /**
     * The casts unbox the looked-up index, so a missing "given_name" or "sur_name" attribute name
     * fails class initialisation with a NullPointerException.
     */
    private static final int attgiven = TokenDefs.attnamestoindex.get("given_name");
    private static final int attsurname = TokenDefs.attnamestoindex.get("sur_name");

    private static LangLookUp llu = new LangLookUp();

    /*For each roentity in ro, add it to entity table
     * we need a quick and dirty look up of entity, seeing if it is in the dictionary, if not, add it to the MLListEntities 
     * which is the list to write out for ML extraction
     */
    public static void learnEntities(WelneroObject RO){

        // Each entity is checked once per type in etypes, so one token carrying two unfiltered
        // types can produce two rows under different IDs.
        for (Map.Entry me : RO.hm.entrySet()) {
            RoEntity e = (RoEntity) me.getValue();
            for(int i = 0; i < e.etypes.size();i++){
                int etype = e.etypes.get(i);
                if(etypefilter.contains(etype)) continue;

                String value = TokenDefs.entitynames[etype];

                // TFileUtils.getIDString gives the item's unique ID (key) for its entity type.
                TFileUtils tFileUtils = new TFileUtils();
                String id = tFileUtils.getIDString(value,e.token,e.gloss);
                MLEntityTableRow mlid = MLEntityHash.get(id);
                // A non-null dictionary hit means the entity is known, and then nothing is
                // recorded or counted for it.
                LangVector lv = llu.lookUp(e.token,e.languageID,RO.languageinfo);

                // only entities not found in the dictionary are added to MLEntities
                boolean doperson = false;
                if (lv == null) {
                    if (mlid == null) {
                        // For persons, given and surname are looked up separately; in language 2
                        // or 195 an unknown part is recorded as its own row, while in any other
                        // language an unknown part marks the whole person for adding.
                        if (etype == persontype){
                            doperson = false;
                            // The attribute array is indexed directly, so atts must be at least as
                            // long as both name attribute indexes.
                            String tlow = e.atts[attgiven];
                            if (tlow != null) {
                                tlow = tlow.toLowerCase();
                                lv = llu.lookUp(tlow,e.languageID,RO.languageinfo);

                                if (lv == null) {
                                    if (e.languageID == 2
                                            || e.languageID == 195) {   // eng
                                        // This ID is built from the lower-cased given name, as the
                                        // surname ID uses the lower-cased surname, so capitalisation
                                        // changes neither given-name keys nor surname keys.
                                        String idp = tFileUtils.getSIDString("given_name",tlow);
                                        mlid = MLEntityHash.get(idp);
                                        if (mlid == null) {
                                            addpragmaitem(etype,tlow, e, "given_name", idp);
                                        }
                                        else {
                                            // An existing row only has its count raised; its other
                                            // fields stay as first recorded.
                                            mlid.counts += e.count;
                                        }
                                    }
                                    else 
                                    {
                                        doperson = true;
                                    }
                                }
                            }
                            tlow = e.atts[attsurname];
                            if (tlow != null) {
                                tlow = tlow.toLowerCase();
                                lv = llu.lookUp(tlow,e.languageID,RO.languageinfo);

                                if (lv == null) {
                                    if (e.languageID == 2
                                            || e.languageID == 195) {   // eng
                                        String idp = tFileUtils.getSIDString("sur_name",tlow);
                                        mlid = MLEntityHash.get(idp);
                                        if (mlid == null) {
                                            addpragmaitem(etype, tlow, e, "sur_name", idp);
                                        }
                                        else {
                                            mlid.counts += e.count;
                                        }
                                    }
                                    else 
                                    {
                                        doperson = true;
                                    }
                                }
                            }

                            // doperson starts false and is set only for an unknown part outside
                            // language 2 or 195, so a person with both parts known, or both null,
                            // is never added as a whole.
                            if (doperson){
                                additem(etype,e, value, id);
                            }
                        }
                        else {
                            additem(etype,e,value,id);
                        }
                    } 
                    else { // already collected, add to its count
                        // The entity is already in the table, so its occurrence count is merged
                        // instead of adding a new row.
                        mlid.counts += e.count;

                    }
                }
            }
        }
    }
    
    /**
     * Builds and stores a full row for an entity; put replaces any row already under the same ID.
     */
    static void additem(int etype,RoEntity e,String value,String id){

        //here we build the table row

        MLEntityTableRow mlid = new MLEntityTableRow(id);
        // The attribute array is shared by reference with the entity, not copied.
        mlid.atts = e.atts;
        mlid.etype = etype;
        mlid.type = value;
        mlid.Entityvalue = e.token;
        mlid.gloss = e.gloss;
        mlid.norm = e.norm;
        mlid.proc = e.procs;
        mlid.counts = e.count;
        mlid.setLangid(e.languageID);
        
        MLEntityHash.put(id,mlid);
    }
    
    /**
     * Builds a row for one name part; Entityvalue is the lower-cased part and type is the
     * attribute name, and attributes are left unset.
     */
    static void addpragmaitem(int etype,String pragma,RoEntity e,String value,String id){

        //here we build the table row

        MLEntityTableRow mlid = new MLEntityTableRow(id);
        mlid.etype = etype;
        mlid.type = value;
        mlid.Entityvalue = pragma;
        mlid.gloss = e.gloss;
        mlid.norm = e.norm;
        mlid.proc = e.procs;
        mlid.counts = e.count;
        mlid.setLangid(e.languageID);
        

        MLEntityHash.put(id,mlid);
    }


}
