/*
 * Converts between DOM elements and SVforAttRules for the attributes lists of Result and
 * RegexResult. Reading takes the element name as the vector, its text as the value, each XML
 * attribute as an SVatts pair, and a T child as a Token with an offset and an optional attribute.
 * Writing builds the same shape again in a new document. The namespace-aware DocumentBuilder is
 * created once per adapter and reused by every marshal call.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.SVatts;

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
import org.w3c.dom.NodeList;

public class SVAdapterForAttRules extends XmlAdapter<Element, SVforAttRules> {

    DocumentBuilderFactory dbf;
    DocumentBuilder db;

    public SVAdapterForAttRules() {
        super();
        dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        try {
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(SVAdapterForAttRules.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public SVforAttRules unmarshal(Element e) throws Exception {
        SVforAttRules sv = new SVforAttRules(e.getTagName());
        // getTextContent joins all descendant text, so any text inside child elements is folded
        // into the value as well.
        sv.setValue(e.getTextContent());
        NamedNodeMap attributes = e.getAttributes();
        NodeList childNodes = e.getChildNodes();
        if (childNodes != null) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node item = childNodes.item(i);
                String nodeName = item.getNodeName();
                switch (nodeName) {
                    // A T child must carry an offset attribute holding an integer, or
                    // Integer.parseInt throws NumberFormatException; only one token is kept, so a
                    // second T replaces the first.
                    case "T":
                        Token token = new Token();
                        NamedNodeMap atts = item.getAttributes();
                        Node namedItem = atts.getNamedItem("offset");
                        String nodeValue = namedItem.getNodeValue();
                        token.setOffset(Integer.parseInt(nodeValue));
                        Node attnode = atts.getNamedItem("attribute");
                        if (attnode != null) {
                            token.setAttribute(attnode.getNodeValue());
                        }
                        sv.setT(token);
                        break;
                    //Other child nodes are ignored
                }
            }
        }
        // Each XML attribute becomes an SVatts name/value pair in the collection that
        // fetchSVattsCollection creates on demand; an element with no attributes leaves the
        // collection null.
        if (attributes != null && attributes.getLength() > 0) {
            Collection<SVatts> attcol = sv.fetchSVattsCollection();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node attitem = attributes.item(i);
                SVatts sVatts = new SVatts();
                sVatts.setAttvalue(attitem.getNodeValue());
                sVatts.setAttname(attitem.getNodeName());
                attcol.add(sVatts);
            }
        }
        return sv;
    }

    @Override
    public Element marshal(SVforAttRules sv) throws Exception {
        if (sv == null) {
            return null;
        }
        // Each call builds a new Document, so returned elements belong to separate documents.
        Document doc = db.newDocument();
        String vector = sv.getVector();
        Element el = doc.createElement(vector);
        el.setTextContent(sv.getValue());
        Collection<SVatts> atts = sv.getsVattsCollection();
        if (atts != null) {
            atts.forEach((SVatts att1) -> {
                el.setAttribute(att1.getAttname(), att1.getAttvalue());
            });
        }
        Token t = sv.getT();
        if (t != null) {
            Element node = doc.createElement("T");
            String offset = Integer.toString(t.getOffset());
            node.setAttribute("offset", offset);
            // The T child is appended after the text content, so the text comes first; its
            // attribute can still be set afterwards because node is the same live reference.
            el.appendChild(node);

            String att = t.getAttribute();
            if (att != null) {
                node.setAttribute("attribute", att);
            }
        }

        return el;
    }

}
