package com.welnero.zoneobjects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The zones of a regular expression zoner. With type "exclude" the zones found are the parts left
 * out and the text between them is returned; any other type (or none) returns the zones found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ZoneList {

    @XmlAttribute(name = "type")
    private String type;

    @XmlElement(name = "zone")
    private List<Zone> zones;

    public String getType() {
        return type;
    }

    /**
     * Never returns null.
     */
    public List<Zone> getZones() {
        if (zones == null) {
            zones = new ArrayList<>();
        }
        return zones;
    }
}
