/*
 * JAXB root element pairing a place name with a list of GeoGravyEntry records, written inside an
 * entrylist wrapper element with one geoentry element per record; field access binds the private
 * fields directly.
 */
package com.welnero.geogravy.objects;

import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "GeoGravyEntryList")
public class GeoGravyEntryList {

    private String placename;
     @XmlElementWrapper(name = "entrylist")
    @XmlElement(name = "geoentry")
    private List<GeoGravyEntry> geoentrylist;

    public GeoGravyEntryList() {
    }

    public String getPlacename() {
        return placename;
    }

    public void setPlacename(String placename) {
        this.placename = placename;
    }

    /**
     * Never returns null: a missing list, including one cleared through the setter, is replaced by
     * a stored empty ArrayList, so callers can add to the result.
     */
    public List<GeoGravyEntry> getGeoentrylist() {
        if (geoentrylist == null) {
            geoentrylist = new ArrayList <> ();
        }
        return geoentrylist;
    }

    public void setGeoentrylist(List<GeoGravyEntry> geoentry) {
        this.geoentrylist = geoentry;
    }

}
