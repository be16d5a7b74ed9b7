package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An identified language, written as a language element whose name attribute is the language name
 * and whose text is its score.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "score" })
@XmlRootElement(name = "language")
public class Language implements Serializable {

	static final long serialVersionUID = 42L;

	@XmlAttribute(name = "name")
	private String name;

	@XmlValue
	private int score;

	public Language() {
	}

	public Language(String name, int score) {
		this.name = name;
		this.score = score;
	}
}
