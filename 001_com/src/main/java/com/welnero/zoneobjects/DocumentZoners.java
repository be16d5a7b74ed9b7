package com.welnero.zoneobjects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of LxBase/conf/DocZones.xml (schema LxBase/xsd/DocZones.xsd): the named zoners a document
 * can be split with.
 */
@XmlRootElement(name = "DocumentZoners")
@XmlAccessorType(XmlAccessType.FIELD)
public class DocumentZoners {

    @XmlElement(name = "zoner")
    private List<Zoner> zoners;

    /**
     * Never returns null.
     */
    public List<Zoner> getZoners() {
        if (zoners == null) {
            zoners = new ArrayList<>();
        }
        return zoners;
    }
}
