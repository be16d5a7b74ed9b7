/*
 * JAXB-mapped license key element: through the annotated getters, the key name is bound as an XML
 * attribute and the key text as the element's content.
 */
package com.welnero.LicenseCheck;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

@XmlRootElement
public class LicenseKey {
    

    @XmlAttribute
    public String getKey() {
        return key;
    }

    public void setKey(String keyname) {
        this.key = keyname;
    }
    
    private String key;
    
    private String keyvalue;
    
    @XmlValue
    public String getKeyvalue() {
        return keyvalue;
    }

    public void setKeyvalue(String keyvalue) {
        this.keyvalue = keyvalue;
    }
    
    
}
