package com.welnero.zoneobjects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * An XML element (local name) of an XML zoner. The zone takes the element's name; include puts
 * the element's own tags inside the zone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Tag {

    @XmlAttribute(name = "name", required = true)
    private String name;

    @XmlAttribute(name = "include")
    private boolean include;

    public String getName() {
        return name;
    }

    public boolean isInclude() {
        return include;
    }
}
