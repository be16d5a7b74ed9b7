package com.welnero.rulesjaxb.objects;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The names offset and attribute map to XML attributes, while IS and ISNOT are child elements
 * holding ISISNOT conditions.
 */
@XmlType(propOrder = {"offset", "attribute", "IS", "ISNOT"})
public class Token implements Serializable{
    
    static final long serialVersionUID = 42L;

 
    @XmlAttribute
    private int offset; 
    @XmlAttribute
    private String attribute;
    @XmlElement
    private ISISNOT IS;
    @XmlElement
    private ISISNOT ISNOT;

    /**
     * @return the offset
     */
    public int getOffset() {
        return offset;
    }

    /**
     * @param offset the offset to set
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * @return the IS
     */
    public ISISNOT getIS() {
        return IS;
    }

    /**
     * @param IS the IS to set
     */
    public void setIS(ISISNOT IS) {
        this.IS = IS;
    }

    /**
     * @return the ISNOT
     */
    public ISISNOT getISNOT() {
        return ISNOT;
    }

    /**
     * @param ISNOT the ISNOT to set
     */
    public void setISNOT(ISISNOT ISNOT) {
        this.ISNOT = ISNOT;
    }

    /**
     * @return the attribute
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * @param attribute the attribute to set
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
    
    
    
}
