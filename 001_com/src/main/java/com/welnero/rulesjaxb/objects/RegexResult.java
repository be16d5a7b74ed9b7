/*
 * JAXB-bound outcome of a RegexRule, read and written as a result element whose children follow
 * propOrder: token, sv, attributes and nolonger. The sv and nolonger wrappers hold SV children
 * that GenericSVAdapter converts. The attributes wrapper holds SVforAttRules entries that
 * SVAdapterForAttRules converts, keeping their XML attributes and a nested T offset. Each list
 * getter creates its list on first use, so callers may add entries without a null check.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.GenericSVAdapter;
import com.welnero.lxobjects.SV;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "result")
@XmlType(propOrder = {"token", "sv", "attributes", "nolonger"})
public class RegexResult {
    
    // Single token element; it stays null when absent, because getToken does not create it.
    @XmlElement
    private RegexToken token;  
    
    @XmlElementWrapper(name = "sv")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> sv;

    @XmlElementWrapper(name = "nolonger")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> nolonger;

    // Uses a different adapter from sv and nolonger because these entries carry XML attributes and
    // an optional T child.
    @XmlElementWrapper(name = "attributes")
    @XmlAnyElement
    @XmlJavaTypeAdapter(SVAdapterForAttRules.class)
    private List<SVforAttRules> attributes;

    /**
     * @return the sv
     */
    public List<SV> getSv() {
        // Lazily created and stored, so entries added through the returned list stay on this
        // result.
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
     * @return the token
     */
    public RegexToken getToken() {
        return token;
    }

    /**
     * @param token the token to set
     */
    public void setToken(RegexToken token) {
        this.token = token;
    }

}
