package com.welnero.JAXB.atomic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The subject or object of a PSO: a reference to an entity by its ids (eid, iid, sid), with the
 * entity type and the offset of the mention as attributes and the entity norm as element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "norm" })
public class EntityLink implements Serializable {

	static final long serialVersionUID = 42L;

	@XmlElement
	private String norm;

	@XmlAttribute(name = "type")
	private String type;

	@XmlAttribute(name = "eid")
	private String eid;

	@XmlAttribute(name = "iid")
	private String iid;

	@XmlAttribute(name = "sid")
	private String sid;

	@XmlAttribute(name = "offset")
	private int offset;

	public EntityLink() {
	}

	public String getNorm() {
		return norm;
	}

	public void setNorm(String norm) {
		this.norm = norm;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getIid() {
		return iid;
	}

	public void setIid(String iid) {
		this.iid = iid;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
