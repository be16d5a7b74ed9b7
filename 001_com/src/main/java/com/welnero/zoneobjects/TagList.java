package com.welnero.zoneobjects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The XML elements an XML zoner takes as zones (includedXml) or cuts out of them (excludedXml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TagList {

    @XmlElement(name = "tag")
    private List<Tag> tags;

    /**
     * Never returns null.
     */
    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }
}
