package com.rallavo.Tokenizing;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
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
 * This uses DefaultHandler on the SAX parser and is suited to streaming files
 * because it doesn't require that the entire Document be loaded into memory.
 */
public class LoadSVtypes extends DefaultHandler {

    /**
     * create a parser factory that does not resolve external entities or DTDs
     *
     * @return
     */
    private static SAXParserFactory newParserFactory() throws ParserConfigurationException, SAXException {
        // Each call builds a fresh factory, so these features apply to every parse started through
        // this class; general and parameter entities pointing outside the document are not
        // fetched.
        SAXParserFactory spf = SAXParserFactory.newInstance();
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This is an Apache-specific feature name; a SAX implementation that does not recognise it
        // throws here, and every loader then logs the error and returns false.
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return spf;
    }

    /**
     * load the semantic vector file from the given path
     *
     * @param fullfilepath
     * @return
     */
    public boolean loadSVtypesFile(String fullfilepath) {
        // Results accumulate in the static tables below, so loading a second file adds to what the
        // first left rather than replacing it.
        try {
            // Use the default (non-validating) parser
            SAXParserFactory spf = newParserFactory();
            SAXParser sp;

            sp = spf.newSAXParser();
            // Parse the input
            sp.parse(fullfilepath, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // Failures are logged and reported only through the false return; anything parsed
            // before the error stays in the static tables.
            Logger.getLogger(LoadSVtypes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * load as a SAX InputSource
     *
     * @param is
     * @return
     */
    public boolean loadSVtypesInputSource(InputSource is) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadSVtypes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * load using an inputstream
     *
     * @param is
     * @return
     */
    public boolean loadSVtypesInputStream(InputStream is) {
        try {

            // Use the default (non-validating) parser
            SAXParserFactory spf = newParserFactory();
            SAXParser sp;

            sp = spf.newSAXParser();
            // Parse the input
            sp.parse(is, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadSVtypes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * load from a URI
     *
     * @param uri
     * @return
     */
    public boolean loadSVtypesURI(String uri) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp = spf.newSAXParser();
            sp.parse(uri, this);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadSVtypes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * read the XML from an input stream using the given handler and system id
     *
     * @param is
     * @param dh
     * @param systemId
     * @return
     */
    public boolean loadSVtypesInputSteam(InputStream is, DefaultHandler dh, String systemId) {
        try {
            SAXParserFactory spf = newParserFactory();
            SAXParser sp;

            sp = spf.newSAXParser();
            // Unlike the other loaders, this hands the events to the given handler rather than to
            // this instance, so none of this class's tables are filled unless dh is this object.
            sp.parse(is, dh, systemId);
            return true;
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            Logger.getLogger(LoadSVtypes.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    /**
     * Text collected for the current element; reset at every start tag and read at the matching
     * end tag.
     */
    private String wordstring = null;

    private int svtype = 0;

    /**
     * These hashmaps are accessed using a String
     */
    static public final HashMap<String, SvTypeHolder> hm = new HashMap<>();
    /**
     * Keyed by AttributeDef.key; a later element with the same key overwrites the earlier
     * definition.
     */
    static public final HashMap<String, AttributeDef> ats = new HashMap<>();

    static public final ArrayList<SvTypeHolder> entities = new ArrayList<>();

    static public final ArrayList<SvTypeHolder> pos = new ArrayList<>();

    static public final ArrayList<SvTypeHolder> pragmatics = new ArrayList<>();

    static public final ArrayList<SvTypeHolder> relational = new ArrayList<>();

    /**
     * items in the NoOutputEntities list are entities used for locating tokens
     * during processing but are not output
     */
    static public final ArrayList<SvTypeHolder> nooutputentities = new ArrayList<>();

    /**
     * the labels of the relational types as a hashset so we don't have to use
     * the more clumsy bitset look ups
     */
    public static final HashSet<String> relationalhs = new HashSet<>();

    public static final HashSet<String> nooutputs = new HashSet<>();

    /**
     * Entity label to the set of attribute names it may carry; the value is null, not an empty
     * set, when the element had no attributes.
     */
    public static final HashMap<String, HashSet<String>> entityattsallowed = new HashMap<>();

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument()  {
    }

    // The document root is svTypes; its sections are entities (1), partofspeech (2),
    // pragmatics (3), NoOutputEntities (4) and relational (5), each holding one
    // element per type whose text is the type's description.
    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) {

        // Without a namespace URI the local name may be empty, so the qualified name is used
        // instead.
        String element = (("".equals(uri)) ? qName : name);
        // Cleared on every start tag, so text before a nested child is lost; only text after the
        // last child start reaches endElement.
        wordstring = "";
        switch (element) {
            case "entities":
                svtype = 1;
                break;
            case "partofspeech":
                svtype = 2;
                break;
            case "pragmatics":
                svtype = 3;
                break;
            case "NoOutputEntities":
                svtype = 4;
                break;
            case "relational":
                svtype = 5;
                break;
            default:
                // Attribute definitions are recorded for every type element in any section, not
                // just entities.
                for (int i = 0; i < atts.getLength(); i++) {  // Get each attribute name and value
                    String attName = atts.getQName(i);
                    AttributeDef ad = new AttributeDef(element, attName, atts.getValue(i));
                    LoadSVtypes.ats.put(ad.key, ad);
                }
                // Only elements inside the entities section get an allowed-attribute entry.
                if (svtype == 1) {
                    HashSet<String> hs = null;
                    if (atts.getLength() > 0) {
                        hs = new HashSet<>();
                        for (int i = 0; i < atts.getLength(); i++) {  // Get each attribute name
                            String attName = atts.getQName(i);
                            hs.add(attName);
                        }
                    }
                    entityattsallowed.put(element, hs);
                }
                break;
        }

    }

    @Override
    public void endElement(String uri, String name, String qName)  {

        // The same name choice as in startElement, so start and end tags are matched consistently.
        String element = (("".equals(uri)) ? qName : name);
        switch (element) {
            case "entities":
            case "partofspeech":
            case "pragmatics":
            case "NoOutputEntities":
            case "relational":
                // Resetting here means a type element outside any section is put in hm but in none
                // of the lists.
                svtype = 0;
                break;
            case "svTypes":   // we do nothing at the end of "svTypes"
                break;
            default:

                String desc = element;   // the descriptive string is by default the element name
                // An element with no text, such as an empty tag, is described by its own name.
                if (wordstring.length() > 0) {
                    desc = wordstring;      // unless the text is not empty
                }
                // Types already known to TokenDefs.svhash are skipped, except in NoOutputEntities,
                // which must still register its locator entities.
                if (TokenDefs.svhash.containsKey(element) && svtype != 4) {
                    break;
                }
                SvTypeHolder sv = new SvTypeHolder();
                sv.description = desc;
                sv.label = element;          // this is the type as defined in the semantic vector
                // A repeated label replaces the earlier holder in hm, while the lists may still
                // hold the older one.
                LoadSVtypes.hm.put(element, sv);
                switch (svtype) {
                    case 1:
                        LoadSVtypes.entities.add(sv);
                        break;
                    case 2:
                        LoadSVtypes.pos.add(sv);
                        break;
                    case 3:
                        LoadSVtypes.pragmatics.add(sv);
                        break;
                    case 4:  // elements found in this list are entities for locating sv/entities at runtime but are not output
                        // contains compares with SvTypeHolder.equals; since sv was just created,
                        // this only finds a match if that method compares contents rather than
                        // identity.
                        if (!LoadSVtypes.entities.contains(sv)) {   // no need to duplicate the reference
                            LoadSVtypes.entities.add(sv);
                        }
                        // SalientPhrase becomes an entity for locating but is kept out of the
                        // no-output lists, so it is still output.
                        if (!"SalientPhrase".equals(sv.label)) {
                            LoadSVtypes.nooutputentities.add(sv);
                            LoadSVtypes.nooutputs.add(sv.label);
                        }
                        break;
                    case 5:
                        LoadSVtypes.pragmatics.add(sv);
                        LoadSVtypes.relational.add(sv);
                        LoadSVtypes.relationalhs.add(sv.label);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        String s = new String(ch, start, length);
        // SAX may deliver one text node in several chunks, so pieces are concatenated rather than
        // replaced.
        wordstring = wordstring + s;   // add the strings and be done with it
    }

}
