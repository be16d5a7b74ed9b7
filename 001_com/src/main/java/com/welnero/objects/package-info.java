/**
 * Puts every element of this package in this namespace and binds it as the default, so output
 * carries no prefix.
 */
@XmlSchema(namespace = "http://www.vendor.example/schema/Core", xmlns = @XmlNs(namespaceURI = "http://www.vendor.example/schema/Core", prefix = ""))
package com.welnero.objects;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
