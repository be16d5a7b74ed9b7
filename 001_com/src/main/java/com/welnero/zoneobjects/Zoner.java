package com.welnero.zoneobjects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One named zoner. zonerType 1 splits by regular expressions over lines (uses zones), 2 by XML
 * elements (uses includedXml and the optional excludedXml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Zoner {

    @XmlAttribute(name = "name", required = true)
    private String name;

    @XmlAttribute(name = "zonerType", required = true)
    private int zonerType;

    @XmlElement(name = "zones")
    private ZoneList zones;

    @XmlElement(name = "includedXml")
    private TagList includedXml;

    @XmlElement(name = "excludedXml")
    private TagList excludedXml;

    public String getName() {
        return name;
    }

    public int getZonerType() {
        return zonerType;
    }

    public ZoneList getZones() {
        return zones;
    }

    public TagList getIncludedXml() {
        return includedXml;
    }

    public TagList getExcludedXml() {
        return excludedXml;
    }
}
