package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.GenericSVAdapter;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ID is listed in propOrder but is mapped as an XML attribute.
 */
@XmlType(propOrder = {"ID", "description", "comment","order", "example", "ignoreEOL", "langconstraint", "result", "when"})
public class Rule {

    @XmlAttribute
    private String ID;    
    // Only present in the XML when true, because setDisabled stores false as null.
    @XmlAttribute(required = false)
    private Boolean disabled;
    private String description = "";
    // null means no order was given, which is distinct from 0.
    private Integer order = null;
    private Boolean ignoreEOL;
    @XmlElementWrapper(name = "langconstraint")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private ArrayList<String> langconstraint;
    private Result result;
    private When when;
    private String comment;
    // Unlike langconstraint, this list is not created lazily, so getExample may return null.
    private ArrayList<String> example;

    /**
     * @return the disabled
     */
    public Boolean getDisabled() {
        // Returns the raw value, null when not disabled. Use isDisabled for a plain true or false.
        return disabled;
    }

    /**
     * @return the example
     */
    public ArrayList<String> getExample() {
        return example;
    }

    /**
     * @param example the example to set
     */
    public void setExample(ArrayList<String> example) {
        this.example = example;
    }

    /**
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @param comment the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @return the ID
     */
    public String getID() {
        return ID;
    }

    /**
     * @param rulenumber the ID to set
     */
    public void setID(String rulenumber) {
        this.ID = rulenumber;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the order 
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * @param order  the order to set
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * @return the ignoreEOL
     */
    public Boolean getIgnoreEOL() {
        return ignoreEOL;
    }

    /**
     * @param ignoreEOL the ignoreEOL to set
     */
    public void setIgnoreEOL(Boolean ignoreEOL) {
        this.ignoreEOL = ignoreEOL;
    }

    /**
     * @return the result
     */
    public Result getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * @return the when
     */
    public When getWhen() {
        return when;
    }

    /**
     * @param when the when to set
     */
    public void setWhen(When when) {
        this.when = when;
    }

    /**
     * @return the langconstraint
     */
    public ArrayList<String> getLangconstraint() {
        // Creates the list on first access so callers can add to it directly.
        if (langconstraint == null) {
            langconstraint = new ArrayList<>();
        }
        return langconstraint;
    }

    /**
     * @param langconstraint the langconstraint to set
     */
    public void setLangconstraint(ArrayList<String> langconstraint) {
        this.langconstraint = langconstraint;
    }
    
     public boolean isDisabled() {
        return disabled != null && disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled ? Boolean.TRUE : null;
    }

}
