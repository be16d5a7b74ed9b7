/*
 * PSO holds one predicate-subject-object relation for JAXB. The predicate text and its gloss, plus
 * subject and object EntityLink values, are child elements. Type, predicatetype, typeID, subtype,
 * curated and the predicate offsets are attributes. It is a plain holder: each getter returns its
 * field as stored, with no defaults or checks.
 */
package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in the order predicate, predicategloss, subject, object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "predicate", "predicategloss", "subject", "object" })
public class PSO implements Serializable
{

	static final long serialVersionUID	= 42L;
	
	
    @XmlElement(required = true)
    private String predicate;
    
    @XmlElement(required = true)
    private String predicategloss;
    
    // Subject and object are nested EntityLink elements, whose content is defined by EntityLink
    // rather than here.
    @XmlElement(required = true)
    private EntityLink subject;
    
    @XmlElement(required = true)
    private EntityLink object;
    
    @XmlAttribute(name = "type")
    private String type;

    
    @XmlAttribute(name = "predicatetype")
    private String predicatetype;
    
    @XmlAttribute(  name = "typeID")
    private String typeID;
    
    @XmlAttribute( name="subtype")
    private String subtype;
    
    // Boolean attribute left null when unset, so marshalling omits it rather than writing false.
    @XmlAttribute( required = false)
    private Boolean curated;
    
    // predicateOffsetStart and predicateOffsetEnd are optional Integer attributes named after
    // their fields, omitted from output while null.
    @XmlAttribute( required = false)
    private Integer predicateOffsetStart;
    
    @XmlAttribute( required = false)
    private Integer predicateOffsetEnd;
    
     public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String value) {
        this.predicate = value;
    }

    public String getPredicategloss() {
		return predicategloss;
	}

	public void setPredicategloss(String value) {
		this.predicategloss = value;
	}

	public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }
    
    public String getPredicatetype () {
        return predicatetype;
    }

    public void setPredicatetype ( String value ) {
        this.predicatetype = value;
    }
    
    
    public EntityLink getSubject() {
		return subject;
	}

	
	public void setSubject(EntityLink subject) {
		this.subject = subject;
	}

	
	public EntityLink getObject() {
		return object;
	}

	
	public void setObject(EntityLink object) {
		this.object = object;
	}

	
	public String getSubtype() {
		return subtype;
	}

	
	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	
	public Boolean getCurated() {
		return curated;
	}

	
	public void setCurated(Boolean curated) {
		this.curated = curated;
	}

	
	public Integer getPredicateOffsetStart() {
		return predicateOffsetStart;
	}

	
	public void setPredicateOffsetStart(Integer predicateOffsetStart) {
		this.predicateOffsetStart = predicateOffsetStart;
	}

	
	public Integer getPredicateOffsetEnd() {
		return predicateOffsetEnd;
	}

	
	public void setPredicateOffsetEnd(Integer predicateOffsetEnd) {
		this.predicateOffsetEnd = predicateOffsetEnd;
	}

	public String getTypeID() {
		return typeID;
	}

	
	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}


	

}
