package com.welnero.JAXB;

import com.welnero.JAXB.atomic.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The languages identified in a document, highest score first, as repeated language elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "languages" })
@XmlRootElement(name = "languagelist")
public class Languagelist implements Serializable {

	static final long serialVersionUID = 42L;

	@XmlElement(name = "language")
	private List<Language> languages;

	public Languagelist() {
	}

	// Created on first use, so adds go into the list the object holds.
	public List<Language> getLanguages() {
		if (this.languages == null) {
			this.languages = new ArrayList<Language>();
		}
		return this.languages;
	}

	public void setLanguages(List<Language> languages) {
		this.languages = languages;
	}
}
