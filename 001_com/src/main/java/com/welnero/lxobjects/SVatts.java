/*
 * A serializable JAXB root element holding an attribute name and value as strings, set at
 * construction or later through the setters; JAXB needs the no-argument constructor to create it
 * when reading.
 */
package com.welnero.lxobjects;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SVatts implements Serializable{

    static final long serialVersionUID = 42L;
    
    private String attname;
    private String attvalue;

    public SVatts(String attname) {
        this.attname = attname;
    }
    
    public SVatts(String attname, String attvalue){
        this.attname = attname;
        this.attvalue = attvalue;
    }

    public SVatts() {
    }

    public String getAttvalue() {
        return attvalue;
    }

    public void setAttvalue(String attvalue) {
        this.attvalue = attvalue;
    }

    public String getAttname() {
        return attname;
    }

    public void setAttname(String attname) {
        this.attname = attname;
    }
    
    

}
