/**
 * An empty prefix makes the Welnero namespace the default, so elements are written without a
 * prefix.
 */
@XmlSchema(namespace = "http://www.welnero.com/schema/Welnero", xmlns = @XmlNs(namespaceURI = "http://www.welnero.com/schema/Welnero", prefix = ""))
package com.welnero.JAXB.atomic.semantic;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
