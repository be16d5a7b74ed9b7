/*
 * Holds a literal string and a list of SV entries and is the type of Token's IS and ISNOT
 * elements; JAXB writes it as a literal element plus an sv wrapper whose children GenericSVAdapter
 * converts, and it is Serializable with a fixed serial version.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.GenericSVAdapter;
import com.welnero.lxobjects.SV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class ISISNOT implements Serializable {

    static final long serialVersionUID = 42L;
    @XmlElement
    private String literal;
    @XmlElementWrapper(name = "sv")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> sv;

    /**
     * @return the sv
     */
    public List<SV> getSv() {
        // Creates the list on first access, so callers get an empty list instead of null and can
        // add to it directly; the stored list is returned, so additions persist.
        if (sv == null) {
            sv = new ArrayList<>();
        }
        return sv;
    }

    /**
     * @param sv the sv to set
     */
    public void setSv(List<SV> sv) {
        this.sv = sv;
    }

    /**
     * @return the literal
     */
    public String getLiteral() {
        return literal;
    }

    /**
     * @param literal the literal to set
     */
    public void setLiteral(String literal) {
        this.literal = literal;
    }

}
