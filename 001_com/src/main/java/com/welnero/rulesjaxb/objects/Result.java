/*
 * JAXB-bound rule result, written as a result element whose children follow propOrder: combine,
 * sv, attributes, nolonger and nolongerALL. The sv and nolonger wrappers hold SV entries that
 * GenericSVAdapter converts, and attributes holds SVforAttRules entries that SVAdapterForAttRules
 * converts. Each list getter creates its list on first use and returns the stored instance, so
 * callers can add entries without a null check.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.GenericSVAdapter;
import com.welnero.lxobjects.SV;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "result")
@XmlType(propOrder = {"combine", "sv", "attributes", "nolonger", "nolongerALL"})
public class Result {

    // Primitive, so a document without a combine element leaves it at 0.
    private int combine;
    @XmlElementWrapper(name = "sv")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> sv;

    @XmlElementWrapper(name = "nolonger")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> nolonger;

    // Primitive, so it reads as false when the element is absent, and it can never be null when
    // written.
    private boolean nolongerALL;

    @XmlElementWrapper(name = "attributes")
    @XmlAnyElement
    @XmlJavaTypeAdapter(SVAdapterForAttRules.class)
    private List<SVforAttRules> attributes;

    /**
     * @return the combine
     */
    public int getCombine() {
        return combine;
    }

    /**
     * @param combine the combine to set
     */
    public void setCombine(int combine) {
        this.combine = combine;
    }

    /**
     * @return the sv
     */
    public List<SV> getSv() {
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
     * @return the nolonger
     */
    public List<SV> getNolonger() {
        // Lazily created like sv; calling the setter with null clears it, and the next get creates
        // a fresh empty list.
        if (nolonger == null) {
            nolonger = new ArrayList<>();
        }
        return nolonger;
    }

    /**
     * @param nolonger the nolonger to set
     */
    public void setNolonger(List<SV> nolonger) {
        this.nolonger = nolonger;
    }

    /**
     * @return the attributes
     */
    public List<SVforAttRules> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        return attributes;
    }

    /**
     * @param attributes the attributes to set
     */
    public void setAttributes(List<SVforAttRules> attributes) {
        this.attributes = attributes;
    }

    /**
     * @return the nolongerALL
     */
    public boolean isNolongerALL() {
        return nolongerALL;
    }

    /**
     * @param nolongerALL the nolongerALL to set
     */
    public void setNolongerALL(boolean nolongerALL) {
        this.nolongerALL = nolongerALL;
    }

}
