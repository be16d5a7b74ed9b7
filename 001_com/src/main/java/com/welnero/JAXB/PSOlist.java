package com.welnero.JAXB;

import com.welnero.JAXB.atomic.PSO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}uri"/>
 *         &lt;element ref="{}sourceID"/>
 *         &lt;element ref="{}PSO" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"uri", "sourceID", "pso"})
@XmlRootElement(name = "PSOlist")
public class PSOlist implements Serializable {

	// Shares the package-wide fixed serialVersionUID.
	static final long serialVersionUID = 42L;
	@XmlElement(required = false)
	private String uri;
	@XmlElement(required = false)
	private String sourceID;
	// Each item is written as a repeated PSO element with no wrapper element around the list.
	@XmlElement(name = "PSO")
	private List<PSO> pso;

	/**
	 * Gets the value of the sourceID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSourceID() {
		return sourceID;
	}

	/**
	 * Sets the value of the sourceID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSourceID(String value) {
		this.sourceID = value;
	}

	/**
	 * Gets the value of the uri property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * Sets the value of the uri property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setUri(String value) {
		this.uri = value;
	}

	/**
	 * Gets the value of the pSO property.
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pSO property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPSO().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PSO }
	 *
	 */
	public List<PSO> getPSO() {
		// There is no setter, so callers must fill this live list; creating it lazily keeps the
		// getter from ever returning null.
		if (pso == null) {
			pso = new ArrayList<PSO>();
		}
		return this.pso;
	}

}
