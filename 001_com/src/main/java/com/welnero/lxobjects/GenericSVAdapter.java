/*
 * Maps an SV to and from a DOM Element. The tag name holds the vector, the text content holds the
 * value, a disabled attribute holds the flag, and every other attribute becomes an SVatts
 * name/value pair. The one-argument marshal makes a new Document from the static builder and
 * delegates to the two-argument form, which GenericPredicateTypeAdapter calls directly so it can
 * build elements inside its own Document.
 */
package com.welnero.lxobjects;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Converts between SV objects and DOM elements named after the vector.
 */
public class GenericSVAdapter extends XmlAdapter<Element, SV> {

    private static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();

    private static DocumentBuilder db;

    static {
        DBF.setNamespaceAware(true);
        try {
            db = DBF.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(GenericSVAdapter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public SV unmarshal(Element content) throws Exception {
        SV sv = new SV(content.getTagName());
        // getTextContent concatenates all descendant text, so nested markup is flattened into one
        // string.
        sv.setValue(content.getTextContent());
        NamedNodeMap attributes = content.getAttributes();
        if (null != attributes && attributes.getLength() > 0) {
            // The collection is created only when attributes exist, so an SV read without
            // attributes keeps a null collection, which marshal checks for.
            Collection<SVatts> attcol = sv.fetchSVattsCollection();
            for (int j = 0; j < attributes.getLength(); j++) {
                Node attitem = attributes.item(j);
                if (attitem.getNodeName().equals("disabled")) {
                    // Any value other than exactly "false" disables the SV, e.g. disabled="no"
                    // gives true.
                    sv.setDisabled(!attitem.getNodeValue().equals("false"));
                } else {
                    SVatts sVatts = new SVatts();
                    sVatts.setAttvalue(attitem.getNodeValue());
                    sVatts.setAttname(attitem.getNodeName());
                    attcol.add(sVatts);
                }
            }
        }
        return sv;
    }

    @Override
    public Element marshal(SV entry) throws Exception {
        Document doc = db.newDocument();
        return marshal(entry, doc);
    }

    /**
     * Returns null for a null entry; the vector becomes the tag, so it must be a valid XML name.
     */
    public Element marshal(SV entry, Document doc) throws Exception {
        if (entry == null) {
            return null;
        }
        String vector = entry.getVector();

        Element el = doc.createElement(vector);
        el.setTextContent(entry.getValue());
        if (entry.isDisabled()) {
            // Only a true flag is written, so an enabled SV has no disabled attribute, in line
            // with SV storing null for false.
            el.setAttribute("disabled", "true");
        }
        Collection<SVatts> atts = entry.getsVattsCollection();
        if (atts != null) {
            for (SVatts att : atts) {
                // setAttribute replaces an existing attribute of the same name, so when names
                // repeat the later pair wins.
                el.setAttribute(att.getAttname(), att.getAttvalue());
            }
        }
        return el;
    }

}
