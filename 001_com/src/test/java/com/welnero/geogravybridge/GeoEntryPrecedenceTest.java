/*
 * Tests GeoEntryPrecedence.reorderLocationLists. It weighs all the places named together and moves
 * each ambiguous place's candidate that lies with the others' candidates to the front of its list
 * and into its best entry. The helper place builds a wrapper whose list and best entry both start
 * at the first candidate given, so a reorder shows in both.
 */
package com.welnero.geogravybridge;

import com.welnero.JAXB.atomic.Entity;
import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.objects.GeoExternalEntityWrapper;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * J13: places named together pick the candidates that lie together.
 */
public class GeoEntryPrecedenceTest {

    private static final GeoGravyEntry PARIS_FR = entry(1L, "FRANCE", "ile-de-france", 48.85341, 2.3488, "PPLC", "2a");
    private static final GeoGravyEntry PARIS_TX = entry(2L, "UNITED STATES", "texas", 33.66094, -95.55551, "PPLA2", "2c");
    private static final GeoGravyEntry DALLAS = entry(3L, "UNITED STATES", "texas", 32.78306, -96.80667, "PPLA2", "2c");
    private static final GeoGravyEntry BERLIN = entry(4L, "GERMANY", "berlin", 52.52437, 13.41053, "PPLC", "2a");

    @Test
    public void colocatedCandidatesWin() {
        // Dallas, in the same state and country, pulls Paris, TX ahead of Paris, France.
        GeoEntityWrapper paris = place(PARIS_FR, PARIS_TX);
        GeoEntityWrapper dallas = place(DALLAS);
        GeoEntryPrecedence.reorderLocationLists(Arrays.asList(paris, dallas));
        assertSame(PARIS_TX, paris.getBestGeoEntry());
        assertSame(PARIS_TX, paris.getGeoEntryList().getGeoentrylist().get(0));

        paris = place(PARIS_TX, PARIS_FR);
        // With Berlin alongside, Paris, France moves first, and the remaining candidate keeps its
        // place behind it.
        GeoEntryPrecedence.reorderLocationLists(Arrays.asList(place(BERLIN), paris));
        assertSame(PARIS_FR, paris.getBestGeoEntry());
        assertEquals(Arrays.asList(PARIS_FR, PARIS_TX), paris.getGeoEntryList().getGeoentrylist());

        paris = place(PARIS_TX, PARIS_FR);
        GeoEntryPrecedence.reorderLocationLists(Collections.singletonList(paris));
        assertSame(PARIS_TX, paris.getGeoEntryList().getGeoentrylist().get(0)); // alone: left as it is
    }

    /** A place without candidates (an unknown name) is passed over; the others are still weighed. */
    @Test
    public void placeWithoutCandidatesIsSkipped() {
        GeoEntityWrapper paris = place(PARIS_FR, PARIS_TX);
        GeoEntityWrapper atlantis = place(DALLAS);
        // Clearing the list after place() leaves its best entry still set to Dallas; only the
        // candidate list is empty.
        atlantis.getGeoEntryList().getGeoentrylist().clear();
        GeoEntryPrecedence.reorderLocationLists(Arrays.asList(paris, place(DALLAS), atlantis));
        assertSame(PARIS_TX, paris.getBestGeoEntry());
    }

    /**
     * Needs at least one candidate, since candidates[0] is read unconditionally.
     */
    private static GeoEntityWrapper place(GeoGravyEntry... candidates) {
        Entity e = new Entity();
        e.setType("PLACE");
        GeoEntityWrapper w = new GeoExternalEntityWrapper(e);
        GeoGravyEntryList list = new GeoGravyEntryList();
        List<GeoGravyEntry> l = list.getGeoentrylist();
        l.addAll(Arrays.asList(candidates));
        w.setGeoEntryList(list);
        w.setBestGeoEntry(candidates[0]);
        return w;
    }

    /**
     * All entries share feature class P and differ only in id, country, region, position,
     * designation and rank.
     */
    private static GeoGravyEntry entry(long id, String country, String admin, double lat, double lon, String dsg, String rank) {
        GeoGravyEntry g = new GeoGravyEntry();
        g.setDatabase_id(id);
        g.setCountry(country);
        g.setAdmin_region(admin);
        g.setLat(lat);
        g.setLon(lon);
        g.setFc("P");
        g.setDsg(dsg);
        g.setDsgrank(rank);
        return g;
    }
}
