/*
 * Root tokenphraselist element holding a uri, a sourceID and a list of Tokenphrase children. JAXB
 * reads and writes the fields directly, in that element order.
 */
package com.welnero.JAXB;

import com.welnero.JAXB.atomic.Tokenphrase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uri", "sourceID", "tokenphrases" })
@XmlRootElement(name = "tokenphraselist")

public class Tokenphraselist implements Serializable{
   
	static final long	serialVersionUID	= 42L;
	
	public Tokenphraselist() {
	}

	@XmlElement(required=true)
	private String uri;

	@XmlElement(required=true)
	private String sourceID;
	
	
	public String getSourceID () {
		return sourceID;
	}
	
	public void setSourceID ( String value ) {
		this.sourceID = value;
	}
	
	public String getUri() {
		return uri;
	}

	
	public void setUri(String value) {
		this.uri = value;
	}

	

	// Each entry is written as its own tokenphrase element, with no wrapper element.
	@XmlElement(name = "tokenphrase")
	private List<Tokenphrase> tokenphrases;

	// Creates the list on first call and returns it live, so callers add entries through it; there
	// is no setter for the list.
	public List<Tokenphrase> getTokenphrases() {
		if (this.tokenphrases == null) {
			this.tokenphrases = new ArrayList<>();
		}
		return this.tokenphrases;
	}
	


}
