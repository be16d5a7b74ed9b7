package com.welnero.JAXB.atomic;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB uses to find the ERef element declaration for InlineText content.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the name and namespace on the XmlElementRef in InlineText, or ERef elements are
     * not bound.
     */
    private final static QName _InlineTexteRef_QNAME = new QName("http://www.textanalytics.example/schema/TextAnalytics", "ERef");

	public ObjectFactory() {
    }

	  /**
	   * Create an instance of {@link InlineText }
	   * 
	   */
 
    public InlineText createInlineText() {
        return new InlineText();
    }
    
    /**
     * Create an instance of {@link InlineText.ERef }
     * 
     */
    public InlineText.ERef createWelneroTextEntity() {
        return new InlineText.ERef();
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InlineText.ERef }{@code >}
     * @param value object to wrap
     */
    @XmlElementDecl(namespace = "http://www.textanalytics.example/schema/TextAnalytics", name = "ERef", scope = InlineText.class)
    public JAXBElement<InlineText.ERef> createWelneroTextEntity(InlineText.ERef value) {
        return new JAXBElement<InlineText.ERef>(_InlineTexteRef_QNAME, InlineText.ERef.class, InlineText.class, value);
    }
   
}
