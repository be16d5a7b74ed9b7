package com.welnero.zoneobjects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Start or end line of a zone. An inclusive boundary puts the matching line inside the zone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ZoneBoundary {

    @XmlAttribute(name = "inclusive")
    private boolean inclusive;

    @XmlElement(name = "regexp", required = true)
    private ZoneRegexp regexp;

    public boolean isInclusive() {
        return inclusive;
    }

    public ZoneRegexp getRegexp() {
        return regexp;
    }
}
