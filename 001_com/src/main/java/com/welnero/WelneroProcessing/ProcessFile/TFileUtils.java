package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.dictionary.CheckDictionary;
import com.rallavo.dictionary.EscapeChars;
import com.rallavo.utils.MD5Hash;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.WelneroObjects.KeyValuePair;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Token, entity and PSO XML writer utilities
 *
 */
public class TFileUtils {

    private String statsdir = "./statsdir/";
    private String tempdir = "./tempdir/";
    private String entitystring;

    /**
     * Writes the sorted token arraylist to an xml file given the file name
     *
     * @param fullfilename
     * @param theArray
     */
    public void writeSortedTokenstoXMLfile(String fullfilename, ArrayList theArray) {
        writeTokenArryListtoXMLfile(false, fullfilename, theArray);
    }

    /**
     * Writes unknown tokens to an xml file given the file name
     *
     * @param fullfilename
     * @param theArray
     */
    public void writeunKnownTokenstoXMLfile(String fullfilename, ArrayList theArray) {
        writeTokenArryListtoXMLfile(true, fullfilename, theArray);
    }

    /**
     * Writes the token list with counts to an xml file in the stats directory.
     *
     * @param lookup Set T/F if the token is to be looked up in the dictionary
     * @param filename
     * @param theArray - array list of tokens
     */
    private void writeTokenArryListtoXMLfile(boolean lookup, String filename, ArrayList theArray) {
        try {
            // A configured stats directory overrides the default and stays in the field for later
            // calls.
            if (RProps.getStatsDir() != null) {
                statsdir = RProps.getStatsDir();
            }
            File ts = new File(statsdir);
            if (!ts.isDirectory()) {
                ts.mkdirs();
            }

            String fullfilename = new File(statsdir, filename).getPath();

            // The stream is only closed through the writer. If the writer cannot be built, the
            // stream stays open.
            FileOutputStream fos = new FileOutputStream(fullfilename);
            try (OutputStreamWriter os = new OutputStreamWriter(fos, Charset.forName("UTF-8"))) {
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");

                os.write("<tokenlist>");
                os.write("\n");

                Iterator itr = theArray.iterator();
                String key = "";
                String value = "";
                boolean include = false;
                while (itr.hasNext()) {
                    // Each element has to be a Map.Entry with a String key, otherwise the casts
                    // throw.
                    Map.Entry e = (Map.Entry) itr.next();

                    key = (String) e.getKey();

                    include = true;
                    // In lookup mode only tokens not found in the dictionary are written.
                    if (lookup) {
                        include = false;
                        if (!CheckDictionary.isinDictionary(key)) {
                            include = true;
                        }
                    }

                    if (include) {

                        value = e.getValue().toString();

                        os.write("<token>");
                        os.write("<value>");
                        os.write(EscapeChars.forXML(key));
                        os.write("</value>");
                        os.write("<count>");
                        os.write(value);
                        os.write("</count>");
                        os.write("</token>");

                        os.write("\n");
                    }
                }
                os.write("</tokenlist>");
                os.write("\n");
            }
        } catch (IOException ioe) {
            System.out.println("Error:" + ioe);
        }
    }

    /**
     * Writes the token vectors to an xml file in the temp directory
     *
     * @param filename
     * @param theArray - array list of tokens
     */
    public void writeTokenVectorsToXMLfile(String filename, ArrayList theArray) {
        try {
            if (RProps.getTempDir() != null) {
                tempdir = RProps.getTempDir();
            }
            File ts = new File(tempdir);
            if (!ts.isDirectory()) {
                ts.mkdirs();
            }

            String fullfilename = new File(tempdir, filename).getPath();

            FileOutputStream fos = new FileOutputStream(fullfilename);
            try (OutputStreamWriter os = new OutputStreamWriter(fos, Charset.forName("UTF-8"))) {
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");

                os.write("<tokenlist>");
                os.write("\n");

                Iterator itr = theArray.iterator();
                TheToken t = null;
                int proxid = 0;
                // The first group is opened before the loop, so even an empty list produces one
                // open and one close group.
                os.write("<tokengroup proximityID=\"" + proxid + "\">\n");
                while (itr.hasNext()) {
                    // The inner loop exits through break after opening a new group, and the outer
                    // loop then carries on with the next token.
                    while (itr.hasNext()) {
                        t = (TheToken) itr.next();
                        // token type 5 closes the current proximity group
                        if (t.tokentype == 5) {
                            os.write("</tokengroup>\n");
                            proxid++;
                            if (itr.hasNext()) {
                                os.write("<tokengroup proximityID=\"" + proxid + "\">\n");
                            }
                            break;
                        }
                        os.write("<token>\n");
                        os.write("  <value offset=\"" + t.offset + "\">");
                        os.write(EscapeChars.forXML(t.rawtoken));
                        os.write("</value>\n");
                        os.write("  <sv>\n      ");
                        // One empty element is written for each token type set in the token's sv
                        // bit set, named from tokendefs.
                        for (int i = 0; i < TokenDefs.NUMTOKENTYPES; i++) {
                            if (t.sv.get(i)) {
                                os.write("<" + TokenDefs.tokendefs[i] + "/>");
                            }
                        }
                        os.write("\n  </sv>\n");
                        os.write("</token>\n");
                    }
                }
                // When the last token was type 5 its group is already closed, so writing another
                // close tag here would leave an unmatched one.
                if (t == null || t.tokentype != 5) {
                    os.write("</tokengroup>\n");
                }
                os.write("</tokenlist>");
                os.write("\n");
            }
        } catch (IOException ioe) {
            System.out.println("Error:" + ioe);
        }
    }

    /**
     * Method to write PSO entity XML based upon the local psoarray
     *
     * @param fullfilename The output file
     * @param psoarray The PSO array
     */
    public void writePSOXMLfile(String fullfilename, ArrayList<PredicateSubjectObject> psoarray) {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fullfilename);
            writePSOToOS(fos, psoarray);
            fos.flush();
            fos.close();
        } catch (IOException ex) {
            Logger.getLogger(TFileUtils.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Clears the ByteArrayOutputStream and writes the PSO XML to it
     *
     * @param baos ByteArrayOutputStream that is to get the data written to it
     * @param psoarray The PSO array
     */
    public void writePSOToByteArrayOutputStreamAsXML(ByteArrayOutputStream baos, ArrayList<PredicateSubjectObject> psoarray) {
        // reset drops any earlier content, so the buffer holds only this document.
        baos.reset();
        writePSOToOS(baos, psoarray);
    }

    /**
     * Method to write PSO as String
     *
     * @param psoarray The PSO array
     * @return The PSO entities as an XML string
     */
    public String writePSOAsXMLstring(ArrayList<PredicateSubjectObject> psoarray) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        writePSOToOS(baos, psoarray);
        // Decodes the bytes with the same UTF-8 charset they were written in.
        return new String(baos.toByteArray(), Charset.forName("UTF-8"));
    }

    /**
     * Method to write PSO as XML to the OutputStream
     *
     * @param outputstream The stream to place the PSO data
     * @param psoarray The PSO arrayList
     */
    public void writePSOToOS(OutputStream outputstream, ArrayList<PredicateSubjectObject> psoarray) {
        try {
            OutputStreamWriter os;
            // Closing the writer also closes the stream passed in. Callers that close their own
            // stream afterwards are closing it a second time.
            try (OutputStreamWriter os1 = new OutputStreamWriter(outputstream, Charset.forName("UTF-8"))) {
                os = os1;
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");
                os.write("<PSOOut language=\"english\" domain=\"common\" author=\"Welnero version 0.9.1\" copyright=\"Acme Analytics 2008\">");
                os.write("\n");

                String pstart = "<PSO type=\"";
                String pstart2 = "\">\n    <predicate offset=\"";
                String preds = pstart;
                String sub = "";
                String obj = "";

                Iterator itr = psoarray.iterator();
                while (itr.hasNext()) {

                    PredicateSubjectObject pso = (PredicateSubjectObject) itr.next();
                    // A PSO is skipped when either its subject or its object type is in
                    // NoOutputEntities.
                    if (!TokenDefs.NoOutputEntities.containsKey(pso.subject.etype)
                        && !TokenDefs.NoOutputEntities.containsKey(pso.object.etype)) {
                        // The subject, object and predicate offsets are this link's own, not
                        // the merged entity's first mention.
                        entityString(pso.subject, pso.subjectoffset);
                        sub = "\n    <subject>" + entitystring + "</subject>";
                        int theoff = pso.predicateoffset;
                        entityString(pso.object, pso.objectoffset);
                        obj = "\n    <object>" + entitystring + "</object>\n</PSO>";

                        String subtype = "";
                        // in some cases the subtype is null. Let's just show what's there.
                        if (pso.predicatetype != null) {
                            subtype = pso.predicatetype;
                        }
                        preds = pstart + pso.type + pstart2 + theoff + "\" type=\"" + subtype + "\">" + EscapeChars.forXML(pso.predicate) + "</predicate>";
                        preds = preds + sub + obj;

                        os.write(preds);
                        os.write("\n");
                    }
                }
                os.write("</PSOOut>");
                os.write("\n");
                os.flush();
            }
        } catch (IOException ioe) {
            System.out.println("Error writing PSO file:" + ioe);
        }
    }

    /**
     * Method to write entity XML based upon the local HashMap
     *
     * @param fullfilename The output file
     * @param hm The entity treemap passed
     * @param filedata Array containing file data
     */
    public void writeEntityfile(String fullfilename, TreeMap<String, RoEntity> hm, ArrayList filedata, ArrayList codeblockinfo, ArrayList languageinfo) {
        try {
            FileOutputStream fos = null;
            fos = new FileOutputStream(fullfilename);
            writeEntityToOS(fos, hm, filedata, codeblockinfo, languageinfo);
            fos.flush();
            fos.close();
        } catch (IOException ex) {
            Logger.getLogger(TFileUtils.class
                .getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Method to write entity XML ByteArrayOutputStream as String
     *
     * @param baos ByteArrayOutputStream that is to get the data written to it
     * @param hm The entity treemap passed
     * @param filedata Array containing file data
     */
    public void writeEntityToByteArrayOutputStreamAsXML(ByteArrayOutputStream baos, TreeMap<String, RoEntity> hm,
        ArrayList filedata, ArrayList codeblockinfo, ArrayList languageinfo) {
        baos.reset();
        writeEntityToOS(baos, hm, filedata, codeblockinfo, languageinfo);
    }

    /**
     * Method to write entity as String
     *
     * @param hm The entity treemap passed
     * @param filedata Array containing file data
     * @return The entities as an XML string
     */
    public String writeEntitiesAsXMLstring(TreeMap<String, RoEntity> hm, ArrayList filedata, ArrayList codeblockinfo, ArrayList languageinfo) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        writeEntityToOS(baos, hm, filedata, codeblockinfo, languageinfo);
        return new String(baos.toByteArray(), Charset.forName("UTF-8"));
    }

    /**
     * Method to write entity information to the OutputStream in XML
     *
     * @param outputstream The stream to place the data
     * @param hm The entity treemap passed
     * @param filedata Array containing file data
     */
    public void writeEntityToOS(OutputStream outputstream, TreeMap<String, RoEntity> hm, ArrayList filedata,
        ArrayList codeblockinfo, ArrayList languageinfo) {
        try {

            try (OutputStreamWriter os = new OutputStreamWriter(outputstream, Charset.forName("UTF-8"))) {
                os.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                os.write("\n");

                String key, value;
                key = "";
                value = "";

                os.write("<Welnero author=\"Welnero XML version 1.0\" copyright=\"Acme Analytics 2008\">");
                os.write("\n");

                // A null filedata leaves out the whole filedata element, while codeblockinfo and
                // languageinfo are used without a null check.
                if (filedata != null) {
                    os.write("<filedata>");
                    os.write("\n");

                    for (Iterator itrc = filedata.iterator(); itrc.hasNext();) {
                        KeyValuePair kvp = (KeyValuePair) itrc.next();
                        os.write("    <filemetadata name=\"" + EscapeChars.forXML(String.valueOf(kvp.getKey())) + "\">" + EscapeChars.forXML(String.valueOf(kvp.getValue())) + "</filemetadata>");
                        os.write("\n");
                    }
                    os.write("</filedata>\n");
                }
                os.write("<codeblocks>");
                os.write("\n");
                Map.Entry me;

                // The keys index codeblockNames directly, so every key has to be a valid index
                // into that array.
                for (Iterator itrc = codeblockinfo.iterator(); itrc.hasNext();) {
                    me = (Map.Entry) itrc.next();
                    int type = (Integer) me.getKey();

                    int count = (Integer) me.getValue();
                    String cb = CodeBlockID.codeblockNames[type];
                    os.write("    <" + cb + ">" + count + "</" + cb + ">");
                    os.write("\n");
                }

                os.write("</codeblocks>");
                os.write("\n");
                os.write("<languages>");
                os.write("\n");

                // The keys index LanguageNames directly in the same way.
                for (Iterator itrl = languageinfo.iterator(); itrl.hasNext();) {

                    me = (Map.Entry) itrl.next();
                    int type = (Integer) me.getKey();

                    int count = (Integer) me.getValue();
                    String cb = LanguageID.LanguageNames[type];
                    os.write("    <" + cb + ">" + count + "</" + cb + ">");
                    os.write("\n");
                }

                os.write("</languages>");
                os.write("\n");

                os.write("<entities>");
                os.write("\n");

                boolean include;
                int n;

                // The outer loop runs once per entity type and the inner loop walks the whole map
                // each time. Entities therefore come out grouped by type, in key order within each
                // type, and an entity that is in several types is written once for each.
                for (n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
                    int entitytype = TokenDefs.entityvector[n];
                    include = true;
                    // Here the check is on the position n, whereas the PSO writer checks entity
                    // type values against the same map.
                    if (TokenDefs.NoOutputEntities.containsKey(n)) {
                        include = false;
                    }
                    if (include) {
                        value = TokenDefs.tokendefs[entitytype];

                        Set s = hm.entrySet();
                        Iterator itr = s.iterator();

                        while (itr.hasNext()) {
                            String strOffsets = "";
                            Map.Entry me1 = (Map.Entry) itr.next();

                            // The key is escaped once here and used as the element text.
                            key = EscapeChars.forXML((String) me1.getKey());
                            RoEntity tt = (RoEntity) me1.getValue();

                            String id = getIDString(tt.entitytype, tt.token, tt.norm);
                            String sid = getSIDString(tt.entitytype, tt.token);

                            String glossText;
                            // Null and empty values are both left out, so the attribute appears
                            // only when it has some text.
                            if (tt.gloss != null) {
                                if (tt.gloss.isEmpty()) {
                                    glossText = "";
                                } else {
                                    glossText = " gloss=\"" + EscapeChars.forXML(tt.gloss) + "\" ";
                                }
                            } else {
                                glossText = "";
                            }

                            String baseText;
                            if (tt.base != null) {
                                if (tt.base.isEmpty()) {
                                    baseText = "";
                                } else {
                                    baseText = " base=\"" + EscapeChars.forXML(tt.base) + "\" ";
                                }
                            } else {
                                baseText = "";
                            }

                            String referentText;
                            if (tt.referent != null) {
                                if (tt.referent.isEmpty()) {
                                    referentText = "";
                                } else {
                                    referentText = " referent=\"" + EscapeChars.forXML(tt.referent) + "\" ";
                                }
                            } else {
                                referentText = "";
                            }

                            String normText;
                            if (tt.norm != null) {
                                if (tt.norm.isEmpty()) {
                                    normText = "";
                                } else {
                                    normText = " norm=\"" + EscapeChars.forXML(tt.norm) + "\" ";
                                }
                            } else {
                                normText = "";
                            }

                            if (tt.sv.get(entitytype)) {
                                // entity position 16 is the noun phrase
                                if (n == 16) {
                                    for (int i = 0; i < tt.offsets.size(); i++) {
                                        strOffsets = strOffsets + Integer.toString((int) tt.offsets.get(i));
                                        if (i != tt.offsets.size() - 1) {
                                            strOffsets = strOffsets + ",";
                                        }
                                    }

                                    // Noun Phrases are only reported at or above the configured salience threshold
                                    if (tt.salience >= RProps.getNPthreshold()) {
                                        os.write("    <" + value + " salience=\"" + tt.salience + "\" count=\"" + tt.count + "\" offsets=\"" + strOffsets + "\"" + glossText + baseText + normText + referentText + " id=\"" + id + "\" sid=\"" + sid + "\">" + key + "</" + value + ">");
                                        os.write("\n");
                                    }
                                } else {

                                    for (int i = 0; i < tt.offsets.size(); i++) {
                                        strOffsets = strOffsets + Integer.toString((int) tt.offsets.get(i));
                                        if (i != tt.offsets.size() - 1) {
                                            strOffsets = strOffsets + ",";
                                        }
                                    }
                                    
                                    os.write("    <" + value + " salience=\"" + tt.salience + "\" count=\"" + tt.count + "\" offsets=\""+strOffsets+"\""+ glossText + baseText + normText + referentText
                                        + " id=\"" + id + "\" sid=\"" + sid + "\"");

                                    // A null att slot means that attribute is not written. Slot i
                                    // is named from attributedefs[i].
                                    for (int i = 0; i < tt.atts.length; i++) {
                                        if (tt.atts[i] != null) {
                                            os.write(" " + TokenDefs.attributedefs[i] + "=\"" + EscapeChars.forXML(tt.atts[i]) + "\"");
                                        }
                                    }
                                    os.write(">" + key + "</" + value + ">");

                                    os.write(
                                        "\n");

                                }
                            }
                        }
                    }
                }
                os.write("</entities>");
                os.write("</Welnero>");
                os.write("\n");

            }
        } catch (IOException ioe) {
            System.out.println("Error:" + ioe);
        }
    }

    /**
     * Appends the matching entity at the given position to entitystring.
     * Used in PSO reporting
     *
     * @param n The location of the entity
     * @param tt TokenType object passed
     * @param offset The offset written for the entity
     * @return True or False. Also sets the string entitystring if conditions
     * are met
     */
    public boolean entityString(int n, TheToken tt, int offset) {
        int entitytype = TokenDefs.entityvector[n];
        String value = TokenDefs.tokendefs[entitytype];
        if (tt.sv.get(entitytype)) {
            String id = getIDString(value, tt.token, tt.norm);
            String sid = getSIDString(value, tt.token);
            // noun phrases (position 16) must reach the salience threshold
            if (n != 16) {
                // This appends to entitystring, so a token that matches several entity types gets
                // one element for each, in a row.
                entitystring += "<" + value + " offset=\"" + offset + "\" salience=\"" + tt.salience + "\" id=\"" + id + "\" sid=\"" + sid + "\">" + EscapeChars.forXML(tt.rawtoken) + "</" + value + ">";
                return true;
            } else {
                if (tt.salience >= RProps.getNPthreshold()) {
                    entitystring += "<" + value + " offset=\"" + offset + "\" salience=\"" + tt.salience + "\" id=\"" + id + "\" sid=\"" + sid + "\">" + EscapeChars.forXML(tt.rawtoken) + "</" + value + ">";
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds entitystring from the matching entities of the token.
     * Used in PSO reporting
     *
     * @param tt TokenType object passed
     * @param offset The offset written for the entity
     * @return True or False. Also sets the string entitystring if conditions
     * are met
     */
    public boolean entityString(TheToken tt, int offset) {
        // The string is reset here so the two-argument overload starts clean, while the indexed
        // overload only appends.
        entitystring = "";
        boolean isentity = false;
        for (int i = 0; i < TokenDefs.NUMENTITYTYPES; i++) {
            // The same bit is checked again inside entityString(int, TheToken, int).
            if (tt.sv.get(TokenDefs.entityvector[i])) {
                if (entityString(i, tt, offset)) {
                    isentity = true;
                }
            }
        }

        return isentity;
    }
    
    // Entity ordinal to create IDs for in line XML
    private int currenteid = -1;

    /**
     * Writes the document text with the entities tagged inline as XML.
     *
     * @param outputstream The stream to write to; it is cleared first
     * @param RO The processed document
     * @param hm The entity TreeMap passed
     */
    public void writeEntitiesAsInlinXmlOutputStream(ByteArrayOutputStream outputstream, WelneroObject RO, TreeMap<String, RoEntity> hm) {

        // Clear the buffer.
        outputstream.reset();

        /*
        This method just uses a string builder filled with the WelneroObject text.
        
         */
        String text = RO.file_cbuf.toString();
        // sbe is an instance field reused across calls, so it has to be emptied here. This also
        // means one instance cannot build two inline documents at the same time.
        sbe.delete(0, sbe.length());

        /// Count the entities so the inline ids run down from the total
        int numinlineentities = 0;
        
        // Only counts tokens flagged isAnEntity, even ones whose map entry is missing, so the
        // count can run above the number of entities actually tagged below and the first written
        // eid need not be 1.
        for (int i = RO.processedtokens.size() - 1; i > -1; i--) {
            TheToken mytoken = RO.processedtokens.get(i);
            if (mytoken.isAnEntity) {
                numinlineentities++;
            }
        }

        // Inline ids are handed out while walking backwards, so the last entity gets the total
        // count and each earlier one gets one less. With three entities the eids come out as 1, 2,
        // 3 in text order.
        currenteid = numinlineentities;

        String closer;
        String esouttext = "</rsk:text></welnero>";
        sbe.append(esouttext);

        int lng;
        int start;
        int end = text.length();
        // Build from the end so earlier offsets stay valid
        for (int i = RO.processedtokens.size() - 1; i > -1; i--) {
            TheToken mytoken = RO.processedtokens.get(i);
            RoEntity tt = hm.get(mytoken.hm);
            if (tt != null) {
                if (mytoken.isAnEntity) {
                    closer = buildEndEntityString(mytoken,true, hm);
                    // Clamping to end keeps the substring calls valid when a token overlaps the
                    // one tagged after it. A token at offset 10 with length 5, below a later token
                    // starting at 12, gives lng 12, so only chars 10 to 11 are wrapped.
                    lng = Math.min(mytoken.offset + mytoken.rawtoken.length(), end);
                    // start cannot pass lng, so text.substring(start, lng) never gets a start
                    // beyond its end.
                    start = Math.min(mytoken.offset, lng);
                    // The untagged text between this token and the next tagged one goes in first,
                    // because everything is inserted at position 0.
                    sbe.insert(0, EscapeChars.forXML(text.substring(lng, end)));
                    sbe.insert(0, closer);
                    sbe.insert(0, EscapeChars.forXML(text.substring(start, lng)));
                    // Fills the shared sEntity buffer, which must be inserted before the next call
                    // clears it.
                    buildstarrtEntityString(mytoken,true, hm);
                    sbe.insert(0, sEntity);
                    // The next earlier token may only copy text up to where this one began.
                    end = start;
                    currenteid--;
                }
            }
        }
        // Whatever text comes before the first tagged entity is still untagged and goes in last.
        sbe.insert(0, EscapeChars.forXML(text.substring(0, end)));

        // Wrap the tagged text in the document header and text element.
        sbe.insert(0, "<rsk:text>");
        String res = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<welnero xmlns:rsk=\"http://www.acme-analytics.example/Welnero\">";
        // The header is inserted after the text element so it ends up in front of it.
        sbe.insert(0, res);

        OutputStreamWriter os;
        try {
            os = new OutputStreamWriter(outputstream, Charset.forName("UTF-8"));

            os.write(sbe.toString());
            os.flush();
            os.close();
        } catch (IOException ex) {
            Logger.getLogger(TFileUtils.class
                .getName()).log(Level.SEVERE, null, ex);
        }

    }

    private StringBuilder entitySB = new StringBuilder();

    String buildFullEntityString(TheToken mytoken, TreeMap<String, RoEntity> hm) {
        entitySB.delete(0, entitySB.length());
        buildstarrtEntityString(mytoken, hm);
        entitySB.append(sEntity);
        entitySB.append(EscapeChars.forXML(mytoken.rawtoken));
        entitySB.append(buildEndEntityString(mytoken, hm));

        return entitySB.toString();
    }

    String buildEndEntityString(TheToken mytoken, TreeMap<String, RoEntity> hm) {
        return buildEndEntityString(mytoken, false, hm);
    }
    String buildEndEntityString(TheToken mytoken, boolean doinline, TreeMap<String, RoEntity> hm) {

        // This needs an entry for mytoken.hm in the map. The inline writer only calls it after
        // checking for one.
        RoEntity tt = hm.get(mytoken.hm);
        String outs;
        if (doinline)
            outs = "</rsk:" + tt.entitytype + ">";
        else
            outs = "</" + tt.entitytype + ">";
        return outs;

    }

    private StringBuilder sEntity = new StringBuilder();

    void buildstarrtEntityString(TheToken mytoken, TreeMap<String, RoEntity> hm) {
        buildstarrtEntityString(mytoken, false, hm);
    }
    
    void buildstarrtEntityString(TheToken mytoken, boolean doinline, TreeMap<String, RoEntity> hm) {
        
        // sEntity is shared and cleared on every call, so its content holds only until the next
        // call.
        RoEntity tt = hm.get(mytoken.hm);
        sEntity.delete(0, sEntity.length());
        if (doinline)
            sEntity.append("<rsk:").append(tt.entitytype);
        else
            sEntity.append("<").append(tt.entitytype);
        
        // Whether gloss, base and norm are written depends on the token's field being non-null,
        // but the value written comes from the map entity, which is also checked for null.
        if (mytoken.gloss != null) {
            if (tt.gloss != null) {
                if (!tt.gloss.isEmpty()) {
                    sEntity.append(" gloss=\"").append(EscapeChars.forXML(tt.gloss)).append("\" ");
                }
            }
        }
        if (mytoken.base != null) {

            if (tt.base != null && !tt.base.isEmpty()) {
                sEntity.append(" base=\"").append(EscapeChars.forXML(tt.base)).append("\" ");
            }

        }
        
        if (tt.referent != null) {
            if (!tt.referent.isEmpty()) {
                sEntity.append(" referent=\"").append(EscapeChars.forXML(tt.referent)).append("\" ");
            }
        }
        if (mytoken.norm != null) {
            if (tt.norm != null && !tt.norm.isEmpty()) {
                sEntity.append(" norm=\"").append(EscapeChars.forXML(tt.norm)).append("\" ");
            }
        }
        
        String id = getIDString(tt.entitytype, tt.token, tt.norm);
        if (!doinline)
            sEntity.append(" id=\"").append(id).append("\"");
        else
            sEntity.append(" eid=\"").append(currenteid).append("\"");  
            
        sEntity.append(" salience=\"").append(tt.salience).append("\"");
        
        
        // Standalone tags list every offset of the entity, while inline tags give only this
        // occurrence's offset.
        if (!doinline) {
            sEntity.append(" count=\"").append(tt.count).append("\"");
            sEntity.append(" offsets=\"");
            for (int i = 0; i < tt.offsets.size(); i++) {
                sEntity.append(Integer.toString((int) tt.offsets.get(i)));
                if (i != tt.offsets.size() - 1) {
                    sEntity.append(",");
                }
            }
            sEntity.append("\"");      
        }
        else {
            /// Add in line offset
            sEntity.append(" offset=\"");
            sEntity.append(mytoken.offset);
            sEntity.append("\"");
        }
        
        for (int i = 0; i < tt.atts.length; i++) {
            if (tt.atts[i] != null) {
                sEntity.append(" ").append(TokenDefs.attributedefs[i]).append("=\"").append(EscapeChars.forXML(tt.atts[i])).append("\"");
            }
        }
        
        sEntity.append(">");


    }
    private StringBuilder sbe = new StringBuilder();

    /**
     * Creates entity ID string
     *
     * @param entitytype - entity type
     * @param thetoken - the token
     * @param norm - normalized form, used instead of the token when set
     * @return new ID string
     */
    public String getIDString(String entitytype, String thetoken, String norm) {

        MD5Hash mD5Hash = new MD5Hash();
        String id;
        // When norm is set the id hashes "type:norm", so tokens with the same normalized form
        // share an id. Otherwise it hashes "type:token".
        if (norm == null) {
            id = mD5Hash.MD5ns(new StringBuilder(entitytype).append(":").append(thetoken).toString());
        } else {
            id = mD5Hash.MD5ns(new StringBuilder(entitytype).append(":").append(norm).toString());
        }

        return id;
    }
    /**
     * The sid always hashes "type:token", so it tells apart surface forms that share a normalized
     * id.
     */
    public String getSIDString(String entitytype, String thetoken) {

        MD5Hash mD5Hash = new MD5Hash();
        return mD5Hash.MD5ns(new StringBuilder(entitytype).append(":").append(thetoken).toString());
    }

}
