package com.welnero.auth;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * Holds data for a particular key<br/>
 * This is a backing object and essentially behaves as a struct.
 * Use the KeyToken object to control the license leasing.
 * @see com.welnero.auth.KeyToken
 */
public class KeyData {

    private final int product;
    private final int features;
    private final int version;
    private final long start;
    private final long expiration;
    private final int instances;
    private int used;
    private final String payload;

    public KeyData(int product, int features, int version, long start, long expiration, int instances,String payload) {
        this.product = product;
        this.features = features;
        this.version = version;
        this.start=start;
        this.expiration=expiration;
        this.instances=instances;
        this.payload=payload;
        used=0;
    }

    protected KeyData(KeyData copy){
        product=copy.product;
        features=copy.features;
        version=copy.version;
        start=copy.start;
        expiration=copy.expiration;
        instances=copy.instances;
        used=copy.used;
        payload=copy.payload;
    }

    protected void bump(int incr) {
        used+=incr;
    }

    /**
     * See Products class for constants defining products
     * @return Product ID
     */
    public int getProduct() {
        return product;
    }

    public int getFeatures() {
        return features;
    }

    /**
     * Returns version (e.g. 8). 7 is the lowest version.
     * @return integer product version
     * @see com.welnero.auth.Versions
     */
    public int getVersion() {
        return version;
    }

    /**
     * returns start time in milliseconds
     * @return time in milliseconds from 1/1/1970
     */
    public long getStart() {
        return start;
    }

    /**
     * returns expiration time in milliseconds
     * @return time in milliseconds from 1/1/1970
     */
    public long getExpiration() {
        return expiration;
    }

    /**
     * returns the maximum number of instances allowed with this key
     * @return max instance count
     */
    public int getInstances() {
        return instances;
    }

    /**
     * returns the used number of instances out of the total
     * @return used instance count
     * @see getInstances()
     */
    public int getUsed() {
        return used;
    }

    /**
     * returns number of days until expiration. Note: if key has been expired
     * for more than 15 days, this number will not be valid. -999 is returned.
     * @return number of days until expiration, or grace period expires
     */
    public int getDaysUntilExpiration() {
        long now = System.currentTimeMillis();
        long diff = expiration - now;
        if (diff >= 0) {
            return ((int) (diff / Basics.MSINDAY));
        } else {
            diff = (expiration + Basics.GRACEPERIOD) - now;
            if (diff >= 0) {
                int days = ((int) (-diff / Basics.MSINDAY));
                if (days == 0) {
                    days = -1;
                }
                return days;
            }
        }
            return (-999);
    }

    /**
     * Holds the payload. This is specific to the product in use
     * @return string payload
     */
    public String getPayload() {
        return payload;
    }


    @Override
    public String toString() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        StringBuilder sb = new StringBuilder();
        sb.append("   Product: ").append(Products.toName(product)).append('\n');
        sb.append("   Version: ").append(version).append('\n');
        sb.append("  Features:");
        for (int i = 0; i < 8; i++) {
            if ((features & (1 << i)) != 0) {
                sb.append(' ').append(i);
            }
        }
        sb.append('\n');
        sb.append("     Start: ").append(formatter.format(new Date(start))).append('\n');
        sb.append("   Expires: ").append(formatter.format(new Date(expiration))).append('\n');
        sb.append(" Instances: ").append(instances).append('\n');
        sb.append(" Days Left: ").append(getDaysUntilExpiration());
        return sb.toString();
    }

}
