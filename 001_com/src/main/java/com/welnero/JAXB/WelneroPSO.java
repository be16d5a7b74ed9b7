package com.welnero.JAXB;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * </p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}uri"/>
 *         &lt;element ref="{}sourceID"/>
 *         &lt;element ref="{}FileData"/>
 *         &lt;element ref="{}PSOlist"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uri", "sourceID", "filedata", "PSOlist" })
@XmlRootElement(name = "WelneroEntities")
public class WelneroPSO {

	// Although a separate class, it uses the root element name WelneroEntities, so a JAXB context
	// holding both classes would see two classes for the same root name.
	@XmlElement
	private String uri;
	@XmlElement
	private String sourceID;
	@XmlElement
	private FileData filedata;
	// The field shares its name with the PSOlist type, so the bare name here means the field.
	@XmlElement(name = "PSOlist")
	private PSOlist PSOlist;

	/**
	 * Gets the value of the sourceID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceID() {
		return sourceID;
	}

	/**
	 * Sets the value of the sourceID property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSourceID(String value) {
		this.sourceID = value;
	}

	/**
	 * Gets the value of the uri property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * Sets the value of the uri property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUri(String value) {
		this.uri = value;
	}

	/**
	 * Gets the value of the filedata property.
	 * 
	 * @return possible object is {@link FileData }
	 * 
	 */
	public FileData getFiledata() {
		// Lazily creating the child means a marshal after this call writes an empty FileData
		// element.
		if (filedata == null) {
			this.filedata = new FileData();
		}
		return this.filedata;
	}

	/**
	 * Sets the value of the filedata property.
	 * 
	 * @param value allowed object is {@link FileData }
	 * 
	 */
	public void setFiledata(FileData filedata) {
		this.filedata = filedata;
	}

	/**
	 * Gets the value of the PSOlist property.
	 * 
	 * @return possible object is {@link PSOlist }
	 * 
	 */
	public PSOlist getPSOlist() {
		// Never returns null; the setter for this field is named setPlist, so bean tools do not
		// pair it with this getter.
		if (PSOlist == null)
			PSOlist = new PSOlist();
		return PSOlist;
	}

	/**
	 * Sets the value of the PSOlist property.
	 * 
	 * @param value allowed object is {@link PSOlist }
	 * 
	 */
	public void setPlist(PSOlist psolist) {
		this.PSOlist = psolist;
	}

}
