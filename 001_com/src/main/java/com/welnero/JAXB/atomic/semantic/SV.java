/*
 * Holds a semantic vector: its name plus an optional list of name/value attributes. Because the
 * class names GenericSVAdapter as its type adapter, properties of type SV are written through that
 * adapter as a single element rather than through these fields.
 */
package com.welnero.JAXB.atomic.semantic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A semantic vector in the Welnero XML Vectors format: the vector name
 * together with the attributes of the vector entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(GenericSVAdapter.class)
@XmlRootElement(name = "sv", namespace = "http://www.welnero.com/schema/Welnero")
public class SV implements Serializable {

    final static long serialVersionUID = 42l;
    @XmlElement
    private String vector;
    /**
     * Stays null until fetchSVattsCollection or the setter fills it; the adapter creates it only
     * for elements that carry attributes.
     */
    private Collection<SVatts> sVattsCollection;

    public SV() {
    }

    public SV(String sv) {
        this.vector = sv;
    }

    public String getVector() {
        return vector;
    }

    public void setVector(String value) {
        this.vector = value;
    }

    /**
     * @return the sVattsCollection
     */
    public Collection<SVatts> getsVattsCollection() {
        return sVattsCollection;
    }

    /**
     * @param sVattsCollection the sVattsCollection to set
     */
    public void setsVattsCollection(Collection<SVatts> sVattsCollection) {
        this.sVattsCollection = sVattsCollection;
    }

    /**
     * Unlike the getter, creates an empty list on the first call so that callers can add to it
     * directly.
     */
    public Collection<SVatts> fetchSVattsCollection() {
        if (sVattsCollection == null) {
            sVattsCollection = new ArrayList<>();
        }
        return sVattsCollection;
    }
}
