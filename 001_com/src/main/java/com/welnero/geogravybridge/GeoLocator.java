/*
 * Looks up gazetteer candidates for one place entity through a DAO, searching by coordinates when
 * the entity has them and by name otherwise. It stores the returned list on the entity and makes
 * the first candidate the best entry. The no-argument constructor takes its DAO from
 * ConnectionHandler, so it follows the configured connection mode.
 */
package com.welnero.geogravybridge;

import com.welnero.geogravy.DAO.GazetteerAccessException;
import com.welnero.geogravy.DAO.GazetteerDAO;
import com.welnero.geogravy.conversion.GeoFormat;
import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.objects.GeoGravyEntryListForCoordinateValue;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoLocator
{
    /**
     * Held for the life of the locator and released by close().
     */
    private final GazetteerDAO m_dao;

    public GeoLocator() throws GazetteerAccessException
    {
        ConnectionHandler h = new ConnectionHandler();
        this.m_dao = h.getDAO();
    }

    /**
     * Uses a caller-supplied DAO instead of opening one through ConnectionHandler.
     */
    public GeoLocator(GazetteerDAO dao)
    {
        this.m_dao = dao;
    }

    public void close()
    {
        this.m_dao.close();
    }

    /**
     * Returns true when the DAO returned a list, even an empty one, and false when nothing was
     * found.
     */
    public boolean lookup(GeoEntityWrapper item) throws GazetteerAccessException
    {
        GeoGravyEntryList list = null;
        if (item.hasCoords()) {
            GeoGravyEntryListForCoordinateValue clist = null;
            try {
                // The normalized text is treated as a decimal-degree coordinate and matched with a
                // tolerance of 0.001.
                clist = this.m_dao.getPlacesByCoordinateValue(item.getNorm(), GeoFormat.DD, 0.001);
            } catch (GazetteerAccessException ex) {
                // Failures in the coordinate lookup are passed on to the caller.
                Logger.getLogger(GeoLocator.class.getName()).log(Level.OFF, null, ex);
                throw ex;
            }
            if (clist != null) {
                list = new GeoGravyEntryList();
                list.setPlacename(item.getNorm());

                // Copies the coordinate results into a name-keyed list so both search paths
                // produce the same list type.
                list.setGeoentrylist(clist.getGeoentrylist());
            }
        } else {
            // A null gloss searches the normalized name, a non-empty gloss is searched instead of
            // it, and an empty gloss is first set to the normalized name, which is then searched.
            if (item.getGloss() == null) {
                list = this.m_dao.getCoordsByPlaceName(item.getNorm(), false);
            } else if (!item.getGloss().isEmpty()) {
                list = this.m_dao.getCoordsByPlaceName(item.getGloss(), false);
            } else { // there was no search query before
                item.setGloss(item.getNorm());
                list = this.m_dao.getCoordsByPlaceName(item.getNorm(), false);
            }
        }
        if (list != null) {
            if (!list.getGeoentrylist().isEmpty()) {
                // The DAO's first result becomes the best entry, so its order decides the default
                // pick.
                item.setBestGeoEntry(list.getGeoentrylist().get(0));
            }
            // The list is stored even when empty, and then no best entry is set.
            item.setGeoEntryList(list);
        } else {
            String norm = item.getNorm();
            if (norm == null) {
                norm = "null";
            }
            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO,
                                                                    "No gazetter entries found. Type:{0} norm:{1}",
                                                                    new Object[] {item.getType(), norm});
        }
        return list != null;
    }
}
