/*
 * Tokenphrase is a JAXB tokenphrase element describing one token or phrase. Its text, language,
 * normal form, referent, gloss, transliteration, proc, entity type and tt_type are child elements.
 * Salience, the polarity, mood, intensity and aspect scores, an entity flag and an offset are
 * attributes. It can stand as a root element or appear inside a Tokenphraselist. Getters return
 * fields as stored, except isIsanentity, which maps null to false, and fetchSv, which creates the
 * SV list on demand.
 */
package com.welnero.JAXB.atomic;

import com.welnero.JAXB.atomic.semantic.SV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value", "sv", "lang", "norm", "referent", "gloss", "transliteration", "proc", "entitytype", "ttType" })
@XmlRootElement(name = "tokenphrase")

public class Tokenphrase implements Serializable{

	static final long	serialVersionUID	= 42L;

	@XmlElement(required=true)
	private String value;
	@XmlElement(required=true)
	private String lang;
	@XmlElement(required=true)
	private String norm;
	@XmlElement(required=true)
	private String referent;
	@XmlElement(required=true)
	private String gloss;
	@XmlElement(required=true)
	private String transliteration;
	@XmlElement(required=true)
	private String proc;
	@XmlElement(required=true)
	private String entitytype;
	
	// The field is ttType but the element is named tt_type.
	@XmlElement(name = "tt_type", required=true)
	private String ttType;

	
	
	// Boxed numeric attributes like this one are omitted from output while null.
	@XmlAttribute(name = "salience")
	private Integer salience;


	@XmlAttribute(name = "polarity")
	private Double polarity;
	
	
	@XmlAttribute(name = "mood")
	private Double mood;
	
	@XmlAttribute(name = "intensity")
	private Double intensity;
	
	@XmlAttribute(name = "aspect")
	private Double aspect;
	
	
	// Boxed so an unset flag is omitted from output; isIsanentity reports that case as false.
	@XmlAttribute(name = "isanentity")
	private Boolean isanentity;

	
	// A single offset, unlike Entity.Instance, which keeps a list of offsets.
	@XmlAttribute(name = "offset")
	private Integer offset;

	
	public String getValue() {
		return value;
	}

	
	public void setValue(String value) {
		this.value = value;
	}

	
	
	public String getLang() {
		return lang;
	}

	
	public void setLang(String value) {
		this.lang = value;
	}


	
	public String getNorm() {
		return norm;
	}
	
	
	public void setNorm(String value) {
		this.norm = value;
	}


	public String getReferent() {
		return referent;
	}


	
	public void setReferent(String value) {
		this.referent = value;
	}


	
	public String getGloss() {
		return gloss;
	}


	
	public void setGloss(String value) {
		this.gloss = value;
	}


	
	public String getTransliteration() {
		return transliteration;
	}


	
	public void setTransliteration(String value) {
		this.transliteration = value;
	}


	
	public String getProc() {
		return proc;
	}


	
	public void setProc(String value) {
		this.proc = value;
	}


	
	public String getEntitytype() {
		return entitytype;
	}


	
	public void setEntitytype(String value) {
		this.entitytype = value;
	}


	
	public String getTtType() {
		return ttType;
	}


	
	public void setTtType(String value) {
		this.ttType = value;
	}


	
	public Integer getSalience() {
		return salience;
	}


	
	public void setSalience(Integer value) {
		this.salience = value;
	}


	public Double getPolarity() {
		return polarity;
	}

	
	public void setPolarity ( Double value ) {
		this.polarity = value;
	}

	
	// Returns false when the attribute was never set or was absent from the input, otherwise the
	// stored value.
	public boolean isIsanentity() {
		
		if (isanentity == null) {

			return false;
		}
		return isanentity;
	}

	
	public void setIsanentity(Boolean value) {
		this.isanentity = value;
	}

	public Integer getOffset ( ) {
		return this.offset;
	}
	
	
	public void setOffset ( Integer value ) {
		this.offset = value;
	}
	
	// SV entries are grouped inside one sv wrapper element and handled through @XmlAnyElement.
	@XmlElementWrapper(name="sv")
	@XmlAnyElement	
	private List<SV> sv;


	// Returns the field as is, null until set or filled by unmarshalling; fetchSv is the variant
	// that creates it.
	public List<SV> getSv() {
		return sv;
	}


	
	public void setSv(List<SV> sv) {
		this.sv = sv;
	}
	
	// Creates an empty list on first call and returns it live, so callers add SV entries through
	// it.
	public List<SV> fetchSv () {
		if (sv == null) {
			sv = new ArrayList<>();
		}
		return sv;
	}


	
	public Double getMood() {
		return mood;
	}

	
	public void setMood(Double mood) {
		this.mood = mood;
	}


	
	public Double getIntensity() {
		return intensity;
	}


	
	public void setIntensity(Double intensity) {
		this.intensity = intensity;
	}


	
	public Double getAspect() {
		return aspect;
	}


	
	public void setAspect(Double aspect) {
		this.aspect = aspect;
	}
}
