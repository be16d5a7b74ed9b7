package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A Unicode code block found in the document, written as a codeblock element whose name attribute
 * is the block name and whose text is the number of characters in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "count" })
@XmlRootElement(name = "codeblock")
public class Codeblock implements Serializable {

	static final long serialVersionUID = 42L;

	@XmlAttribute(name = "name")
	private String name;

	@XmlValue
	private int count;

	public Codeblock() {
	}

	public Codeblock(String name, int count) {
		this.name = name;
		this.count = count;
	}
}
