/**
 * Makes elements of the tokenizing package namespace-qualified and leaves attribute form unset.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, attributeFormDefault = XmlNsForm.UNSET)
package com.welnero.bindings.tokenizing;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
