/**
 * Same namespace as com.welnero.JAXB, whose classes these extend: MOXy writes the inherited
 * elements in the root's default namespace, so an extended document reads back as its JAXB base.
 */
@XmlSchema(namespace = "http://www.textanalytics.example/schema/TextAnalytics", xmlns = @XmlNs(namespaceURI = "http://www.textanalytics.example/schema/TextAnalytics", prefix = ""))
package com.welnero.objects;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
