/**
 * Puts this package's JAXB types in one XML namespace, with unqualified local elements.
 */
@XmlSchema(namespace = "http://schemas.example/schema/GeoGravy", elementFormDefault = XmlNsForm.UNQUALIFIED)
package com.welnero.geogravy.persistence;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
