package com.welnero.zoneobjects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A zone found in a document by a zoner: the zone name and its start and end character offsets.
 * Written as a zone element with name, start and end attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TextZone {

    @XmlAttribute(name = "name")
    private String zone;

    @XmlAttribute(name = "start")
    private int start;

    @XmlAttribute(name = "end")
    private int end;

    public TextZone() {
    }

    public TextZone(String zone) {
        this.zone = zone;
    }

    public TextZone(String zone, int start, int end) {
        this.zone = zone;
        this.start = start;
        this.end = end;
    }

    public String getZone() {
        return zone;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
