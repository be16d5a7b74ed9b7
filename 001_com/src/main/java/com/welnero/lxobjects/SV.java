/*
 * Serializable string-vector entry: a vector name, its text value, an optional disabled flag and a
 * collection of extra SVatts name/value pairs. The class-level adapter routes its XML through
 * GenericSVAdapter, which uses the vector as the tag name, the value as the text and the pairs as
 * attributes.
 */
package com.welnero.lxobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(GenericSVAdapter.class)
@XmlRootElement(name = "sv", namespace = "http://www.welnero.com/schema/Welnero")
public class SV implements Serializable {

    static final long serialVersionUID = 42L;
    /**
     * Holds null rather than false when enabled, as setDisabled enforces.
     */
    @XmlAttribute(required = false)
    private Boolean disabled;

    @XmlElement
    private String vector;
    @XmlElement
    private String value;

    /**
     * Stays null until it is set or fetchSVattsCollection creates it; getsVattsCollection returns
     * it as is, so callers must allow for null.
     */
    private Collection<SVatts> sVattsCollection;

    public SV() {

    }

    public SV(String sv) {
        this.vector = sv;
    }

    public String getVector() {
        return this.vector;
    }

    public void setVector(String value) {
        this.vector = value;
    }

    public Collection<SVatts> getsVattsCollection() {
        return sVattsCollection;
    }

    public void setsVattsCollection(Collection<SVatts> sVattsCollection) {
        this.sVattsCollection = sVattsCollection;
    }

	/**
	 * Creates an empty ArrayList on first call; GenericSVAdapter calls this before adding parsed
	 * attributes.
	 */
	public Collection<SVatts> fetchSVattsCollection() {
        if (null==this.sVattsCollection) {
            this.sVattsCollection = new ArrayList<SVatts>();
        }
        return this.sVattsCollection;
	}

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

	public void getValue(int i) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

    public boolean isDisabled() {
        // Both null and false report false.
        return ((this.disabled!=null) && this.disabled);
    }

    public void setDisabled(boolean disabled) {
        // false is stored as null, matching the adapter, which writes disabled only when it is
        // true.
        this.disabled = (disabled?true:null);
    }
    
    

}
