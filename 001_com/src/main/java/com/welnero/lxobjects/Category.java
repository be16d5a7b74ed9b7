/*
 * JAXB-bound holder for one named group of PSOType entries, read from a category element whose
 * name attribute sets the name and whose PSOType child elements fill the list.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "category")
public class Category {
	private String name;
	private ArrayList<PSOType> PSOType;
	
	public Category() {
	}

	
	public String getName() {
		return name;
	}

	@XmlAttribute
	public void setName(String name) {
		this.name = name;
    }

	
	/**
	 * Creates the list on first call, so callers such as PSOTypes can iterate it without a null
	 * check even when the XML held no PSOType elements.
	 */
	public ArrayList<PSOType> getPSOType() {
		if (this.PSOType == null)
			this.PSOType = new ArrayList<PSOType>();
		return this.PSOType;
	}
	
	@XmlElement(name = "PSOType")
	public void setPSOType (ArrayList<PSOType> types) {
		this.PSOType = types;
	}
}
