package com.welnero.JAXB;

import com.welnero.JAXB.atomic.Codeblock;
import com.welnero.JAXB.atomic.KeyValue;
import com.welnero.JAXB.atomic.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"uri", "sourceID", "author", "lang", "text", "metadata", "codeblocks",
		"languages"})
@XmlRootElement(name = "FileData")
public class FileData implements Serializable {

	// With FIELD access JAXB reads and writes these fields directly, so the getters' lazy defaults
	// do not run during unmarshalling.
	@XmlElement
	private String sourceID;
	@XmlElement
	private String uri;
	@XmlElement
	private String lang;
	@XmlElement
	private String text;
	// Set when getting the authors, then we use it to reduce the number of lookups
	@XmlTransient
	private String author;
	// Shares the package-wide fixed serialVersionUID.
	static final long serialVersionUID = 42L;

	@XmlElementWrapper(name = "filemetadata")
	@XmlElement
	private List<KeyValue> metadata;

	@XmlElementWrapper(name = "codeblocks")
	@XmlElement(name = "codeblock")
	private List<Codeblock> codeblocks;

	@XmlElementWrapper(name = "languages")
	@XmlElement(name = "language")
	private List<Language> languages;

	public FileData() {
	}

	public FileData(String sourceID) {
		this.sourceID = sourceID;
	}

	/*
	 * Get authors from the metadata. This should be made generic so it finds any valid info.
	 */
	@XmlElement
	public String getAuthor() {

		// The author is cached on first success, so later changes to the metadata list do not
		// change the returned author unless setAuthor resets it.
		if (author == null && metadata != null) {
			for (KeyValue kv : metadata) {
				// Matches the key case-insensitively and keeps only the first match; a KeyValue
				// with a null name throws here.
				if (kv.getName().equalsIgnoreCase("author")) {
					author = kv.getValue();
					break;
				}
			}
		}

		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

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
	 * Gets the value of the text property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the value of the text property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setText(String value) {
		this.text = value;
	}

	/**
	 * Gets the value of the metadata property.
	 *
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
	 * modification you make to the returned list will be present inside the JAXB object.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre> getMetadata().add(newItem); </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link KeyValue }
	 */
	public List<KeyValue> getMetadata() {
		// Lazily creating the list means a later marshal emits an empty filemetadata wrapper
		// rather than omitting it.
		if (metadata == null) {
			metadata = new ArrayList<KeyValue>();
		}
		return this.metadata;
	}

	public void setMetadata(List<KeyValue> metadata) {
		this.metadata = metadata;
	}

	// Unlike getAuthor this compares names case-sensitively and returns the first match or null.
	// Calling it creates an empty metadata list if there was none.
	public String getMetaItem(String name) {

		for (KeyValue kv : getMetadata()) {
			if (kv.getName().equals(name))
				return kv.getValue();
		}

		return null;

	}

	/**
	 * Gets the value of the codeblocks property.
	 *
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
	 * modification you make to the returned list will be present inside the JAXB object.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>    getCodeblocks().add(newItem); </pre> <p> Objects of the following type(s) are
	 * allowed in the list {@link Codeblock }
	 */
	public List<Codeblock> getCodeblocks() {
		if (codeblocks == null) {
			codeblocks = new ArrayList<Codeblock>();
		}
		return this.codeblocks;
	}

	public void setCodeblocks(List<Codeblock> codeblocks) {
		this.codeblocks = codeblocks;
	}

	/**
	 * Gets the value of the languages property.
	 *
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
	 * modification you make to the returned list will be present inside the JAXB object.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>    getLanguages().add(newItem); </pre> <p>
	 *
	 * <p>Objects of the following type(s) are allowed in the list {@link Language }
	 */
	public List<Language> getLanguages() {
		if (languages == null) {
			languages = new ArrayList<Language>();
		}
		return this.languages;
	}

	public void setLanguages(List<Language> languages) {
		this.languages = languages;
	}

	// Recordkeeping, processing language
	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

}
