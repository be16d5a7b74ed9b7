/*
 * Describes one input source, read by JAXB through its annotated setters. path and moveto come
 * from child elements, while deleteAfter comes from an attribute and stays false when that
 * attribute is absent.
 */
package com.welnero.config;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class Source {
    
    private String m_path;
    private String m_moveto;
    private boolean m_deleteAfter;

    public String getPath() {
        return m_path;
    }

    @XmlElement(name="path")
    public void setPath(String path) {
        this.m_path = path;
    }

    public String getMoveTo() {
        return m_moveto;
    }

    @XmlElement(name="moveto")
    public void setMoveTo(String moveto) {
        this.m_moveto = moveto;
    }

    public boolean isDeleteAfter() {
        return m_deleteAfter;
    }

    @XmlAttribute(name="deleteAfter")
    public void setDeleteAfter(boolean deleteAfter) {
        this.m_deleteAfter = deleteAfter;
    }
  

}
