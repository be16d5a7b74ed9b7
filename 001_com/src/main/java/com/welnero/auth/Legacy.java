/*
 * Converts the entries read by the older License subsystem into KeyData, mapping each legacy key
 * name to a product id and taking its valid-through date and instance count. Entries with an
 * unknown name, an unparsable date, a non-positive count or an expiry not after the base time are
 * dropped; an unreadable legacy file gives an empty list.
 */
package com.welnero.auth;

import com.welnero.LicenseCheck.License;
import com.welnero.LicenseCheck.Lock;
import com.welnero.LicenseCheck.WelneroLicenseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Legacy {
    public static List<KeyData> fromLegacyFile(){
        ArrayList<KeyData> legacyLicenses=new ArrayList<>();
        try {
            SimpleDateFormat ltodate=new SimpleDateFormat("MMM dd,yyyy",Locale.ROOT);
            // read in and translate as keydata
            License.readLicence();
            HashMap<String, com.welnero.LicenseCheck.KeyData> old = License.getKeylist();
            for (com.welnero.LicenseCheck.KeyData oldkey : old.values()) {
                // convert on the fly
                int product=-1;
                int instance_offset=0;
                String payload=null;
                String keyname=oldkey.getKey();
                if (keyname.equals("ROS")) {
                    // Versions defaults to 0, so this picks Studio only once a Studio version was
                    // set, possibly by a RANB entry met earlier in the unordered HashMap.
                    if (Versions.getVersion(Products.STUDIO)>0){
                        product=Products.STUDIO;
                        payload="5f9a2ba8";
                    }
                    else{
                        product=Products.SDK;
                    }
                }
                else if (keyname.equals("GEOGRAVY")) {
                    product=Products.GEOGRAVY;
                }
                else if (keyname.equals("RSERV")) {
                    product=Products.SERVER;
                    payload="91f2a34b";
                    // Server keys get one instance more than recorded, e.g. 3 becomes 4.
                    instance_offset=1;
                }
                else if (keyname.equals("RANB")) {
                    product=Products.STUDIO;
                    payload="5f9a2ba8";
                    // Sets the global versions to 7, matching the version given to every converted
                    // key, so checkout's version test passes.
                    Versions.setVersion(Products.STUDIO,7);
                    Versions.setVersion(Products.SDK,7);
                    Versions.setVersion(Products.RANB,7);
                }                

                if (product>=0){
                    long exptime=0;
                    try{
                        exptime=ltodate.parse(oldkey.getValidthru()).getTime();
                    }catch(ParseException ex){
                            // exptime stays 0, which the check below rejects.
                            Logger.getLogger("Auth").log(Level.WARNING, "Invalid legacy date, ignoring license");
                    }
                    int instances=1;
                    try{
                        instances=Integer.parseInt(oldkey.getInstances());
                        for (Lock lock : oldkey.getLocks()){
                            // A namedusercount lock overrides the Instances field; if its value
                            // fails to parse, the earlier count is kept.
                            if (lock.getLockname().equals("namedusercount")){
                                int usercount=Integer.parseInt(lock.getValue());
                                instances=usercount;
                                break;
                            }
                        }
                    }catch(NumberFormatException ex){
                            Logger.getLogger("Auth").log(Level.WARNING, "Invalid instance count");
                    }

                    if (instances>0 && exptime>0 && exptime>Basics.getBaseTime()){
                        // Starts now, with no features and version 7; the offset is added only
                        // after the positivity check.
                        KeyData kd=new KeyData(product,0,7,System.currentTimeMillis(),exptime,instances+instance_offset,payload);
                        legacyLicenses.add(kd);
                    }
                }
            }
        } catch (WelneroLicenseException ex) {
            Logger.getLogger("Auth").log(Level.INFO, "Could not load legacy license file");
        }
        return(legacyLicenses);
    }
}
