/*
 * Holds a single name that JAXB reads from and writes to an XML attribute.
 */
package com.welnero.rulesjaxb.objects;

import javax.xml.bind.annotation.XmlAttribute;

class UseGroup {
	
	 public UseGroup() {
	 }
	
	 @XmlAttribute
	 private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
