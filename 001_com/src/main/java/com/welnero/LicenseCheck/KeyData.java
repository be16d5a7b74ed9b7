/*
 * Binds the decrypted content of one license key: key text, description, type, instance count,
 * expiry, licensee, license ID, locks and sublicense. KeyParser unmarshals it with JAXB and files
 * it in the license key list under its key value. With no name given, the root element is keyData,
 * which is the wrapper KeyParser adds when the decrypted text is only a fragment.
 */
package com.welnero.LicenseCheck;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly, and propOrder fixes the order of the child elements when
 * writing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement

@XmlType(propOrder = {"key",
    "desc", "type", "instances",
    "validthru", "keyid", "licensee", "licenseID",
    "locks", "sublicense"})
public class KeyData {

    private String key;
    private String desc;
    private String type;
    private String instances;
    private String validthru;
    private int keyid;
    private String licensee;
    private String licenseID;
    private String sublicense;

    // Written as a locks element that wraps one lock element per entry.
    @XmlElementWrapper(name = "locks")
    @XmlElement(name = "lock")
    private ArrayList<Lock> locks;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidthru() {
        return validthru;
    }

    public void setValidthru(String validthru) {
        this.validthru = validthru;
    }

    public String getInstances() {
        return instances;
    }

    public void setInstances(String instances) {
        this.instances = instances;
    }

    // Field access already binds keyid through its field, which propOrder names; this mark only
    // keeps the getter from being mapped as well.
    @XmlTransient
    public int getKeyid() {
        return keyid;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public String getLicensee() {
        return licensee;
    }

    public void setLicensee(String licensee) {
        this.licensee = licensee;
    }

    public String getLicenseID() {
        return licenseID;
    }

    public void setLicenseID(String licenseID) {
        this.licenseID = licenseID;
    }

    /**
     * @return the locks
     */
    public ArrayList<Lock> getLocks() {
        // Created on first access, since unmarshalling leaves the field null when no locks element
        // is present.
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

    /**
     * @return the sublicense
     */
    public String getSublicense() {
        return sublicense;
    }

    /**
     * @param sublicense the sublicense to set
     */
    public void setSublicense(String sublicense) {
        this.sublicense = sublicense;
    }

}
