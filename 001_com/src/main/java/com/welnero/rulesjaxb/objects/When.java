/*
 * JAXB root element holding only an ordered list of Token children.
 */
package com.welnero.rulesjaxb.objects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class When {
	
	/**
	 * Access type NONE binds only this annotated field, not the getter and setter.
	 */
	@XmlElement
	ArrayList<Token> T;

	public ArrayList<Token> getT() {
		return T;
	}

	public void setT(ArrayList<Token> T) {
		this.T = T;
	}
}
