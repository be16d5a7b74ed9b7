package com.welnero.inlineXML;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}text"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "text"
})
@XmlRootElement(name = "welnero")
public class Welnero {

    // The field starts null, so getText() returns null until setText or unmarshalling fills it.
    @XmlElement(required = true)
    protected Welnero.Text text;

    /**
     * Gets the value of the text property.
     *
     * @return possible object is {@link Welnero.Text }
     *
     */
    public Welnero.Text getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value allowed object is {@link Welnero.Text }
     *
     */
    public void setText(Welnero.Text value) {
        this.text = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}entity" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Text {

        // XmlMixed with XmlElementRef keeps text runs and entity elements in document order. Text
        // arrives as String and each entity as JAXBElement<Entity>, both Serializable, hence the
        // list type. For example "A <entity>B</entity> C" gives ["A ", JAXBElement(B), " C"].
        @XmlElementRef(name = "entity", namespace = "http://welnero.com/Schema", type = JAXBElement.class, required = false)
        @XmlMixed
        protected List<Serializable> content;

        /**
         * Gets the value of the content property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the content property.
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
         * {@link String } {@link JAXBElement }{@code <}
         * {@link Welnero.Text.Entity }{@code >}
         *
         *
         */
        public List<Serializable> getContent() {
            // Created lazily, so this never returns null. An absent text body and one that was
            // never read both give an empty list.
            if (content == null) {
                content = new ArrayList<Serializable>();
            }
            return this.content;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         *
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="sid" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="polarity" type="{http://www.w3.org/2001/XMLSchema}double" />
         *       &lt;attribute name="norm" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Entity {

            /**
             * XmlValue maps the element's character content. The other fields are attributes, so
             * Entity binds as simple content.
             */
            @XmlValue
            protected String value;
            /**
             * id, sid and norm are null when their attribute is absent, and a null attribute is
             * left out when marshalling.
             */
            @XmlAttribute(name = "id")
            protected String id;
            @XmlAttribute(name = "sid")
            protected String sid;
            /**
             * Primitive double, so an absent attribute reads as 0.0 and cannot be told apart from
             * an explicit zero. Because it can never be null, it is always written when
             * marshalling.
             */
            @XmlAttribute(name = "polarity")
            protected double polarity;
            @XmlAttribute(name = "norm")
            protected String norm;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Gets the value of the id property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getId() {
                return id;
            }

            /**
             * Sets the value of the id property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setId(String value) {
                this.id = value;
            }

            /**
             * Gets the value of the sid property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getSid() {
                return sid;
            }

            /**
             * Sets the value of the sid property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setSid(String value) {
                this.sid = value;
            }

            /**
             * Gets the value of the polarity property.
             *
             */
            public double getPolarity() {
                // Returns 0.0 when the attribute was absent.
                return polarity;
            }

            /**
             * Sets the value of the polarity property.
             *
             */
            public void setPolarity(double value) {
                this.polarity = value;
            }

            /**
             * Gets the value of the norm property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getNorm() {
                return norm;
            }

            /**
             * Sets the value of the norm property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setNorm(String value) {
                this.norm = value;
            }

        }

    }

}
