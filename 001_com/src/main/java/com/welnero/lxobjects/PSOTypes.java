package com.welnero.lxobjects;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "PSOTypes")
public class PSOTypes {
	private String copyright;
	private DefaultType defaultType;
	private CategoryList types;
	private ArrayList<PSOType> fullPSOTypeList;
	// lazily built lookup of all PSO types by name
	private HashMap<String, PSOType> fullPSOTypeHM;

	public PSOTypes() {

	}

	public String getCopyright() {
		return this.copyright;
	}

	@XmlAttribute
	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public DefaultType getDefaultType() {
		return defaultType;
	}

	@XmlElement(name = "DefaultType")
	public void setDefaultType(DefaultType defaultType) {
		this.defaultType = defaultType;
	}

	public CategoryList getTypes() {
		return types;
	}

	@XmlElement(name = "Types")
	public void setTypes(CategoryList types) {
		this.types = types;
	}

	/**
	 * Concatenates each category's PSOType list in order, e.g. categories with 2 and 3 types give
	 * 5 entries; types must be non-null by this point.
	 */
	public ArrayList<PSOType> getFullPSOTypeList() {
		if (fullPSOTypeList == null) {
			fullPSOTypeList = new ArrayList<PSOType>();
			for (Category category : types.getCategory()) {
				ArrayList<PSOType> psoType = category.getPSOType();
				fullPSOTypeList.addAll(psoType);
			}
		}
		return fullPSOTypeList;
	}

	/**
	 * Keys entries by PSOType name; a name repeated across categories keeps the last one met, so
	 * the map can hold fewer entries than the flat list.
	 */
	public HashMap<String, PSOType> getFullPSOTypeHM() {
		if (this.fullPSOTypeHM == null) {
			this.fullPSOTypeHM = new HashMap<>();
			for (Category category : this.types.getCategory()) {
				ArrayList<PSOType> psoTypelist = category.getPSOType();
				for (PSOType psotype : psoTypelist) {
					this.fullPSOTypeHM.put(psotype.getName(), psotype);
				}
			}
		}
		return this.fullPSOTypeHM;
	}

}
