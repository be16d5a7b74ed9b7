package com.welnero.JAXB;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anchorMethod.
 * Records how the anchor date of a document was determined.
 */
@XmlType(name = "anchorMethod")
@XmlEnum
public enum AnchorMethod {

    FILEMETADATA,
    EXTRACTEDFROMTEXT,
    SPECIFIEDFILES,
    OSFILEDATE,
    SPECIFIEDSTRINGS,
    REGRESSION,
    UNKNOWN;

    /**
     * The enum constant names are the XML values, so value() and fromValue() round-trip only
     * through name() and valueOf().
     */
    public String value() {
        return name();
    }

    public static AnchorMethod fromValue(String v) {
        // Throws IllegalArgumentException for any string that is not exactly a constant name,
        // including case differences, and NullPointerException on null.
        return valueOf(v);
    }

}
