/*
 * JAXB-mapped lock element bound through its fields: lockname is an XML attribute and value is the
 * element text. License.validateKey dispatches on lockname and reads value as a version pattern, a
 * user count or MAC address text.
 */
package com.welnero.LicenseCheck;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@XmlType(name = "Lock", propOrder = {"value"
})
public class Lock {
    @XmlAttribute
    private String lockname;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public Lock(){ 
    }
	public Lock(String lockname){ 
		this.lockname = lockname;
	}

    public String getLockname() {
        return lockname;
    }

    public void setLockname(String lockname) {
        this.lockname = lockname;
    }

    @XmlValue
    private String value;
    
    
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
