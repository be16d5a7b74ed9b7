/*
 * Binds a license key document as JAXB objects: licensee, type, instance count, duration, expiry,
 * iv, bundle, locks and a list of license keys. The propOrder places iv before licensekey. This
 * matches KeyParser, which decrypts each licensekey using the iv it read most recently.
 */
package com.welnero.LicenseCheck;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With no name given, the root element is keys; field access binds the fields, not the accessors.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(propOrder = {
    "licensee", "type", "instances", "licenseduration",
    "validthru", "iv", "bundle", "locks", "licensekey"})
public class Keys {

    private String licensee;
    private String type;
    private String instances;
    private String licenseduration;
    private String validthru;
    private String iv;
    private String bundle;

    // Written as a locks wrapper holding one lock element per entry; the list is created on the
    // first getLocks call.
    @XmlElementWrapper(name = "locks")
    @XmlElement(name = "lock")
    private ArrayList<Lock> locks;

    // Each entry is written as its own repeated licensekey element, with no wrapper.
    private ArrayList<LicenseKey> licensekey;

    public String getLicensee() {
        return licensee;
    }

    public void setLicensee(String licensee) {
        this.licensee = licensee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstances() {
        return instances;
    }

    public void setInstances(String instances) {
        this.instances = instances;
    }

    public String getLicenseduration() {
        return licenseduration;
    }

    public void setLicenseduration(String licenseduration) {
        this.licenseduration = licenseduration;
    }

    public String getValidthru() {
        return validthru;
    }

    public void setValidthru(String validthru) {
        this.validthru = validthru;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    // Creates the list when it is missing so that callers can add keys; getLicensekey instead
    // returns null until a list is set or unmarshalled.
    public ArrayList<LicenseKey> fetchLicensekey() {
        if (licensekey == null) {
            licensekey = new ArrayList<>();
        }
        return licensekey;

    }

    public ArrayList<LicenseKey> getLicensekey() {
        return licensekey;
    }

    public void setLicensekey(ArrayList<LicenseKey> lk) {
        this.licensekey = lk;
    }

    /**
     * @return the locks
     */
    public ArrayList<Lock> getLocks() {
        if (locks == null) {
            locks = new ArrayList<>();
        }
        return locks;
    }

    /**
     * @param locks the locks to set
     */
    public void setLocks(ArrayList<Lock> locks) {
        this.locks = locks;
    }

}
