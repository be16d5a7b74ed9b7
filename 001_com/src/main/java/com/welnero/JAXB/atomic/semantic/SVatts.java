/*
 * A single name/value attribute of a semantic vector, with an extra type identifier.
 */
package com.welnero.JAXB.atomic.semantic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An attribute of a semantic vector in the Welnero XML Vectors format
 */
@XmlRootElement
public class SVatts implements Serializable {

    final static long serialVersionUID = 42l;
    private String attname;
    private String attvalue;
    /**
     * GenericSVAdapter sets only the name and the value, so this stays null for the entries it
     * builds.
     */
    private String typeID;

    public SVatts(String attname) {
        this.attname = attname;
    }
    public SVatts(String attname, String attvalue) {
        this.attname = attname;
        this.attvalue = attvalue;
    }

    /**
     * JAXB needs a no-argument constructor to create instances while unmarshalling; the adapter
     * also uses it before calling the setters.
     */
    public SVatts() {
    }

    public String getAttvalue() {
        return attvalue;
    }

    public void setAttvalue(String attvalue) {
        this.attvalue = attvalue;
    }

    public String getAttname() {
        return attname;
    }

    public void setAttname(String attname) {
        this.attname = attname;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

}
