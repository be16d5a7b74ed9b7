/**
 * Binds every element in this package to one qualified namespace, written with the rsk prefix when
 * marshalled.
 */
@XmlSchema(namespace = "http://welnero.com/Schema", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://welnero.com/Schema", prefix = "rsk"))
package com.welnero.inlineXML;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
