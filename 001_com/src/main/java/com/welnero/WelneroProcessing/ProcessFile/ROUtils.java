package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rtp.R2Tokenizer;
import com.rallavo.utils.MD5Hash;
import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.FileData;
import com.welnero.JAXB.Languagelist;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.WelneroPSO;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.JAXB.atomic.Codeblock;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.JAXB.atomic.EntityLink;
import com.welnero.JAXB.atomic.InlineText;
import com.welnero.JAXB.atomic.KeyValue;
import com.welnero.JAXB.atomic.Language;
import com.welnero.JAXB.atomic.ObjectFactory;
import com.welnero.JAXB.atomic.PSO;
import com.welnero.JAXB.atomic.Tokenphrase;
import com.welnero.JAXB.atomic.semantic.SV;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.RTimeUtils.OutputTimeFormatter;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;
import com.welnero.zoneobjects.TextZoneList;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;

/**
 * Builds the JAXB output objects (full, composite, PSO-only, entity-only, file data, token
 * phrases, inline text and gloss) from one processed WelneroObject. Entity IDs come from
 * TFileUtils, so the eid written here matches the eid written in PSO links and inline references.
 */
public class ROUtils  {

    /**
     * In regression mode the file data URI is replaced by the URI already on the full object. That
     * URI is only the decoded file name, so this must run after both setURI and setFiledata.
     */
    private void chekcfiledatURI(WelneroFullObject ros) {
        if (ros.getUri() != null) {
            if (RProps.isDoRegressionTest()) {
                ros.getFiledata().setUri(ros.getUri());
            }
        }
    }

    /**
     * One of five overloads with the same body, one per output root type. A change to the URI rule
     * has to be made in all five.
     */
    private void setURI(WelneroFullObject ros, WelneroObject RO) {
        if (RO.uri != null) {
            if (RProps.isDoRegressionTest()) {
                try {
                    // In regression mode the percent-encoding is decoded and only the part after
                    // the last slash is kept, so output does not depend on where the file lived.
                    // For example, "file:/data/in/my%20doc.txt" becomes "my doc.txt". With no
                    // slash, lastIndexOf is -1 and the whole decoded string is kept.
                    String fn = URLDecoder.decode(RO.uri.toString(), "UTF-8");
                    int lastIndexOf = fn.lastIndexOf("/");
                    ros.setUri(fn.substring(lastIndexOf + 1));
                } catch (UnsupportedEncodingException ex) {
                    // On failure the URI is left unset, not set to the raw form.
                    Logger.getLogger(ROUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                ros.setUri(RO.uri.toString());
            }
        }
    }

    private void setURI(WelneroOut ros, WelneroObject RO) {
        if (RO.uri != null) {
            if (RProps.isDoRegressionTest()) {
                try {
                    String fn = URLDecoder.decode(RO.uri.toString(), "UTF-8");
                    int lastIndexOf = fn.lastIndexOf("/");
                    ros.setUri(fn.substring(lastIndexOf + 1));
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(ROUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                ros.setUri(RO.uri.toString());
            }
        }
    }

    private void setURI(WelneroEntities ros, WelneroObject RO) {
        if (RO.uri != null) {
            if (RProps.isDoRegressionTest()) {
                try {
                    String fn = URLDecoder.decode(RO.uri.toString(), "UTF-8");
                    int lastIndexOf = fn.lastIndexOf("/");
                    ros.setUri(fn.substring(lastIndexOf + 1));
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(ROUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                ros.setUri(RO.uri.toString());
            }
        }
    }

    private void setURI(WelneroPSO ros, WelneroObject RO) {
        if (RO.uri != null) {
            if (RProps.isDoRegressionTest()) {
                try {
                    String fn = URLDecoder.decode(RO.uri.toString(), "UTF-8");
                    int lastIndexOf = fn.lastIndexOf("/");
                    ros.setUri(fn.substring(lastIndexOf + 1));
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(ROUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                ros.setUri(RO.uri.toString());
            }
        }
    }

    private void setURI(Tokenphraselist ros, WelneroObject RO) {
        if (RO.uri != null) {
            if (RProps.isDoRegressionTest()) {
                try {
                    String fn = URLDecoder.decode(RO.uri.toString(), "UTF-8");
                    int lastIndexOf = fn.lastIndexOf("/");
                    ros.setUri(fn.substring(lastIndexOf + 1));
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(ROUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                ros.setUri(RO.uri.toString());
            }
        }
    }

    /**
     * Process the results into the full output object.
     *
     * @param RO Object to be processed
     * @return Return object
     */
    public WelneroFullObject getWelneroFull(WelneroObject RO) {

        WelneroFullObject rfo = new WelneroFullObject();
        // Entities come back already merged by eid and sorted by type.
        List<Entity> entities = getListOfEntities(RO);

        // Entities  
        Entitylist entitlist = rfo.getEntities();
        entitlist.setEntities(entities);

        // Zones
        TextZoneList zones = new TextZoneList();
        // The zone list is passed through as is.
        zones.setZones(RO.zones);

        rfo.setZones(zones);

        if (RProps.isUseprocesstimestamps()) {
            // Timestamp info
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            rfo.setProcessed(now);
        }

        // PSOs
        if (RO.pso != null) {
            // The PSO list obtained from the getter is filled in place. No setter is called
            // afterwards.
            PSOlist psOout = rfo.getPSOout();

            List<PSO> psolist = psOout.getPSO();
            setPSOList(RO, psolist);
        }

        // Set sourceID
        rfo.setSourceID(RO.sourceID);
        // Set contentID
        rfo.setContentID(RO.contentID);

        // Anchor time
        ZonedDateTime anchortime = RO.getAnchortime();
        OutputTimeFormatter outputTimeFormatter = new OutputTimeFormatter();
        // Anchor time is written as a formatted string, not as a date value.
        String datetime = outputTimeFormatter.format(anchortime);
        rfo.setAnchordate(datetime);

        // Anchor type
        rfo.setAnchormethod(RO.getAnchormethod());

        // Must come before chekcfiledatURI, which copies this URI into the file data.
        setURI(rfo, RO);
// Get the "Text"
        String text = getText(RO);
        rfo.setText(text);
        String gloss = getGloss(RO);
        rfo.setGloss(gloss);

// Optional
// Token phrase list
        if (RProps.isTokenphraselist()) {
            Tokenphraselist tplreturned = rfo.fetchTokenphraselist();
            // The return value is ignored; the phrases are added to the list held by rfo.
            setTokenPhraselist(RO, tplreturned);
        }

        // FileData
        FileData fileData = getFileData(RO);
        rfo.setFiledata(fileData);

        // Runs after setFiledata so that, in regression mode, the full URI set by getFileData is
        // replaced.
        chekcfiledatURI(rfo);

        // Doc stuff
        if (!RProps.isDoRegressionTest()) {
            rfo.setDocpolarity(RO.docpolarity);
            rfo.setDocintensity(RO.docintensity);
            rfo.setDocmood(RO.docmood);
            rfo.setDocaspect(RO.docaspect);

        }
        //InlineText 
        if (RProps.isInlinetext()) {
            rfo.setInlinetext(getInlineText(RO));
        }
        // Inline gloss?
        if (RProps.isInlinegloss()) {
            rfo.setInlinegloss(getInlineGloss(RO));
        }
        return rfo;
    }

    /**
     * Get the language list.
     *
     * @param RO
     * @return
     */
    public Languagelist getLanguageList(WelneroObject RO) {

        Languagelist languagelist = new Languagelist();

        List<Language> langlist = languagelist.getLanguages();

        // Unlike getFileData, this does not check for null, so languageinfo must be set. Each
        // entry's key indexes LanguageNames and its value is the score.
        Iterator itrl = RO.languageinfo.iterator();
        while (itrl.hasNext()) {
            Map.Entry me = (Map.Entry) itrl.next();
            int type = (int) me.getKey();
            int score = (int) me.getValue();
            String lang = LanguageID.LanguageNames[type];
            langlist.add(new Language(lang, score));
        }
        return languagelist;
    }

    /**
     * Return a list of PSOs from the object.
     *
     * @param RO Return object
     * @return List of PSOs
     */
    public PSOlist getPSOlist(WelneroObject RO) {
        // Returns null, not an empty list, when the object has no PSOs.
        PSOlist psOlist = null;
        if (RO.pso != null) {
            psOlist = new PSOlist();
            List<PSO> psolist = psOlist.getPSO();
            setPSOList(RO, psolist);
        }
        return psOlist;
    }

    /**
     * Return a filedata object.
     *
     * @param RO Return object
     * @return FileData representation.
     */
    public FileData getFileData(WelneroObject RO) {

        FileData fileData = new FileData();
        List<Codeblock> cblist = fileData.getCodeblocks();
        List<Language> langlist = fileData.getLanguages();
        List<KeyValue> metadata = fileData.getMetadata();

        if (RO.filemeta != null) {
            // Metadata pairs are copied in the order filemeta yields them.
            RO.filemeta.forEach((kvp) -> {
                metadata.add(new KeyValue(kvp.getKey(),kvp.getValue()));
            });
        }
        // Get codeblock info
        if (RO.codeblockinfo != null) {
            Iterator itrc = RO.codeblockinfo.iterator();
            while (itrc.hasNext()) {
                Map.Entry me = (Map.Entry) itrc.next();
                int type = (int) me.getKey();
                int cbcount = (int) me.getValue();
                // The key indexes codeblockNames and the value is the count of that block type.
                cblist.add(new Codeblock(CodeBlockID.codeblockNames[type], cbcount));
            }
        }

        // Get language info
        if (RO.languageinfo != null) {
            Iterator itrl = RO.languageinfo.iterator();
            while (itrl.hasNext()) {
                Map.Entry me = (Map.Entry) itrl.next();
                int type = (int) me.getKey();
                int count = (int) me.getValue();
                String lang = LanguageID.LanguageNames[type];
                langlist.add(new Language(lang, count));
            }
        }
        // get the highest ranking language.
        int type = 0;
        if (RO.languageinfo != null) {
            if (!RO.languageinfo.isEmpty()) {
                Map.Entry me = (Map.Entry) RO.languageinfo.get(0);
                type = (int) me.getKey();
            }
        }
        fileData.setLang(LanguageID.LanguageNames[type]);
        // Get sourceID
        fileData.setSourceID(RO.sourceID);
        // Get URI
        if (RO.uri != null) {
            // Always the full URI string here. Callers may later replace it with the shortened
            // form.
            fileData.setUri(RO.uri.toString());
        }
        return fileData;
    }

    /**
     * Get the composite from the object.
     *
     * @param RO Return object.
     * @return Composite version of output.
     */
    public WelneroOut getComposit(WelneroObject RO) {

        WelneroOut re = new WelneroOut();

        // SourceID
        re.setSourceID(RO.sourceID);
        // ContentID
        re.setContentID(RO.contentID);

        // Set URI if any
        setURI(re, RO);

        if (RProps.isUseprocesstimestamps()) {
            // Timestamp info
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            re.setProcessed(now);
        }

        // Get the entities
        List<Entity> entities = getListOfEntities(RO);
        Entitylist entitylist = re.getEntitylist();
        entitylist.setEntities(entities);

        FileData fileData = getFileData(RO);
        re.setFiledata(fileData);
        // Replaces the full URI with the composite's URI. That URI is only the file name in
        // regression mode, and null when RO.uri is null.
        fileData.setUri(re.getUri());

        //PSOs
        if (RO.pso != null) {
            PSOlist psOout = re.PSOlist();
            List<PSO> psolist = psOout.getPSO();
            setPSOList(RO, psolist);
        }
        // The composite writes document sentiment values even in regression mode, unlike
        // getWelneroFull.
        re.setDocpolarity(RO.docpolarity);
        re.setDocintensity(RO.docintensity);
        re.setDocmood(RO.docmood);
        re.setDocaspect(RO.docaspect);
// InlineText
        if (RProps.isInlinetext()) {
            re.setInlinetext(getInlineText(RO));
        }
        // Inline gloss?
        if (RProps.isInlinegloss()) {
            re.setInlinegloss(getInlineGloss(RO));
        }

        return re;
    }

    /**
     * Get the WelneroPSO object
     *
     * @param RO Object being processed.
     * @return The processing results.
     */
    public WelneroPSO getWelneroPSO(WelneroObject RO) {

        WelneroPSO re = new WelneroPSO();

        // SourceID 
        re.setSourceID(RO.sourceID);

        // Set URI if any
        setURI(re, RO);

        // FileData 
        FileData fileData = getFileData(RO);
        re.setFiledata(fileData);

        // Set PSOs 
        if (RO.pso != null) {
            PSOlist psOout = re.getPSOlist();
            List<PSO> psolist = psOout.getPSO();
            setPSOList(RO, psolist);
        }
        return re;
    }

    /**
     * Get the list of entities.
     *
     * @param RO
     * @return The reults of the entity processing.
     */
    public WelneroEntities getEntityList(WelneroObject RO) {
        WelneroEntities re = new WelneroEntities();
        // SourceID 
        re.setSourceID(RO.sourceID);
        // Set URI if any
        setURI(re, RO);
        // Entities
        List<Entity> entities = getListOfEntities(RO);
        Entitylist entitylist = re.getEntitylist();
        entitylist.setEntities(entities);
        // fileData
        FileData fileData = getFileData(RO);
        re.setFiledata(fileData);
        return re;
    }

    /**
     * Set the list of PSO.
     *
     * @param RO Object being processed.
     * @param psolist List of PSOs.
     */
    public void setPSOList(WelneroObject RO, List<PSO> psolist) {

        // Iterate.
        Iterator itr = RO.pso.iterator();
        while (itr.hasNext()) {
            // Set the PSO for this.
            PredicateSubjectObject pso = (PredicateSubjectObject) itr.next();
// Skip if we are suppressing this as an entity for output
            if (TokenDefs.NoOutputEntities.containsKey(pso.subject.etype)
                    || TokenDefs.NoOutputEntities.containsKey(pso.object.etype)) {
                continue;
            }

            PSO pso2 = new PSO();
            pso2.setType(pso.type);

            // Added to the output before it is filled. The list holds the reference, so later
            // setters still show up.
            psolist.add(pso2);

            EntityLink objectx = new EntityLink();
            pso2.setObject(objectx);
            EntityLink subjectx = new EntityLink();
            pso2.setSubject(subjectx);

            objectx.setOffset(pso.objectoffset);
            subjectx.setOffset(pso.subjectoffset);

            if (pso.predicatetype != null) {
                pso2.setPredicatetype(pso.predicatetype);
            }
            if (pso.getPredicatesubtype() != null) {
                pso2.setSubtype(pso.getPredicatesubtype());
            }

            // Set the predicate of the pso object.
            pso2.setPredicate(pso.predicate);
            if (pso.predicategloss != null) {
                // The gloss is written only when it adds something beyond the predicate text.
                if (!pso.predicategloss.contentEquals(pso.predicate)) {
                    pso2.setPredicategloss(pso.predicategloss);
                }
            }

            // Set entities.
            String subeid = getEntityID(pso.subject.entitytype, pso.subject);
            String obeid = getEntityID(pso.object.entitytype, pso.object);

            // Set type of entity
            subjectx.setType(pso.subject.entitytype);
            objectx.setType(pso.object.entitytype);

            subjectx.setEid(subeid);
            objectx.setEid(obeid);
            // In PSO links the iid is always the eid, regardless of the iid settings used for
            // entities.
            subjectx.setIid(subeid);
            objectx.setIid(obeid);
            subjectx.setNorm(pso.subject.norm);
            objectx.setNorm(pso.object.norm);
            subjectx.setOffset(pso.subjectoffset);
            objectx.setOffset(pso.objectoffset);

            // Now the sid
            String subsid = getEntitySID(pso.subject.entitytype, pso.subject);
            String obsid = getEntitySID(pso.object.entitytype, pso.object);
            subjectx.setSid(subsid);
            objectx.setSid(obsid);
        }
    }

    private void setEntity(int type, RoEntity e, Entity eo, String sourceID) {
        // Is this a "no-output" type?
        if (TokenDefs.NoOutputEntities.containsKey(type)) {
            return;
        }

        String enttype = TokenDefs.entitynames[type];

        eo.setType(enttype);

// Set the normalization method for time stamps.
        if ("TIMESTAMP".equals(enttype)) {
            eo.setNormmethod(e.getNormmethod());
        }

        TFileUtils tFileUtils = new TFileUtils();
        // Get SID
        String sid = tFileUtils.getSIDString(enttype, e.token);

        // May have already been set
        if (eo.getEid() == null) {
            String id = sid; //default
            if (e.norm != null) {
                id = tFileUtils.getIDString(enttype, e.token, e.norm);
            }
            eo.setEid(id);
        }
        if (RProps.isIncludeidentityID()) {
            // The iid is either the eid or an MD5 of "sourceID:entitytype:norm". For example,
            // "s1:PERSON:John Smith" gives the same iid for every mention with that norm in that
            // source. A null norm is written as the text "null".
            if (RProps.isIidequalseid()) {
                eo.setIid(eo.getEid());
            } else {
                String iidstring = sourceID + ":" + e.entitytype + ":" + e.norm;
                String iid = new MD5Hash().MD5ns(iidstring);
                eo.setIid(iid);
            }
        }

        // Using SID for entities instance.
        Entity.Instance ei = eo.getInstance(sid);

        ei.setValue(e.token);

        // Keep the first norm set for this entity
        if (eo.getNorm() == null) {
            eo.setNorm(e.norm);
        }

        ei.setGloss(e.gloss);

        // add transliteration
        ei.setTransliteration(e.translit);

        e.offsets.forEach(offset -> ei.addOffsets(offset));
        ei.setReferent(e.referent);

        // Entity sentiment values are left out in regression mode, as at document level.
        if (!RProps.isDoRegressionTest()) {
            // Salience
            eo.setSalience(e.salience);
            // Polarity
            eo.setPolarity(e.polarity);
            // Aspect
            eo.setAspect(e.aspect);
            // Intensity
            eo.setIntensity(e.intensity);
            // Mood
            eo.setMood(e.mood);
        }

        if (RProps.isRuletrace()) {
            ei.setProc(e.procs);
        }

// Determine the reference type
        if (e.anaphoratype == 1) {
            ei.setType(Entity.Instance.RefType.pronominal);
        } else if (e.norm != null && e.norm.equals(ei.getValue())) {
            ei.setType(Entity.Instance.RefType.norm);
        } else {
            ei.setType(Entity.Instance.RefType.variant);
        }

        // ** Attributes
        HashSet<String> hs = TokenDefs.entityattsallowed.get(enttype);

        // Types with no allowed-attribute set get no attributes. Index j in atts lines up with
        // attributedefs.
        if (hs != null) {
            for (int j = 0; j < e.atts.length; j++) {
                // Is not null?
                if (e.atts[j] != null) {
                    if (hs.contains(TokenDefs.attributedefs[j])) {
                        // Make sure the norm component is not part of this.
                        if(!TokenDefs.attributedefs[j].equals("norm")) {
                            eo.addAtt(TokenDefs.attributedefs[j], e.atts[j]);
                        } else if(e.atts[j].equals(e.norm)){
                            e.atts[j]=null;
                        }
                    }
                }
            }
        }
    }

    /**
     * get the text from the object.
     *
     * @param RO Object being processed.
     * @return The text as a string.
     */
    public String getText(WelneroObject RO) {
        if (RO.file_cbuf != null) {
            return RO.file_cbuf.toString();
        }
        return "";
    }

    /**
     * Get the gloss of the text.
     *
     * @param RO Object being processed.
     * @return The gloss as a string.
     */
    public String getGloss(WelneroObject RO) {
        StringBuilder show = new StringBuilder();
        for (TheToken tt : RO.processedtokens) {

            switch (tt.tokentype) {
                // Token type 5 becomes a line break in the gloss.
                case 5:
                    show.append("\n");
                    break;
                case 6:
                    // Token type 6 adds nothing to the gloss
                    break;
                default:
                    if (tt.gloss != null) {
                        show.append(tt.gloss);
                        // A space follows when the token had trailing white space or when nwsLang
                        // returns true for it.
                        if (tt.trailingwhite || CombineTokens.nwsLang(tt)) {
                            show.append(" ");
                        }
                    } else {
                        show.append(tt.rawtoken);
                        if (tt.trailingwhite || CombineTokens.nwsLang(tt)) {
                            show.append(" ");
                        }
                    }
                    break;
            }
        }

        return show.toString();
    }

    /**
     * Return the token phrase list.
     *
     * @param RO Object being processed.
     * @return A list of token phrases.
     */
    public Tokenphraselist getTokenPhraselist(WelneroObject RO) {
        // Returns null, not an empty list, when token phrases are turned off.
        if (!RProps.isTokenphraselist()) {
            return null;
        }
        // Get the token phrase list
        Tokenphraselist tpl = new Tokenphraselist();
        // set the token phrases
        setTokenPhraselist(RO, tpl);

        return tpl;

    }

    /**
     * Set the Token phrase type.
     *
     * @param RO Object being processed.
     * @param tpl Already created Token Phrase list.
     * @return The completed token phrase list.
     */
    public Tokenphraselist setTokenPhraselist(WelneroObject RO, Tokenphraselist tpl) {

        // Same switch as getTokenPhraselist. When it is off, the list passed in is left empty and
        // null is returned.
        if (!RProps.isTokenphraselist()) {
            return null;
        }
// get the tokenphrases as a list
        List<Tokenphrase> tokenphrases = tpl.getTokenphrases();

        // Iterate over all tokens
        RO.processedtokens.forEach((tt) -> {

            // Have a new token phrase
            Tokenphrase tp = new Tokenphrase();
            // Add to existing list
            tokenphrases.add(tp);

            // The token's hm value is the key into RO.hm. If the lookup fails, the phrase is still
            // output but is not marked as an entity.
            if (tt.isAnEntity) {
                RoEntity e = RO.hm.get(tt.hm);
                if (e != null) {
                    tp.setIsanentity(true);
                    tp.setEntitytype(e.entitytype);
                }
            }
            // This writes the default back onto the token itself, so later readers of
            // processedtokens see it as well.
            if (tt.languageID == -1) {
                // Unknown language falls back to a fixed default
                tt.languageID = 232;
            }
            tp.setLang(LanguageID.LanguageNames[tt.languageID]);
            tp.setValue(tt.token);
            tp.setGloss(tt.gloss);

            if (tt.translit != null) {
                if (!tt.translit.trim().isEmpty()) {
                    tp.setTransliteration(tt.translit);
                }
            }
            tp.setOffset(tt.offset);
            tp.setNorm(tt.norm);

            if (!RProps.isDoRegressionTest()) {
                // Int Salience
                // Only include "salience" if not regression mode
                tp.setSalience(tt.salience);
                // Int Polarity
                tp.setPolarity(tt.polarity);
                // Int Aspect
                tp.setAspect(tt.aspect);
                // Int Intensity
                tp.setIntensity(tt.intensity);
                // Int Mood
                tp.setMood(tt.mood);
            }
            // Type
            tp.setTtType(R2Tokenizer.tttypes[tt.tokentype]);

            // Processes
            if (RProps.isRuletrace()) {
                tp.setProc(tt.procs);
            }
            // SVs
            if (RProps.getSvOutput()) {
                List<SV> svl = tp.fetchSv();
                if (tt.sv != null) {
                    // Each set bit index is a semantic value index into tokendefs. The loop runs
                    // up to length(), which is one past the highest set bit.
                    for (int ii = 0; ii < tt.sv.length(); ii++) {
                        if (tt.sv.get(ii) == true) {
                            // Semantic value 42 is never output
                            if (ii != 42) {
                                SV sv = new SV(TokenDefs.tokendefs[ii]);
                                svl.add(sv);
                            }
                        }
                    }
                }
            }
        });
        return tpl;
    }

    private void setEntityList(RoEntity e, List<Entity> entitylist, String sourceID) {

        // Entities are merged by eid. A second RoEntity with the same type, token and norm goes
        // into the existing output entity.
        int type = e.etype;
        String eid = getEntityID(type, e);

        // A suppressed type is left out before getEntityInList adds an entity for it.
        if (TokenDefs.NoOutputEntities.containsKey(type)) {
            return;
        }
        Entity eo = getEntityInList(eid, entitylist);

        setEntity(type, e, eo, sourceID);
        //TODO: Should not duplicate work here - see if we are
        //TODO: looking at the same offsets.
        // May have multiple types.
        // etypes is everything EXCEPT the primary type
        for (Integer etype : e.etypes) {
            if (etype != e.etype) {
                setEntity(type, e, eo, sourceID);
            }
        }
    }

    /**
     * Get the list of entities per the object
     *
     * @param RO Object being processed.
     * @return A list of entities.
     */
    private List<Entity> getListOfEntities(WelneroObject RO) {

        // Empty result when RO.hm is null.
        List<Entity> entitylist = new ArrayList<Entity>();

        if (RO.hm != null) {
            // Sort entities by offset
            EntitySorting entitySorting = new EntitySorting();

            // Entities are visited in offset order, so the first mention decides the first-set
            // values such as norm.
            TreeMap<String, RoEntity> sortByOffsets = entitySorting.sortByOffsets(RO.hm);

            // Use the offsets...
            Collection<RoEntity> values = sortByOffsets.values();
            // Iterate the entities
            Iterator<RoEntity> itr = values.iterator();
            while (itr.hasNext()) {
                // Get the entity, fill in the data.  If it's not setup, 
                // create the object for it.
                RoEntity e = itr.next();
                setEntityList(e, entitylist, RO.sourceID);
            }
        }

        // Sort by entity type
        Collections.sort(entitylist, (Entity e1, Entity e2) -> {
            return e1.getType().compareTo(e2.getType());
        });
        return entitylist;
    }

    /**
     * Get the Entity matching the eid.
     *
     * @param eid
     * @param entities
     * @return The entity that matches the eid.
     */
    public Entity getEntityInList(String eid, List<Entity> entities) {

        Entity entity = null;
        for (Entity e : entities) {
            // Linear search by eid. The cost grows with the square of the entity count.
            if (e.getEid().equals(eid)) {
                entity = e;
                break;
            }
        }
        if (entity == null) {
            // An entity that is not found is created and appended, so this never returns null.
            entity = new Entity(eid);
            entities.add(entity);
        }
        return entity;
    }

    /**
     * Get the entity ID for the entity
     *
     * @param type The integer value of the entity type.
     * @param e The entity to be processed.
     * @return The entityID.
     */
    private String getEntityID(int type, RoEntity e) {

        TFileUtils tFileUtils = new TFileUtils();
        String enttype = TokenDefs.entitynames[type];
        String id;
        // With a norm the ID comes from type, token and norm. Without one it falls back to the
        // surface ID, so two spellings of one normed entity can share an eid.
        if (e.norm != null) {
            id = tFileUtils.getIDString(enttype, e.token, e.norm);
        } else {
            id = tFileUtils.getSIDString(enttype, e.token);
        }
        return id;
    }

    /**
     * Get the entity ID for the entity
     *
     * @param enttype The string value of the entity type.
     * @param e The entity to be processed.
     * @return The entityID.
     */
    private String getEntityID(String enttype, RoEntity e) {

        TFileUtils tFileUtils = new TFileUtils();
        String id;
        if (e.norm != null) {
            id = tFileUtils.getIDString(enttype, e.token, e.norm);
        } else {
            id = tFileUtils.getSIDString(enttype, e.token);
        }
        return id;

    }

    /**
     * Get the surface ID (SID) per the entity.
     *
     * @param enttype The string value of the entity type.
     * @param e The entity to be processed.
     * @return The SID of the entity.
     */
    private String getEntitySID(String enttype, RoEntity e) {

        TFileUtils tFileUtils = new TFileUtils();
        return tFileUtils.getSIDString(enttype, e.token);
    }

    private InlineText getInlineText(WelneroObject RO) {

        InlineText inlineText = new InlineText();
// List of content
        List<Serializable> content = inlineText.getContent();
// Text of document
        int lastoffset = 0;
        // file_cbuf must be set here; getText allows null but this method does not.
        String thetext = RO.file_cbuf.toString();

        for (TheToken mytoken : RO.processedtokens) {
            if (mytoken.isAnEntity) {
                // Get the entity and fill it in....
                RoEntity tt = RO.hm.get(mytoken.token);
                if (tt == null) {
                    // sometimes put as full description.
                    if (mytoken.hm != null) {
                        tt = RO.hm.get(mytoken.hm);
                    }
                }
                if (tt != null) {
                    // add the string text up to the offset.
                    String substring = thetext.substring(lastoffset, mytoken.offset);
                    content.add(substring);

                    InlineText.ERef entity = new InlineText.ERef();

                    // The entity ID 
                    TFileUtils tFileUtils = new TFileUtils();
                    String eid = tFileUtils.getIDString(tt.entitytype, tt.token, tt.norm);
                    String sid = tFileUtils.getSIDString(tt.entitytype, tt.token);
                    entity.setEid(eid);
                    entity.setType(tt.entitytype);
                    entity.setNorm(tt.norm);
                    entity.setPolarity(tt.polarity);
                    entity.setSid(sid);
                    entity.setValue(tt.rawtoken);

                    ObjectFactory of = new ObjectFactory();
                    JAXBElement<InlineText.ERef> te = of.createWelneroTextEntity(entity);

                    content.add(te);

                    // The next text piece starts at this entity's end offset, so the entity's
                    // source text is replaced by the reference.
                    lastoffset = mytoken.offend;
                }
            }
        }
        // add rest of the string
        content.add(thetext.substring(lastoffset, thetext.length()));

        return inlineText;

    }

    private InlineText getInlineGloss(WelneroObject RO) {
        InlineText inlineText = new InlineText();

        List<Serializable> content = inlineText.getContent();

        // Buffer for text

        StringBuilder sb = new StringBuilder();

        // Iterate
        for (TheToken mytoken : RO.processedtokens) {
            if (mytoken.isAnEntity) {
                // Get the entity and fill it in....
                RoEntity tt = RO.hm.get(mytoken.token);
                if (tt == null) {
                    // sometimes put as full description.
                    if (mytoken.hm != null) {
                        tt = RO.hm.get(mytoken.hm);
                    }
                }
                if (tt != null) {
                    // add the text gathered so far.
                    content.add(sb.toString());
                    //Reset buffer
                    sb = new StringBuilder();
                    // The new buffer starts with a space, so gloss text after an entity is
                    // separated from it.
                    sb.append(" ");

                    // create the entity.
                    InlineText.ERef entity = new InlineText.ERef();

                    // The entity ID 
                    TFileUtils tFileUtils = new TFileUtils();
                    String eid = tFileUtils.getIDString(tt.entitytype, tt.token, tt.norm);
                    String sid = tFileUtils.getSIDString(tt.entitytype, tt.token);
                    entity.setEid(eid);
                    entity.setType(tt.entitytype);
                    entity.setNorm(tt.norm);
                    entity.setPolarity(tt.polarity);
                    entity.setSid(sid);
                    // The value is the norm here, while inline text uses the raw token.
                    entity.setValue(tt.norm);

                    ObjectFactory of = new ObjectFactory();
                    JAXBElement<InlineText.ERef> te = of.createWelneroTextEntity(entity);
                    content.add(te);
                }
            } else {
                // not an entity token type
                // Token type 6 is skipped.
                if (mytoken.tokentype != 6) {
                    // Order of preference for non-entity tokens: norm, then gloss, then token.
                    if (mytoken.norm != null) {
                        sb.append(mytoken.norm);
                    } else {
                        if (mytoken.gloss != null) {
                            sb.append(mytoken.gloss);
                        } else {
                            sb.append(mytoken.token);
                        }
                    }
                    sb.append(" ");
                }
            }
        }

        String ending = sb.toString();

        // Only one trailing space is removed. A tail of only white space is not added at all.
        if (ending.endsWith(" ")) {
            ending = ending.substring(0, ending.length() - 1);
        }
        if (ending.trim().length() > 0) {
            content.add(ending);
        }
        return inlineText;
    }

}
