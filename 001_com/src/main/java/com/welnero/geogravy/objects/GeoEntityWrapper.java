/*
 * Wraps a recognized entity with its geographic candidates: one chosen best entry and a list of
 * alternatives, both held per instance, while subclasses supply the entity's type, norm, gloss and
 * attribute setters. wrapLocationEntities keeps only place-like entities, building
 * GeoInternalEntityWrapper around RoEntity and GeoExternalEntityWrapper around JAXB Entity.
 * reorderLists prunes FACILITY and TRANSIT candidate lists, hands all lists to ListOrder, then
 * resets each best entry to the first of its non-empty sorted list. setLocationAttributes copies
 * that best entry into attributes and the norm, so it should run after reorderLists for the output
 * to follow the sorted order.
 */
package com.welnero.geogravy.objects;

import com.rallavo.Tokenizing.RoEntity;
import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.geogravy.persistence.GeoGravyEntry;
import com.welnero.geogravy.sort.ListOrder;
import com.welnero.geogravy.sort.SortPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class GeoEntityWrapper
{
    /**
     * Null until set by setBestGeoEntry or reorderLists; while null, setLocationAttributes writes
     * nothing.
     */
    private GeoGravyEntry m_geoBest;
    /**
     * Candidate list; wrappers whose list is null are skipped by both typeCleanup and
     * reorderLists.
     */
    private GeoGravyEntryList m_geoList;
    public abstract Object getEntity();
    public abstract String getNorm();
    public abstract String getGloss();
    public abstract String getType();
    public abstract String getAttribute(String attrname);
    // This is used to set the position information in the norm field
    public abstract void setNorm(String placename);
    public abstract void setGloss(String placename);
    
    /**
     * Overloads for string, int and long values; which one runs depends on the static type each
     * GeoGravyEntry getter returns.
     */
    protected abstract void setAttribute(String attrname,String value);
    protected abstract void setAttribute(String attrname,int value);
    protected abstract void setAttribute(String attrname,long value);
    
    // This writes the best geo entry into the norm field
    // and extra location info to the attributes
    public void setLocationAttributes()
    {
        // Any exception from the getters or the abstract setters is logged at SEVERE and
        // swallowed, so attributes written before the failure stay set and the norm is not
        // updated.
        try
        {
            if(m_geoBest != null)
            {
                setAttribute("country", m_geoBest.getCountry());

                // Coordinate entities only get the placename attribute
                if(this.hasCoords())
                {
                    // For GEOCOORDINATE entities only country and placename are written; the norm
                    // is still extended below.
                    setAttribute("placename", m_geoBest.getWord());
                }
                else
                {
                    setAttribute("source", m_geoBest.getSource());
                    setAttribute("ufi", m_geoBest.getUfi());

                    setAttribute("lat", Double.toString(m_geoBest.getLat()));
                    setAttribute("lon", Double.toString(m_geoBest.getLon()));

                    setAttribute("admin_region", m_geoBest.getAdmin_region());
                    // An elevation of exactly 0 is treated as absent and the attribute is omitted.
                    if(m_geoBest.getElev() != 0)
                        setAttribute("elevation_m", String.valueOf(m_geoBest.getElev()));
                    setAttribute("region", m_geoBest.getRegion());
                    setAttribute("sub_region", m_geoBest.getSubregion());
                    setAttribute("iso_2", m_geoBest.getA2code());
                    setAttribute("iso_3", m_geoBest.getA3code());

                    setAttribute("dsg", m_geoBest.getDsg());
                    String feat = FeatureOrderMap.getFeatureString(m_geoBest.getDsg());
                    // The attribute is omitted when FeatureOrderMap gives no string for this
                    // designation.
                    if(feat != null)
                        setAttribute("dsgfeature", feat);
                    setAttribute("dsgrank", m_geoBest.getDsgrank());
                    setAttribute("pc", m_geoBest.getPc());
                    // A numeric code of 0 likewise means no attribute.
                    if(m_geoBest.getNumericcode() != 0)
                        setAttribute("iso_numeric", String.valueOf(m_geoBest.getNumericcode()));
                }
                
                // The word is kept as is while admin region and country are lower-cased; e.g. word
                // "Springfield", a2 code "US", admin region "Illinois" gives "Springfield,
                // illinois, us".
                String newnorm = m_geoBest.getWord();
                String country = m_geoBest.getCountry();

                // Prefer the country code if any
                if(m_geoBest.getA2code() != null)
                {
                    country = m_geoBest.getA2code();
                }
                // Reached only when both the a2 code and the country are null; with no admin
                // region either, the norm is just the word.
                if(country == null)
                {
                    // add the admin region to the norm
                    String admin_region = m_geoBest.getAdmin_region();
                    if(admin_region != null)
                    {
                        newnorm +=", " + admin_region.toLowerCase();
                    }
                }
                else
                {
                    String admin_region = m_geoBest.getAdmin_region();
                    if(admin_region == null)
                        newnorm += ", " + country.toLowerCase();
                    else
                        newnorm += ", " + admin_region.toLowerCase() + ", " + country.toLowerCase();
                }
                 setNorm(newnorm);
            }
        }
        catch(Exception ex)
        {
            Logger.getLogger(GeoEntityWrapper.class.getName()).log(Level.SEVERE, "in setLocationAttributes()", ex);
        }
    }
    
    public boolean hasCoords()
    {
       // Exact, case-sensitive comparison; a null type throws NullPointerException, which inside
       // setLocationAttributes is caught and logged.
       return this.getType().equals("GEOCOORDINATE");    
    }
    
    public GeoGravyEntry getBestGeoEntry()
    {
        return m_geoBest;
    }
    public void setBestGeoEntry(GeoGravyEntry best)
    {
        m_geoBest = best;
    }
    
    public GeoGravyEntryList getGeoEntryList()
    {
        return m_geoList;
    }
    public void setGeoEntryList(GeoGravyEntryList assoc)
    {
        m_geoList = assoc;
    }

    /**
     * Exactly these four type strings count as places; comparison is case-sensitive and a null
     * type throws NullPointerException.
     */
    public static boolean isPlace(String type)
    {
       return (    type.equals("PLACE") || type.equals("FACILITY") 
                || type.equals("TRANSIT") || type.equals("GEOCOORDINATE"));  
    }
    public static List<GeoEntityWrapper> wrapLocationEntities(TreeMap<String, RoEntity> hm)
    {
        ArrayList<GeoEntityWrapper> results = new ArrayList<GeoEntityWrapper>();
        // Iterates the TreeMap values in ascending key order, so results keep that order; entities
        // of other types are dropped.
        for(RoEntity e : hm.values())
        {
            if(isPlace(e.entitytype))
                results.add(new GeoInternalEntityWrapper(e));
        }
        return results;
    }
    public static List<GeoEntityWrapper> wrapLocationEntities(Entitylist list)
    {
        ArrayList<GeoEntityWrapper> results = new ArrayList<GeoEntityWrapper>();
        // Keeps the order of list.getEntities(); each place entity gets an external wrapper.
        for(Entity e : list.getEntities())
        {
            if(isPlace(e.getType()))
                results.add(new GeoExternalEntityWrapper(e));
        }
        return results;
    }

    public static void reorderLists(List<GeoEntityWrapper> wrappers, SortPreference sort)
    {
        // listOfLists and geoEntyLists are filled in step, so index i of one holds the inner list
        // of index i of the other.
        ArrayList<List<GeoGravyEntry>> listOfLists = new ArrayList<List<GeoGravyEntry>>();
        ArrayList<GeoGravyEntryList> geoEntyLists = new ArrayList<GeoGravyEntryList>();

        // Clean up facilities and transit points unless the geo mode is ALL
        typeCleanup(wrappers);

 // Place them into the arrays
        for(GeoEntityWrapper wrapper : wrappers)
        {
            if(wrapper.getGeoEntryList()!= null)
            {
                geoEntyLists.add(wrapper.getGeoEntryList());
                listOfLists.add(wrapper.getGeoEntryList().getGeoentrylist());
            }
        }

        ListOrder sorter = new ListOrder();
        sorter.setSortPreference(sort);
        // The last argument is 7 when the geo mode is COLOCATED or BEST and 0 for any other mode.
        sorter.reorderLists(geoEntyLists,listOfLists,
                (RProps.getGeoMode() == WelneroProperties.GeoMode.COLOCATED || RProps.getGeoMode() == WelneroProperties.GeoMode.BEST)?7:0);

        // reassign top pin so that the order now follows the sorting
        for(GeoEntityWrapper wrapper : wrappers)
        {
            if(wrapper.getGeoEntryList()!= null)

            {
                // Reads the list from the wrapper again, so it sees the order ListOrder left; an
                // empty list leaves the previous best entry unchanged.
                List<GeoGravyEntry> list = wrapper.getGeoEntryList().getGeoentrylist();
                if(!list.isEmpty())
                    wrapper.setBestGeoEntry(list.get(0));
            }
        }
    }

    private static void typeCleanup(List<GeoEntityWrapper> wrappers)
    {

        // go through the entries and check if any has a designation
        // from the type map. If we find one then remove all other pins
        // so that the best will pick a matching one
        if(RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
            return;

        for(GeoEntityWrapper item : wrappers)
        {
            if(item.getGeoEntryList() != null)
            {
                String type = item.getType();
                // Switching on a String throws NullPointerException for a null type; types other
                // than FACILITY and TRANSIT pass through untouched.
                switch(type)
                {
                    case "FACILITY":
                        // Two passes: the first only checks whether any candidate has a
                        // FacilityTypes designation, the second removes the others; e.g.
                        // designations "SCH" and "ABC" leave just "SCH", while "ABC" alone is kept
                        // since nothing matched.
                        boolean found = false;
                        if(!item.getGeoEntryList().getGeoentrylist().isEmpty())
                        {
                           for(GeoGravyEntry entry : item.getGeoEntryList().getGeoentrylist())
                            {
                                if(FacilityTypes.containsKey(entry.getDsg()))
                                {
                                    found = true;
                                    break;
                                }
                            }

                            //This is a facility and we found our target so 
                            // remove anything that doesnt contain the key
                            if(found)
                            {
                                // Removal goes through the iterator because removing inside a
                                // for-each loop would throw ConcurrentModificationException; the
                                // list is changed in place, so the wrapper's own list shrinks.
                                for(Iterator<GeoGravyEntry> itr = item.getGeoEntryList().getGeoentrylist().iterator(); itr.hasNext();)
                                {
                                    GeoGravyEntry entry = itr.next();
                                    if(!FacilityTypes.containsKey(entry.getDsg()))
                                    {
                                        itr.remove();
                                    }
                                }
                            }

                        }
                        break;
                     case "TRANSIT":
                         // found is declared in the FACILITY case and stays in scope here, but its
                         // initializer does not run when the switch jumps straight to TRANSIT, so
                         // it must be assigned again.
                         found = false;
                        if(!item.getGeoEntryList().getGeoentrylist().isEmpty())
                        {
                           for(GeoGravyEntry entry : item.getGeoEntryList().getGeoentrylist())
                            {
                                // Same two-pass filter as FACILITY, but membership is checked
                                // against TransitTypes.
                                if(TransitTypes.containsKey(entry.getDsg()))
                                {
                                    found = true;
                                    break;
                                }
                            }

                            //This is a transit point and we found our target so 
                            // remove anything that doesnt contain the key
                            if(found)
                            {
                                for(Iterator<GeoGravyEntry> itr = item.getGeoEntryList().getGeoentrylist().iterator(); itr.hasNext();)
                                {
                                    GeoGravyEntry entry = itr.next();
                                    if(!TransitTypes.containsKey(entry.getDsg()))
                                    {
                                        itr.remove();
                                    }
                                }
                            }

                        }
                        break;
                }

            }
        }
    }
}
