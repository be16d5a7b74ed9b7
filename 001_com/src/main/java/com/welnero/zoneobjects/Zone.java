package com.welnero.zoneobjects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A zone of a regular expression zoner: it opens at a line matching start (from the beginning of
 * the text when there is no start) and closes at a line matching end (at the end of the text when
 * there is no end). The name is optional; DocumentZoning numbers unnamed zones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Zone {

    @XmlAttribute(name = "name")
    private String name;

    @XmlElement(name = "start")
    private ZoneBoundary start;

    @XmlElement(name = "end")
    private ZoneBoundary end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ZoneBoundary getStart() {
        return start;
    }

    public ZoneBoundary getEnd() {
        return end;
    }
}
