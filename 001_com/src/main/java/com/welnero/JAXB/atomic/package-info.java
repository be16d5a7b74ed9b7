/**
 * Puts every class in this package in the given namespace, written as the default namespace with
 * qualified local elements.
 */
@XmlSchema(namespace = "http://www.textanalytics.example/schema/TextAnalytics", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://www.textanalytics.example/schema/TextAnalytics", prefix = ""))
package com.welnero.JAXB.atomic;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
