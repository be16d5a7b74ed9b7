/*
 * Wraps the list of Source entries, each read from a repeated source element; getSources creates
 * an empty list when none was read, so it does not return null.
 */
package com.welnero.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SourceList {
    
    private List<Source> m_sources;

    public List<Source> getSources() {
        if(m_sources == null){
            m_sources = new ArrayList<Source>();
        }
        return m_sources;
    }

    @XmlElement(name="source")   
    public void setSources(List<Source> sources) {
        this.m_sources = sources;
    }
}
