/*
 * Topic is a JAXB category element whose text is an integer value, with tag and category
 * attributes; the constructors fill tag, value and optionally category.
 */
package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement( name="category")

public class Topic implements Serializable
{

	static final long					serialVersionUID	= 42L;

	
	public Topic () {}
	
	// cat goes to tag and parents to category, so Topic("sports", "news", 3) marshals as a
	// category element with tag sports, category news and text 3.
	public Topic ( String cat, String parents, int value ) {
		this.tag = cat;
		this.category = parents;
		this.value = value;
	}
	
	// Leaves category null, so that attribute is omitted.
	public Topic ( String cat, int value ) {
		this.tag = cat;
		this.value = value;
	}
	
	
	
	// Primitive int, so an unset value is written as 0.
	@XmlValue
    private int value;

    @XmlAttribute(name = "tag")
    private String tag;

    @XmlAttribute(name = "category")
    private String category;

    
    public int getValue() {
        return value;
    }

    
    public void setValue(int value) {
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    
    public void setTag(String value) {
        this.tag = value;
    }

    public String getCategory() {
		return category;
	}


	
	public void setCategory(String category) {
		this.category = category;
	}

}
