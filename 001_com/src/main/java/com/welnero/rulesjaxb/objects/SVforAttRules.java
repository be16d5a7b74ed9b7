/*
 * JAXB-bound value with field access that holds a vector name, a text value, an optional Token and
 * a collection of SVatts name/value pairs, bound to an sv root element in the project's schema
 * namespace. SVAdapterForAttRules fills and reads these fields when converting attribute entries.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.SVatts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "sv", namespace = "http://www.welnero.com/schema/Welnero")

public class SVforAttRules implements Serializable {

    static final long serialVersionUID = 42L;

    @XmlElement
    private String vector;
    @XmlElement
    private String value;
    @XmlElement
    private Token T;

    /**
     * May be null: getsVattsCollection returns it as is, while fetchSVattsCollection creates and
     * stores an empty ArrayList on first call, so code that adds entries should use the fetch
     * method.
     */
    private Collection<SVatts> sVattsCollection;

    public SVforAttRules() {
    }

    /**
     * Sets only the vector; value, token and attribute collection stay null.
     */
    public SVforAttRules(String sv) {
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

    public Collection<SVatts> fetchSVattsCollection() {
        if (this.sVattsCollection == null) {
            this.sVattsCollection = new ArrayList<>();
        }
        return this.sVattsCollection;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return the T
     */
    public Token getT() {
        return T;
    }

    /**
     * @param T the T to set
     */
    public void setT(Token T) {
        this.T = T;
    }

}
