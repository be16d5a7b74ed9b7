package com.welnero.JAXB;

import com.welnero.JAXB.atomic.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}entity" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "entities" })
@XmlRootElement(name = "entitylist")
public class Entitylist implements Serializable {

	// Every serializable class in this package uses the same fixed serialVersionUID, so field
	// changes here do not change the stream identity.
	static final long serialVersionUID = 42L;

	@XmlElement(name = "entity")
	protected List<Entity> entities;

	public List<Entity> getEntities() {

		if (this.entities == null) {
			this.entities = new ArrayList<Entity>();
		}
		return this.entities;
	}

	public void setEntities(List<Entity> entities) {
		this.entities = entities;
	}

	// Returns the entity with this eid, creating and appending a new one if none matches, so a
	// lookup always grows the list on a miss.
	public Entity getEntity(String eid) {

		if (this.entities == null)
			getEntities();

		Entity entity = null;

		// If it exists return it, else create a new one and return it.
		for (Entity e : this.entities) {
			// Assumes every stored entity has a non-null eid; a null eid in the list throws here.
			if (e.getEid().equals(eid)) {
				entity = e;
				break;
			}
		}

		if (entity == null) {
			entity = new Entity(eid);
			this.entities.add(entity);
		}

		return entity;
	}

}
