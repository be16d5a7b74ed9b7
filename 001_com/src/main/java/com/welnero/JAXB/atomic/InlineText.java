package com.welnero.JAXB.atomic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Mixed content: the list holds plain text strings interleaved with ERef elements in document
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
public class InlineText
    implements Serializable
{
	

	static final long					serialVersionUID	= 42L;
	
	// Only ERef elements in this namespace are accepted as child elements; any other text is kept
	// as String items.
	@XmlElementRef(name = "ERef", namespace = "http://www.textanalytics.example/schema/TextAnalytics", type = JAXBElement.class, required = false)
    @XmlMixed
    private List<Serializable> content;

    /**
     * Gets the value of the content property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String}
     * {@link JAXBElement }{@code <}{@link InlineText.ERef }{@code >}
     *
     *
     */
    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }
    
    // Value is the element text; every other field is an attribute, so propOrder does not affect
    // output order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(propOrder = { "type", "value", "eid", "sid", "polarity", "mood", "intensity", "aspect", "norm" })
    public static class ERef implements Serializable
    {

		static final long	serialVersionUID	= 43L;
		
		@XmlAttribute( name = "type")
		private String type;

		@XmlValue
		private String value;		
		@XmlAttribute(name = "eid")
		private String eid;
		@XmlAttribute(name = "sid")
		private String sid;
		// A primitive double, so polarity is always written, as 0.0 when never set.
		@XmlAttribute(name = "polarity")
		private double polarity;
		
		@XmlAttribute(name = "mood")
		private Double mood;
		
		@XmlAttribute(name = "intensity")
		private Double intensity;
		
		@XmlAttribute(name = "aspect")
		private Double aspect;
		
		
		@XmlAttribute(name = "norm")
		private String norm;

		public String getValue() {
			return value;
		}
		
		public void setValue ( String value ) {
			this.value = value;
		}
		
		public String getEid() {
			return eid;
		}

		public void setEid (String value ) {
			this.eid = value;
		}

		public String getSid() {
			return sid;
		}

		public void setSid ( String value ) {
			this.sid = value;
		}

		// Boxes the primitive field, so this never returns null.
		public Double getPolarity() {
			return polarity;
		}

		// Passing null unboxes and throws NullPointerException.
		public void setPolarity ( Double value ) {
			this.polarity = value;
		}

		
		public String getNorm() {
			return norm;
		}
		
		public void setNorm ( String value ) {
			this.norm = value;
		}
		
		public String getType() {
			return type;
		}

		
		public void setType(String type) {
			this.type = type;
		}

		public Double getMood() {
			return mood;
		}

		
		public void setMood(Double mood) {
			this.mood = mood;
		}

		public Double getIntensity() {
			return intensity;
		}

		
		public void setIntensity(Double intensity) {
			this.intensity = intensity;
		}

		public Double getAspect() {
			return aspect;
		}

		
		public void setAspect(Double aspect) {
			this.aspect = aspect;
		}
		

    }


}
