/*
 * Carries one metadata pair through JAXB, which reads and writes the private fields directly; the
 * empty constructor serves unmarshalling, the two-argument one building pairs in code.
 */
package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A metadata item: the name attribute holds the key, the element text the value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class KeyValue implements Serializable {

	static final long serialVersionUID = 42L;

	@XmlAttribute(name = "name")
	private String name;

	// With @XmlValue as the element's text, JAXB allows no child elements alongside it, only
	// attributes such as name.
	@XmlValue
	private String value;

	public KeyValue() {
	}

	public KeyValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
