/*
 * Maps SV objects to and from DOM elements so that JAXB can read and write a semantic vector as an
 * element named after the vector. Unmarshalling keeps the element's local name and copies each
 * attribute into an SVatts list. Marshalling rebuilds an element in the Welnero namespace, using
 * the builder made once in the constructor.
 */
package com.welnero.JAXB.atomic.semantic;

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

public class GenericSVAdapter extends XmlAdapter<Element, SV> {

    DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    DocumentBuilder db;

    /**
     * Namespace awareness is switched on before the builder is made, so that the elements it
     * creates carry namespace data.
     */
    public GenericSVAdapter() {
        dbf.setNamespaceAware(true);
        try {
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(GenericSVAdapter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    @Override
    public SV unmarshal(Element content) throws Exception {
        SV sv = null;



        // The local name drops any prefix, so an element such as w:alpha yields the vector alpha.
        sv = new SV(content.getLocalName());
        if (content.hasAttributes()) {

            NamedNodeMap attributes = content.getAttributes();
            if (attributes.getLength() > 0) {
                // The list is created only here, so an element without attributes leaves the SV's
                // collection null.
                Collection<SVatts> attcol = sv.fetchSVattsCollection();
                for (int j = 0; j < attributes.getLength(); j++) {
                    Node attitem = attributes.item(j);
                    SVatts sVatts = new SVatts();
                    sVatts.setAttname(attitem.getNodeName());
                    sVatts.setAttvalue(attitem.getNodeValue());
                    attcol.add(sVatts);
                }
            }
        }


        return sv;

    }

    @Override
    public Element marshal(SV entry) throws Exception {
        if (entry == null) {
            return null;
        }

        Document doc = db.newDocument();

        String vector = entry.getVector();

        // The vector is used as the qualified name, and the attributes below are set without a
        // namespace.
        Element el = doc.createElementNS("http://www.welnero.com/schema/Welnero", vector);

        Collection<SVatts> atts = entry.getsVattsCollection();
        if (atts != null) {
            for (SVatts att : atts) {
                el.setAttribute(att.getAttname(), att.getAttvalue());
            }
        }

        return el;

    }

}
