/*
 * Reads lexicon XML with a SAX parser and fills the word-to-LangVector map passed to
 * setDictionary. The parse methods each build a fresh parser with external entities turned off,
 * and all but one of them hand it this handler. startElement clears a shared text buffer,
 * characters fills it, and endElement reads it. A lex entry is gathered into a new LangVector
 * across its child elements. At the entry's end tag it is merged into a stored vector for the same
 * word or stored as new. The fields word and lastword are not reset between entries or between
 * parses.
 */
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

import java.io.IOException;
import java.io.InputStream;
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

public class LoadLangDictionary extends DefaultHandler {

    /**
     * Static, so one instance serves every loader. At the end of a lex entry that declared no SVs,
     * it supplies SVs from the English reading of the entry's gloss.
     */
    private static final LookUp LUENGLISH = new LookUp();

    // keep external entities and DTDs from being fetched while parsing
    private static void disableExternalEntities(SAXParserFactory spf)
            throws ParserConfigurationException, SAXException {
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }

    /**
     * Passes the path string to the parser with this handler. Returns true only if the parse ends
     * without an exception; otherwise it logs the error and returns false. Parse errors are logged
     * together with the path. The check for a missing map only logs and does not stop the parse.
     */
    public boolean parseDictionaryFile(String fullfilepath) {
        if (words == null) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "Dictionary was not set");
        }
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();
            sp.parse(fullfilepath, this);
            return true;
        } catch (ParserConfigurationException | IOException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "unable to parse file: "
                    + fullfilepath, ex);
        }
        return false;
    }

    /**
     * Same flow as parseDictionaryFile, for an InputSource; every caught failure is logged without
     * the source name and yields false.
     */
    public boolean parseDictionaryInputSource(InputSource is) {
        if (words == null) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "Dictionary was not set");
        }
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Same flow for a raw InputStream; LxReader uses this method for each dictionary resource.
     */
    public boolean parseDictionaryInputStream(InputStream is) {
        if (words == null) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "Dictionary was not set");
        }
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    public boolean parseDictionaryURI(String uri) {
        if (words == null) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "Dictionary was not set");
        }
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();
            sp.parse(uri, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Unlike the other parse methods, events go to the supplied handler dh, so this instance's map
     * is filled only when dh is this object. The systemId gives the parser a base for relative
     * references.
     */
    public boolean parseDictionaryInputSteam(InputStream is, DefaultHandler dh, String systemId) {
        if (words == null) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, "Dictionary was not set");
        }
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            disableExternalEntities(spf);
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, dh, systemId);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }
    /**
     * Text gathered by characters since the latest start tag; endElement reads it and startElement
     * clears it.
     */
    private final StringBuilder wordstring = new StringBuilder();
    /**
     * Lowercased text of the latest word element. The remove_core, replace_core and lex end
     * handling all key the map on it, so in an entry the word element must come before them.
     */
    private String word = null;

    /**
     * Becomes true once the entry sets an SV that is not disabled; when it is still false, the
     * gloss fallback runs.
     */
    boolean foundsv = false;

    private HashMap<String, LangVector> words = null;
    /**
     * Vector being built for the current entry. After a merge it refers to the already stored
     * vector instead.
     */
    private LangVector thelv;
    /**
     * True between the sv start and end tags, so unlisted tags inside that block are read as SV
     * names.
     */
    private boolean svflag = false;

    /**
     * Modifier flags seen in this entry; they are passed to updateLangVector when the word is
     * already stored.
     */
    private boolean tokenPolarityAmplifier;
    private boolean tokenNegation;

    /**
     * Extra SV attributes of the current entry, other than disabled and norm; the object is
     * created when the first one is met.
     */
    EntityAtribute ea = null;

    /**
     * Counts lex entries since the lexicon tag and is reported in warnings as the location.
     */
    private int linecount;

    String lastword = "";

    /**
     * Set by remove_core so that the entry's end tag neither adds the word back nor attaches
     * attributes.
     */
    boolean removecore = false;
    /**
     * Set when the lex tag carries a disabled value other than exactly false; the entry's end tag
     * then does nothing.
     */
    boolean disabled = false;

    public void setDictionary(HashMap<String, LangVector> words) {
        this.words = words;
    }

    /**
     * svflag and ea are reset at both ends of a document, so an sv block or attributes left over
     * from a parse that stopped partway do not carry into the next one.
     */
    @Override
    public void startDocument() {
        svflag = false;
        ea = null;
    }

    @Override
    public void endDocument() {
        svflag = false;
        ea = null;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {
        String element;
        // Uses the qualified name when there is no namespace URI, otherwise the local name.
        if ("".equals(uri)) {
            element = qName;
        } else {
            element = name;
        }
        String attname;
        // Cleared at every start tag, so for an element with children the buffer holds only the
        // text after its last child.
        wordstring.delete(0, wordstring.length());

        switch (element) {
            case "lexicon":
                linecount = 0;
                break;
            // Removes the word set by the preceding word element at once, and marks the entry so
            // that its end tag adds nothing back.
            case "remove_core":
                words.remove(word);

                removecore = true;

                break;
            // Unlike remove_core, this leaves removecore false, so the lex end tag stores this
            // entry as a new vector in place of the removed one.
            case "replace_core":
                //remove the word from the hashmap
                words.remove(word);
                break;
            case "word":
                break;
            // Starts an entry: resets the per-entry flags and ea, and makes a fresh vector.
            case "lex":
                removecore = false;
                linecount++;
                tokenPolarityAmplifier = false;
                tokenNegation = false;
                disabled = false;

                foundsv = false;
                ea = null;
                thelv = new LangVector();

                for (int aa = 0; aa < atts.getLength(); aa++) {
                    if (atts.getQName(aa).equals("disabled")) {

                        // Anything other than exactly false disables the entry, so disabled="no"
                        // and disabled="False" both disable it.
                        if (!atts.getValue(aa).equals("false")) {
                            disabled = true;
                        }
                    }
                }

                break;
            case "def":
                break;
            case "sv":
                svflag = true;
                break;
            case "gloss":
                break;
            case "polarity":
                break;
            case "mood":
                break;
            case "intensity":
                break;
            case "aspect":
                break;
            case "polarity_modifier":
                break;
            case "transliterate":
                break;
            default:
                //keep this order !!
                if (svflag) {
                    // Inside sv, the tag name maps to a vector index through TokenDefs.svhash.
                    if (TokenDefs.svhash.containsKey(element)) {
                        int i = TokenDefs.svhash.get(element);
                        boolean disabledatt = false;
                        //if we have SV flag then scoop up the attributes and then get out
                        attributecollection:
                        for (int j = 0; j < atts.getLength(); j++) {
                            attname = atts.getLocalName(j);
                            if (attname.trim().isEmpty()) {
                                attname = atts.getQName(j);
                            }
                            switch (attname) {
                                // A disabled value other than false stops the attribute loop and
                                // skips setSV. Attributes added to ea before that point stay.
                                case "disabled":
                                    if (!atts.getValue(j).equals("false")) {
                                        disabledatt = true;
                                        break attributecollection;
                                    }
                                    break;
                                // norm is stored on the vector under the SV index rather than in
                                // ea.
                                case "norm":
                                    thelv.setNorm(i, atts.getValue(j));
                                    break;
                                // Any other attribute is kept as a name/value pair and merged at
                                // the lex end tag.
                                default:
                                    if (ea == null) {
                                        ea = new EntityAtribute();
                                    }
                                    EntityAtribute.attribpair atp = ea.new attribpair();
                                    atp.AttName = attname;
                                    atp.AttValue = atts.getValue(j);
                                    ea.attp.add(atp);
                                    break;
                            }

                        }
                        if (!disabledatt) {
                            thelv.setSV(i);
                            foundsv = true;
                        }
                    } else {
                        Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "xxx unknown semantic vector:{0} encountered for word: {1}", new Object[]{element, element});
                    }
                } else {
                    // Outside an sv block, any tag not listed above only logs a warning and is
                    // otherwise ignored.
                    Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "unrecognized tag or synatax error *** at or near line {0}  element: {1} wordstring was: {2}  OR: {3}", new Object[]{linecount, element, wordstring, lastword});
                }
                break;
        }
    }

    @Override
    public void endElement(String uri, String name, String qName) {

        String element;
        if ("".equals(uri)) {
            element = qName;
        } else {
            element = name;
        }

        int aspect, intensity, mood, pol;

        switch (element) {
            case "word":
                lastword = word;
                // Lowercased so that map keys match the lowercased lookups.
                word = wordstring.toString().toLowerCase();
                break;
            case "gloss":
                thelv.gloss = wordstring.toString();
                // An empty gloss is stored as null, which skips the gloss fallback at the lex end
                // tag.
                if (thelv.gloss.isEmpty()) {
                    thelv.gloss = null;
                }
                break;
            case "polarity":
                try {
                    // parseInt does not trim whitespace. Text such as " 2" fails, logs a warning
                    // and leaves the field at its previous value, while "-2" gives -2.
                    pol = Integer.parseInt(wordstring.toString());
                    thelv.polarity = pol;
                } catch (NumberFormatException nfe) {
                    Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "unrecognized tag or synatax error *** at or near line {0}  element: {1} wordstring was: {2}  OR: {3}", new Object[]{linecount, element, wordstring, lastword});
                }
                break;
            case "mood":
                try {
                    mood = Integer.parseInt(wordstring.toString());
                    thelv.mood = mood;
                } catch (NumberFormatException nfe) {
                    Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "unrecognized tag or synatax error *** at or near line {0}  element: {1} wordstring was: {2}  OR: {3}", new Object[]{linecount, element, wordstring, lastword});
                }
                break;
            case "intensity":
                try {
                    intensity = Integer.parseInt(wordstring.toString());
                    thelv.intensity = intensity;
                } catch (NumberFormatException nfe) {
                    Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "unrecognized tag or synatax error *** at or near line {0}  element: {1} wordstring was: {2}  OR: {3}", new Object[]{linecount, element, wordstring, lastword});
                }
                break;
            case "aspect":
                try {
                    aspect = Integer.parseInt(wordstring.toString());
                    thelv.aspect = aspect;
                } catch (NumberFormatException nfe) {
                    Logger.getLogger(LoadLangDictionary.class.getName()).log(Level.WARNING, "unrecognized tag or synatax error *** at or near line {0}  element: {1} wordstring was: {2}  OR: {3}", new Object[]{linecount, element, wordstring, lastword});
                }
                break;
            case "polarity_modifier":
                // Only the exact text AMP or NEG sets a flag, and other text is ignored. The
                // entry-level copy of the flag is what gets passed on when merging.
                if (wordstring.toString().equals("AMP")) {
                    thelv.polarityAmplifier = true;
                    tokenPolarityAmplifier = true;
                } else if (wordstring.toString().equals("NEG")) {
                    thelv.negation = true;
                    tokenNegation = true;
                }
                break;
            case "transliterate":
                thelv.trans = wordstring.toString();
                break;
            case "sv":
                svflag = false;
                break;
            case "def":
                thelv.def = wordstring.toString();
                break;
            case "lex":

                // don't do this if disabled
                if (!disabled) {
                    // for gloss-only words, take the SVs from the English lookup of the gloss
                    if (!foundsv && thelv.gloss != null) {
                        // LookUp tries DictionaryHashes.userb, then rlmb, then stemmed forms, so
                        // the SVs found may not come from the map being filled.
                        LangVector lookUp = LUENGLISH.lookUp(thelv.gloss.toLowerCase());
                        if (lookUp != null) {
                            thelv.glossOnlyLangVector(lookUp);
                        }
                    }

                    // if this is already in the hashmap, then update
                    LangVector tlv = words.get(word);
                    if (tlv != null) {
                        // The stored vector takes in the new entry and becomes thelv, so the
                        // attribute merge below acts on the stored vector.
                        tlv.updateLangVector(thelv, tokenPolarityAmplifier, tokenNegation);
                        thelv = tlv;
                    } // if not then put if it's not to be skipped
                    else if (!removecore) {
                        words.put(word, thelv);
                    }
                    // Attributes are attached only when removecore is false. A stored vector with
                    // no attributes takes ea whole; otherwise only the pairs its list does not
                    // already contain are appended.
                    if (ea != null) {
                        if (!removecore) {
                            EntityAtribute eatmp = thelv.entityattributes;
                            if (eatmp == null) {
                                thelv.entityattributes = ea;
                            } else if (ea.attp != null) {
                                for (EntityAtribute.attribpair ap : ea.attp) {
                                    if (!eatmp.attp.contains(ap)) {
                                        eatmp.attp.add(ap);
                                    }
                                }
                            }
                        }
                    }

                }

                break;
            default:
                break;

        }

    }

    @Override
    public void characters(char[] buffer, int start, int length) {
        // SAX may deliver one text node over several calls, so the text is appended rather than
        // assigned.
        wordstring.append(buffer, start, length);
    }

}
