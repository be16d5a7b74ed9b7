/*
 * JAXB root LxBase with name, date and description child elements, each kept as a plain string;
 * the date is stored as text and never parsed.
 */
package com.welnero.lxobjects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "LxBase")
public class LxBase {
    private String m_name;
    private String m_date;
    private String m_description;
    
    
    public LxBase() {
        
    }

    
    public String getName() {
        return m_name;
    }
    
    /**
     * The annotation sits on the setter, and JAXB binds the getName and setName pair as one
     * property written as a name element.
     */
    @XmlElement(name="name")
    public void setName(String name) {
        m_name = name;
    }
    
    
    public String getDate() {
        return m_date;
    }
    
    @XmlElement(name="date")
    public void setDate(String date) {
        m_date = date;
    }
    
    
    public String getDescription() {
        return m_description;
    }
    
    @XmlElement(name="description")
    public void setDescription(String description) {
        m_description = description;
    }
    
    
    
}
