package com.welnero.zoneobjects;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The zones of a document (WelneroFullObject zones), as repeated zone elements in the namespace of
 * com.welnero.JAXB, which MOXy writes them in as the document's default namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TextZoneList {

    @XmlElement(name = "zone", namespace = "http://www.textanalytics.example/schema/TextAnalytics")
    private List<TextZone> zones;

    public TextZoneList() {
    }

    public List<TextZone> getZones() {
        return zones;
    }

    public void setZones(List<TextZone> zones) {
        this.zones = zones;
    }
}
