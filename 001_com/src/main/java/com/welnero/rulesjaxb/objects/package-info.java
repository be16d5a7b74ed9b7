/**
 * JAXB writes and expects every local element of this package namespace-qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED)
package com.welnero.rulesjaxb.objects;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
