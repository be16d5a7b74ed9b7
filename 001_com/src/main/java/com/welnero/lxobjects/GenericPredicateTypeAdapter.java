/*
 * Maps a PredicateType to and from a DOM Element whose tag name is the predicate's type, which
 * lets JAXB read predicate types under arbitrary element names. Unmarshal reads the maxdistance
 * attribute, the first option element and the children of the first sv element, passing each child
 * Element to a shared GenericSVAdapter. Marshal builds the same shape in a new Document and hands
 * that Document to the SV adapter, so all nodes share one owner document. The builder and the SV
 * adapter are static and shared by every instance. The output flag is neither read nor written.
 */
package com.welnero.lxobjects;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Converts between PredicateType objects and DOM elements named after the predicate type.
 */
public class GenericPredicateTypeAdapter extends XmlAdapter<Element, PredicateType> {

    private static final DocumentBuilderFactory DBF = DocumentBuilderFactory.newInstance();
    private static DocumentBuilder db;
    private static GenericSVAdapter gsva;

    static {
        // Namespace awareness is set before the builder is created, because factory settings only
        // apply to builders made afterwards.
        DBF.setNamespaceAware(true);
        gsva = new GenericSVAdapter();
        try {
            db = DBF.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(GenericPredicateTypeAdapter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public PredicateType unmarshal(Element content) throws Exception {
        PredicateType type = new PredicateType(content.getTagName());

        // When the attribute is absent, getAttribute yields no digits and setMaxdistance keeps the
        // default of 9999.
        String maxdistance = content.getAttribute("maxdistance");
        type.setMaxdistance(maxdistance);

        // getElementsByTagName searches all descendants, not only direct children, so the first
        // option found anywhere below is used.
        NodeList optionlist = content.getElementsByTagName("option");
        if (optionlist.getLength() > 0) {
            String value = optionlist.item(0).getTextContent();
            type.setOption(value);
        }
        
        NodeList list = content.getElementsByTagName("sv");
        // The element must contain an sv descendant, since item(0) is null otherwise; the
        // instanceof check below skips whitespace text nodes between the SV children.
        NodeList svs = list.item(0).getChildNodes();
        for (int i = 0; i < svs.getLength(); i++) {
            if (svs.item(i) instanceof Element) {
                type.getSv().add(gsva.unmarshal((Element) svs.item(i)));
            }

        }

        return type;
    }

    @Override
    public Element marshal(PredicateType entry) throws Exception {
        if (entry == null) {
            return null;
        }

        Document doc = db.newDocument();

        // The type becomes the tag name, so it must be a valid XML name.
        Element el = doc.createElement(entry.getType());
        
        // maxdistance is always written, including the default 9999.
        int maxdistance = entry.getMaxdistance();
        String mdistance = Integer.toString(maxdistance);
        el.setAttribute("maxdistance", mdistance);
        
        if (entry.getOption()!=null){
            Element option = doc.createElement("option");
            option.setTextContent(entry.getOption());
            el.appendChild(option);
        }
        
        // The sv wrapper is written even for an empty list, which matches unmarshal expecting to
        // find it.
        Element sv = doc.createElement("sv");
        el.appendChild(sv);

        for (SV svv : entry.getSv()) {
            // The two-argument marshal creates the element in this same Document, so it can be
            // appended without importing.
            Element svelement = gsva.marshal(svv, doc);
            sv.appendChild(svelement);
        }

        return el;

    }

}
