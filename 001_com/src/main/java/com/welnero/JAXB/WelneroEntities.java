package com.welnero.JAXB;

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
 *         &lt;element ref="{}uri"/>
 *         &lt;element ref="{}sourceID"/>
 *         &lt;element ref="{}FileData"/>
 *         &lt;element ref="{}entitylist"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "uri", "sourceID", "filedata", "entitylist" })
@XmlRootElement(name = "WelneroEntities")
@Deprecated
public class WelneroEntities {

	@XmlElement
	private String uri;
	@XmlElement
	private String sourceID;
	@XmlElement
	private FileData filedata;
	@XmlElement
	private Entitylist entitylist;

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
		// element instead of omitting it.
		if (filedata == null) {
			filedata = new FileData();
		}

		return filedata;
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
	 * Gets the value of the entitylist property.
	 *
	 * @return possible object is {@link Entitylist }
	 *     
	 */
	public Entitylist getEntitylist() {
		// Same lazy default as filedata, so this getter never returns null.
		if (entitylist == null)
			entitylist = new Entitylist();
		return entitylist;
	}

	/**
	 * Sets the value of the entitylist property.
	 *
	 * @param value allowed object is {@link Entitylist }
	 *     
	 */
	public void setEntitylist(Entitylist entitylist) {
		this.entitylist = entitylist;
	}

}
