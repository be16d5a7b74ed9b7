/*
 * Serializable predicate type made of a type name, a maximum distance, an output flag, optional
 * option text and a list of SV values. The class-level adapter sends its XML through
 * GenericPredicateTypeAdapter, which writes the type as the tag name, maxdistance as an attribute
 * and the SVs under an sv wrapper, but never touches output.
 */
package com.welnero.lxobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(GenericPredicateTypeAdapter.class)
@XmlRootElement(name = "predicatetypes", namespace = "http://www.welnero.com/schema/Welnero")
public class PredicateType implements Serializable {

    static final long serialVersionUID = 42L;
    @XmlElement
    private String type;
    @XmlAttribute
    private int maxdistance = 9999;
    @XmlAttribute
    private boolean output = true;

    @XmlElement
    private String option;
    /**
     * Unannotated, but still bound under FIELD access; getSv creates it on first use.
     */
    private List<SV> sv;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
    
    
    public PredicateType() {
        
    }

    public PredicateType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SV> getSv() {
        if (this.sv == null) {
            this.sv = new ArrayList<>();
        }
        return this.sv;
    }

    public void setSv(List<SV> list) {
        this.sv = list;
    }

    public int getMaxdistance() {
        return maxdistance;
    }

    /**
     * Takes text and parses it, e.g. "5" gives 5; null or empty text leaves the current value, and
     * non-numeric text throws NumberFormatException.
     */
    public void setMaxdistance(String maxdistance) {
        if (null != maxdistance && !maxdistance.isEmpty()) {
            this.maxdistance = Integer.parseInt(maxdistance);
        }
    }

    public boolean isOutput() {
        return output;
    }

    public void setOutput(boolean output) {
        this.output = output;
    }

}
