/*
 * JAXB-bound PSO type description: attributes for name, subject, object, category, adjacent label
 * and option, flags for reciprocal, explicit and output, a maximum distance, and a list of
 * PredicateType entries. Under XmlAccessType.NONE only annotated members are bound, so the setters
 * carry the attribute annotations, the predicatetypes field is bound directly, and the lookup map
 * is never written. Each child of the predicatetypes wrapper passes through
 * GenericPredicateTypeAdapter, so its tag name becomes the predicate type. getPredicatetypesHM
 * builds a one-time lookup over that list, and PSOTypes gathers these objects from all categories.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(propOrder = {"predicatetypes", "name", "subject", "object", "reciprocal", "explicit", "category", "maxdistance", "adjacentlabel", "option", "output"})
public class PSOType {
    private String name;
    private String subject;
    private String object;
    private boolean reciprocal;
    private boolean explicit;
    private String category;
    // Used when no maxdistance attribute is given; it equals PredicateType's own default of 9999.
    private int maxdistance = 9999;
    private String adjacentlabel;
    private String option;
    // Defaults to true, so output is only off when the attribute explicitly says false.
    private boolean output = true;

    // Wrapper for predicate types stored under arbitrary tag names; XmlAnyElement accepts any
    // child, and the adapter converts each Element.
    @XmlElementWrapper(name="predicatetypes")
    @XmlElement(required = true) 
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericPredicateTypeAdapter.class)
    private List<PredicateType> predicatetypes = new ArrayList<>();
    // lazily built lookup of predicate types by type name
    private HashMap<String, PredicateType> predicatetypesHM;
    
    public String getOption() {
        return option;
    }

    @XmlAttribute
    public void setOption(String option) {
        this.option = option;
    } 

    public PSOType() {
        
    }

    
    public String getName() {
        return name;
    }

    @XmlAttribute
    public void setName(String name) {
        this.name = name;
    }

    
    public String getSubject() {
        return subject;
    }

    
    @XmlAttribute
    public void setSubject(String subject) {
        this.subject = subject;
    }

    
    public String getObject() {
        return object;
    }

    @XmlAttribute
    public void setObject(String object) {
        this.object = object;
    }

    
    public boolean isReciprocal() {
        return reciprocal;
    }

    @XmlAttribute
    public void setReciprocal(boolean reciprocal) {
        this.reciprocal = reciprocal;
    }

    
    public boolean isExplicit() {
        return explicit;
    }

    
    @XmlAttribute
    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    
    public String getCategory() {
        return category;
    }

    
    @XmlAttribute
    public void setCategory(String category) {
        this.category = category;
    }

    
    public List<PredicateType> getPredicatetypes() {
        if (null == this.predicatetypes) {
            this.predicatetypes = new ArrayList<>();
        }
        return this.predicatetypes;
    }

    public void setPredicatetypes(List<PredicateType> list) {
        this.predicatetypes = list;
    }

    public int getMaxdistance() {
        return maxdistance;
    }

    @XmlAttribute
    public void setMaxdistance(int maxdistance) {
        this.maxdistance = maxdistance;
    }

    // Built from the list on first call and then cached, so later changes to predicatetypes,
    // including setPredicatetypes, do not reach the map.
    public HashMap<String, PredicateType> getPredicatetypesHM() {
        if (this.predicatetypesHM == null) {
            this.predicatetypesHM = new HashMap<>();
            for (PredicateType predicatype : predicatetypes) {
                // put replaces on a repeated key, so when two entries share a type only the later
                // one stays in the map.
                this.predicatetypesHM.put(predicatype.getType(), predicatype);
            }
        }
        return this.predicatetypesHM;
    }

    public String getAdjacentlabel() {
        return adjacentlabel;
    }

    @XmlAttribute
    public void setAdjacentlabel(String adjacentlabel) {
        this.adjacentlabel = adjacentlabel;
    }

    public boolean isOutput() {
        return output;
    }

    @XmlAttribute
    public void setOutput(boolean output) {
        this.output = output;
    }

}
