/**
 * Binds the package to this namespace and declares it with an empty prefix, so it is written as
 * the default namespace. Local elements are qualified, as MOXy writes and reads them in it.
 */
@XmlSchema(namespace = "http://www.textanalytics.example/schema/TextAnalytics", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://www.textanalytics.example/schema/TextAnalytics", prefix = ""))
package com.welnero.JAXB;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
