package com.welnero.lxobjects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;

/**
 * The Types element of PSOtypes.xml: its category children in document order.
 */
public class CategoryList {
	private ArrayList<Category> category;

	public CategoryList() {
	}

	/**
	 * Never returns null; a missing list is replaced by an empty one that later adds go into.
	 */
	public ArrayList<Category> getCategory() {
		if (this.category == null)
			this.category = new ArrayList<Category>();
		return this.category;
	}

	@XmlElement(name = "category")
	public void setCategory(ArrayList<Category> category) {
		this.category = category;
	}
}
