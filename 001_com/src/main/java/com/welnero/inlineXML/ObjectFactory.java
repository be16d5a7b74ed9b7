package com.welnero.inlineXML;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.welnero.inlineXML package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name must match the XmlElementDecl below and the XmlElementRef on
     * Welnero.Text.content, or entity elements will not bind.
     */
    private final static QName _WelneroTextEntity_QNAME = new QName("http://welnero.com/Schema", "entity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.welnero.inlineXML
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Welnero }
     *
     */
    public Welnero createWelnero() {
        return new Welnero();
    }

    /**
     * Create an instance of {@link Welnero.Text }
     *
     */
    public Welnero.Text createWelneroText() {
        return new Welnero.Text();
    }

    /**
     * Create an instance of {@link Welnero.Text.Entity }
     *
     */
    public Welnero.Text.Entity createWelneroTextEntity() {
        return new Welnero.Text.Entity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link Welnero.Text.Entity }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://welnero.com/Schema", name = "entity", scope = Welnero.Text.class)
    public JAXBElement<Welnero.Text.Entity> createWelneroTextEntity(Welnero.Text.Entity value) {
        // The Welnero.Text.class scope limits this declaration to entity elements nested in a text
        // element. The wrapper carries the QName, so marshalling writes a qualified entity
        // element.
        return new JAXBElement<Welnero.Text.Entity>(_WelneroTextEntity_QNAME, Welnero.Text.Entity.class, Welnero.Text.class, value);
    }

}
