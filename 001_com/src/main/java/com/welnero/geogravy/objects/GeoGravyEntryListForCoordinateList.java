/*
 * JAXB root element holding GeoGravyEntryListForCoordinateValue items, written under an
 * entryListforCoordinateValue wrapper with one GeoGravyEntryListForCoordinateValue element per
 * item; JAXB reads and writes the field directly.
 */
package com.welnero.geogravy.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "GeoGravyEntryListForCoordinateList")
public class GeoGravyEntryListForCoordinateList {

    @XmlElementWrapper(name = "entryListforCoordinateValue")
    @XmlElement(name = "GeoGravyEntryListForCoordinateValue")
    private List<GeoGravyEntryListForCoordinateValue> entryListforCoordinateValue;

    public GeoGravyEntryListForCoordinateList() {
    }

    /**
     * A null list is replaced by a new empty ArrayList kept in the field, so items added to the
     * returned list are the ones marshalled.
     */
    public List<GeoGravyEntryListForCoordinateValue> getEntryListforCoordinateValue() {
        if (entryListforCoordinateValue == null) {
            entryListforCoordinateValue = new ArrayList <> ();
        }
        return entryListforCoordinateValue;
    }

    public void setEntryListforCoordinateValue(List<GeoGravyEntryListForCoordinateValue> entryListforCoordinateValue) {
        this.entryListforCoordinateValue = entryListforCoordinateValue;
    }

}
