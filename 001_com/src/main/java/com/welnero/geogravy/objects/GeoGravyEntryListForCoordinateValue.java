package com.welnero.geogravy.objects;

import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The gazetteer entries found around one coordinate, with the coordinate (decimal degrees) they
 * were looked up for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "GeoGravyEntryListForCoordinateValue")
public class GeoGravyEntryListForCoordinateValue {

    private double lat;
    private double lon;
    @XmlElementWrapper(name = "entrylist")
    @XmlElement(name = "geoentry")
    private List<GeoGravyEntry> geoentrylist;

    public GeoGravyEntryListForCoordinateValue() {
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Created on first access, so callers can add to it directly.
     */
    public List<GeoGravyEntry> getGeoentrylist() {
        if (geoentrylist == null) {
            geoentrylist = new ArrayList <> ();
        }
        return geoentrylist;
    }

}
