package com.welnero.zoneobjects;

import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlValue;

/**
 * A regular expression tested against one line (without its line end). A partial expression may
 * match anywhere in the line, otherwise it must match the whole line.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ZoneRegexp {

    @XmlValue
    private String expression;

    @XmlAttribute(name = "partial")
    private boolean partial;

    @XmlTransient
    private Pattern pattern;

    public boolean isPartial() {
        return partial;
    }

    /**
     * Compiled on first use and kept.
     */
    public Pattern getPattern() {
        if (pattern == null) {
            pattern = Pattern.compile(expression);
        }
        return pattern;
    }
}
