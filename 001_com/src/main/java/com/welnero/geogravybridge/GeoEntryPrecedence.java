package com.welnero.geogravybridge;

import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * This class provides geolocation disambiguation for a location list.
 * 
 */
public class GeoEntryPrecedence
{
    /**
     * This reorders the elements of each GeoEntityWrapper's GeoEntryList with the best GeoEntry placed at the start of the list
     * 
     * @param placeEntitiesList
     */
    public static void reorderLocationLists(List<GeoEntityWrapper> placeEntitiesList)
    {
        // With fewer than two places there is nothing to weigh them against, so the order is left
        // as it is.
        if (placeEntitiesList.size() < 2) {
            return;
        }
        // A place with no candidates gives nothing to select, so it is left out.
        List<GeoEntityWrapper> withCandidates = new ArrayList<GeoEntityWrapper>();
        for (GeoEntityWrapper w: placeEntitiesList) {
            if (!w.getGeoEntryList().getGeoentrylist().isEmpty()) {
                withCandidates.add(w);
            }
        }
        if (withCandidates.size() < 2) {
            return;
        }
        placeEntitiesList = withCandidates;

        GeoEntityWrapper initial = placeEntitiesList.get(0);
        List<GeoGravyEntry> optimalSelections = new LinkedList<GeoGravyEntry>();
        double minDistance = Double.MAX_VALUE;

        // Each candidate for the first place is tried as an anchor, and the anchor whose full
        // selection costs least is kept.
        for (GeoGravyEntry e: initial.getGeoEntryList().getGeoentrylist()) {
            ArrayList<GeoGravyEntry> start = new ArrayList<GeoGravyEntry>();
            // makeReordering sets each place's best entry, so the winning picks are copied at
            // once, before the next anchor overwrites them.
            LinkedList<GeoEntityWrapper> temp = new LinkedList<GeoEntityWrapper>(placeEntitiesList);
            start.add(e);

            double tempVal = makeReordering(start, temp);
            if (tempVal < minDistance) {
                minDistance = tempVal;
                optimalSelections.clear();
                GeoGravyEntry optimalInitialSelection = e;
                optimalSelections.add(optimalInitialSelection);
                for (int i = 1; i < placeEntitiesList.size(); i++) {
                    optimalSelections.add(placeEntitiesList.get(i).getBestGeoEntry());
                }
            }
        }

        for (int i = 0; i < placeEntitiesList.size(); i++) {
            // Moves each chosen entry to the head of its list, so index 0 always holds the best
            // entry.
            placeEntitiesList.get(i).setBestGeoEntry(optimalSelections.get(i));
            List<GeoGravyEntry> lst = placeEntitiesList.get(i).getGeoEntryList().getGeoentrylist();
            lst.remove(optimalSelections.get(i));
            // A new list iterator starts at position 0, so add() inserts at the front.
            lst.listIterator().add(optimalSelections.get(i));
        }
    }

    /**
     * Picks the best entry for each place given the start selection, sets it as best entry
     * and returns the total cost of the selection.
     * 
     * @param start
     * @param placeEntitiesList
     */
    static double makeReordering(List<GeoGravyEntry> start, List<GeoEntityWrapper> placeEntitiesList)
    {
        // Index 0 of placeEntitiesList must match start, because place i lines up with selection
        // index i.
        double cost = 0.0;
        ArrayList<GeoGravyEntry> optimalSelection = new ArrayList<GeoGravyEntry>(start);
        ArrayList<Integer> optimalSelectionIDs = new ArrayList<Integer>();
        optimalSelectionIDs.add(0);
        ArrayList<Integer> entitiesWithMultipleOptions = new ArrayList<Integer>();

        //Greedily pick first selection for each location
        for (int i = 1; i < placeEntitiesList.size(); i++) {
            GeoEntityWrapper w = placeEntitiesList.get(i);
            // A place with a single candidate is fixed at its best entry and is not revisited.
            if (w.getGeoEntryList().getGeoentrylist().size() == 1) {
                optimalSelection.add(w.getBestGeoEntry());
                optimalSelectionIDs.add(0);
            } else {
                entitiesWithMultipleOptions.add(i);
                double minDistance = Double.MAX_VALUE;
                GeoGravyEntry greedySelection = null;
                int j = 0;
                int selectionID = 0;
                for (GeoGravyEntry e: w.getGeoEntryList().getGeoentrylist()) {
                    // Each candidate is measured against the places already chosen, so the result
                    // depends on list order.
                    double temp = distanceFromCluster(e, optimalSelection);
                    if (temp < minDistance) {
                        minDistance = temp;
                        greedySelection = e;
                        selectionID = j;
                    }
                    j++;
                }
                optimalSelection.add(greedySelection);
                optimalSelectionIDs.add(selectionID);
            }
        }

        //Iterate over all elements until the list stabilizes.
        LinkedList<GeoGravyEntry> temp = new LinkedList<GeoGravyEntry>(optimalSelection);
        boolean listUpdated = true;
        while (listUpdated) {
            listUpdated = false;
            for (Integer index: entitiesWithMultipleOptions) {
                // temp mirrors optimalSelection without this entry's current pick, and distances
                // are measured against it.
                temp.remove(index.intValue());
                double minDistance = Double.MAX_VALUE;
                GeoGravyEntry greedySelection = null;
                int j = 0;
                int selectionID = 0;
                for (GeoGravyEntry e: placeEntitiesList.get(index).getGeoEntryList().getGeoentrylist()) {
                    double tempVal = distanceFromCluster(e, temp);
                    if (tempVal < minDistance) {
                        minDistance = tempVal;
                        greedySelection = e;
                        selectionID = j;
                    }
                    j++;
                }
                // Loops until no choice changes, which assumes the picks settle rather than swing
                // back and forth.
                if (selectionID != optimalSelectionIDs.get(index)) {
                    listUpdated = true;
                    optimalSelection.set(index, greedySelection);
                    optimalSelectionIDs.set(index, selectionID);
                }
                temp.add(index, optimalSelection.get(index));
            }
        }

        //end by setting the best calculated selection into the placeEntitiesList.
        for (int i = 1; i < placeEntitiesList.size(); i++) {
            placeEntitiesList.get(i).setBestGeoEntry(optimalSelection.get(i));
            // The first place's own distance is left out of the cost.
            cost += distanceFromCluster(optimalSelection.get(i), optimalSelection);
        }
        return cost;
    }

    /**
     * This is a distance measure that defines the heuristic value of correctness for each GeoEntry.  It combines spatial distance
     * to the cluster center, administrative and category mismatches, and a penalty for the designation rank.
     * 
     * @param e
     * @param cluster
     */
    public static double distanceFromCluster(GeoGravyEntry e, List<GeoGravyEntry> cluster)
    {
        // An empty cluster costs nothing.
        if (cluster.isEmpty()) {
            return 0.0;
        }

        double avgLat = 0.0;
        double avgLon = 0.0;
        double administrativeDistance = 0.0;
        double categoryDistance = 0.0;
        double dsgPenalty = 0.0;
        for (GeoGravyEntry loc: cluster) {
            avgLat += loc.getLat();
            avgLon += loc.getLon();
            if ((e.getCountry() == null) || (loc.getCountry() == null) || (!e.getCountry().equals(loc.getCountry()))) {
                // A country mismatch adds 20, and a missing country on either side counts as a
                // mismatch.
                administrativeDistance += 20;
            }
            // A null admin region or feature field counts as a match, unlike country.
            if ((e.getAdmin_region() != null) && (loc.getAdmin_region() != null) && (!e.getAdmin_region().equals(loc.getAdmin_region()))) {
                administrativeDistance += 10;
            }
            if ((e.getFc() != null) && (loc.getFc() != null) && (!e.getFc().equals(loc.getFc()))) {
                categoryDistance += 3;
            }
            if ((e.getDsg() != null) && (loc.getDsg() != null) && (!e.getDsg().equals(loc.getDsg()))) {
                categoryDistance += 2;
            }
            if (loc.getDsgrank() != null) {
                // The penalty is taken from the first character of dsgrank, which must be a digit:
                // rank "1" adds 0 and "3" adds 20 for each member.
                dsgPenalty += 10 * (Integer.parseInt(loc.getDsgrank().substring(0, 1)) - 1);
            }
        }

        avgLat /= cluster.size();
        avgLon /= cluster.size();
        // dsgPenalty is not averaged, so it grows with the size of the cluster.
        administrativeDistance /= cluster.size();
        categoryDistance /= cluster.size();

        // A plain degree distance with no spherical correction: an offset of 3 and 4 degrees gives
        // 5, which adds 0.5 after the divide by 10.
        double physicalDistance = Math.pow(Math.pow(Math.abs(e.getLat() - avgLat), 2) + Math.pow(Math.abs(e.getLon() - avgLon), 2), 0.5);

        if (e.getDsgrank() != null) {
            dsgPenalty += 10 * (Integer.parseInt(e.getDsgrank().substring(0, 1)) - 1);
        }
        // The weighting favours administrative agreement; the physical distance is scaled down by
        // 10.
        return physicalDistance / 10.0 + administrativeDistance + categoryDistance + dsgPenalty;
    }
}
