/*
 * Narrows and reorders candidate lists of GeoGravyEntry objects, one list per column, so that each
 * list's best entry ends up first. reorderLists runs a fixed chain of in-place filters on the same
 * lists: the sort-preference filter, cross-list agreement on shared place fields, getPc()
 * threshold trims, dsgrank group pruning, and a second threshold trim. It then tallies the admin
 * region, country and dsg values seen across columns and sorts each list with a DisambigComparator
 * built from that tally. No filter empties a non-empty list, because each removes through an
 * iterator and keeps at least one entry. Most filters do nothing when RProps.getGeoMode() is ALL,
 * and the SortPreference stored by setSortPreference is read by the preference filter and both
 * comparators, so it must be set before reordering.
 */
package com.welnero.geogravy.sort;

import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.geogravy.objects.GeoEntityWrapper;
import com.welnero.geogravy.objects.GeoGravyEntryList;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ListOrder
{
    /**
     * Bit flags combined in the func argument of reorderLists. DISAMBIG_ALL is 1 | 2 | 4, so it
     * turns on the dsg tally, the region tally and the getPc() column gating together.
     */
    public static final int DISAMBIG_DSG = 1;
    public static final int DISAMBIG_REGION = 2;
    public static final int DISAMBIG_PC = 4;
    public static final int DISAMBIG_ALL = 7;

    /**
     * Stays null until setSortPreference is called. While it is null, reorderList leaves the list
     * alone and doSorterFilter removes nothing.
     */
    private SortPreference sortpreferences = null;

    public ListOrder()
    {}

    public void setSortPreference(SortPreference sort)
    {
        this.sortpreferences = sort;
    }

    /**
     * Sorts in place with a comparator driven only by the preference, not by any tally. With no
     * preference set, the list keeps its order.
     */
    public void reorderList(List<GeoGravyEntry> places)
    {
        if (this.sortpreferences != null)
        {
            DisambigComparator comp = new DisambigComparator();
            comp.setSortPreference(this.sortpreferences);
            Collections.sort(places, comp);
        }
    }

    /**
     * The steps run in a fixed order, and each works on what the previous one left: preference
     * filter, self filtering, initprefilter, group pruning, then prefilter. Only the
     * self-filtering step reads wrappers. Every other step reads and changes placelist, and the
     * lists inside it are sorted in place at the end.
     */
    public void reorderLists(List<GeoGravyEntryList> wrappers, List<List<GeoGravyEntry>> placelist, int func)
    {
        doSorterFilter(placelist);
        doSelfFiltering(wrappers);
        initprefilter(placelist);
        groupTypePruning(placelist);
        prefilter(placelist);

        HashMap<String, DisambigScore> tally = new HashMap<String, DisambigScore>();

        // Counts columns whose first entry has a getPc() from 1 to 4. It is only computed when
        // DISAMBIG_PC is set; otherwise it stays 0.
        int lowpc = 0;
        if ((func & DISAMBIG_PC) != 0)
        {
            for (int column = 0; column < placelist.size(); ++column)
            {
                List<GeoGravyEntry> geolist = placelist.get(column);
                if (!geolist.isEmpty())
                {
                    int pc = geolist.get(0).getPc();
                    if (pc > 0 && pc < 5)
                    {
                        ++lowpc;
                    }
                }
            }
        }
        for (int column = 0; column < placelist.size(); ++column)
        {
            List<GeoGravyEntry> geolist = placelist.get(column);
            
            // With DISAMBIG_PC set, a column whose first entry has a getPc() from 1 to 4 is left
            // out of the tally, unless it is the only such column among more than two. Example:
            // first values 2, 7, 9 give lowpc 1 with three columns, so all three are tallied.
            // First values 2, 3, 9 give lowpc 2, so only the third column is tallied. Empty
            // columns pass this test but add nothing.
            if ((func & DISAMBIG_PC) != 0 && !geolist.isEmpty())
            {
                int pc = geolist.get(0).getPc();
                if ((lowpc == 1 && placelist.size() > 2) || pc < 1 || pc >= 5)
                {
                } else
                {
                    continue;
                }
            }
            for (GeoGravyEntry geo : geolist)
            {
                if ((func & DISAMBIG_REGION) != 0)
                {
                    // Admin region is the preferred key, with weight 3; country is the fallback,
                    // with weight 2. An entry with neither is skipped by the continue below, which
                    // also skips its dsg tally.
                    int weight = 3;
                    String container = geo.getAdmin_region();
                    if (container == null || container.length() < 1)
                    {
                        container = geo.getCountry();
                        weight = 2;
                    }
                    if (container == null || container.length() < 1)
                    {
                        continue;
                    }
                    DisambigScore score = tally.get(container);
                    // The entry that first creates a key passes weight 0 to bump. Only later
                    // entries carrying the same key, in this column or another, pass the full
                    // weight.
                    if (score == null)
                    {
                        score = new DisambigScore();
                        tally.put(container, score);
                        weight = 0;
                    }
                    score.bump(column, weight);
                }

                if ((func & DISAMBIG_DSG) != 0)
                {
                    String dsg = geo.getDsg();
                    if (geo.getDsgrank().startsWith("2"))
                    {
                        dsg = "PPL";
                    }
                    // Only dsgrank values that sort at or after "3" as strings are tallied, such
                    // as "3" or "4". The "__dsg_" prefix gives dsg keys their own name space
                    // within the shared tally map.
                    if (dsg != null && dsg.length() >= 1 && geo.getDsgrank().compareTo("3") >= 0)
                    {
                        dsg = "__dsg_" + dsg;
                        int weight = 1;
                        DisambigScore score = tally.get(dsg);
                        if (score == null)
                        {
                            score = new DisambigScore();
                            tally.put(dsg, score);
                            weight = 0;
                        }
                        score.bump(column, weight);
                    }
                }
            }
        }

        // The comparator reads the whole tally together with the preference, so every column is
        // ranked against the same shared counts.
        DisambigComparator disambig = new DisambigComparator(tally);
        disambig.setSortPreference(this.sortpreferences);
        for (int column = 0; column < placelist.size(); ++column)
        {
            List<GeoGravyEntry> geolist = placelist.get(column);
            if (geolist.size() > 1)
            {
                // With DISAMBIG_PC set, a list is sorted when a preference is set or when its
                // column passed the tally gate above. Without the flag, every list with more than
                // one entry is sorted. Lists of zero or one entry are never touched here.
                if ((func & DISAMBIG_PC) != 0)
                {
                    int pc = geolist.get(0).getPc();
                    if (this.sortpreferences != null || ((lowpc == 1 && placelist.size() > 2) || pc < 1 || pc >= 5))
                    {
                        Collections.sort(geolist, disambig);
                    }
                } else
                {
                    Collections.sort(geolist, disambig);
                }
            }
        }
    }

    /**
     * Collects each wrapper's getGeoentrylist() result in wrapper order and passes both lists to
     * reorderLists, so the columns line up with the wrapper positions.
     */
    public void reorderGeoGravyEntryLists(List<GeoGravyEntryList> lists, int func)
    {
        ArrayList<List<GeoGravyEntry>> listOfLists = new ArrayList<List<GeoGravyEntry>>();
        for (GeoGravyEntryList list : lists)
        {

            listOfLists.add(list.getGeoentrylist());
        }
        reorderLists(lists, listOfLists, func);
    }

    //groups of entities (entries in a geoentrylist) contain different types of places, prune out the suburbs/towns/valleys
    //which would be an unexpected result on the accuracy end of the pipe.  Also remove the smaller items from the set
    public void groupTypePruning(List<List<GeoGravyEntry>> listOfLists)
    {
        // Pruning is skipped in ALL mode and for an empty outer list. Further down, it is also
        // skipped when fewer than two inner lists hold any entry.
        if (RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
        {
            return;
        }
        if (listOfLists.isEmpty())
        {
            return;
        }
        
        int placecount = 0;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                ++placecount;
            }
        }
        
        if (placecount < 2)
        {
            return;
        }
        
        // Holds the distinct dsgrank values from all lists, sorted case-insensitively. The
        // per-rank pass at the end walks them in this order.
        List<String> groupdsglist = new ArrayList<String>();
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                for (GeoGravyEntry e : entrylist)
                {
                    String dsgrank = e.getDsgrank();
                    if (!groupdsglist.contains(dsgrank))
                    {
                        groupdsglist.add(dsgrank);
                    }
                }
            }
        }

        Collections.sort(groupdsglist, String.CASE_INSENSITIVE_ORDER);

        boolean groupfound = false;
        boolean found = false;
        int gcount = 0;
        
        // Counts lists, in order, that hold an entry with a dsgrank below "2", stopping at the
        // first list without one. found ends true only when every list has such an entry; an empty
        // list counts as a miss.
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            found = false;
            for (GeoGravyEntry e : entrylist)
            {
                if (e.getDsgrank().compareTo("2") < 0)
                {
                    found = true;
                    ++gcount;
                    break;
                }
            }
            if (!found)
            {
                break;
            }
        }
        // With more than two lists, pruning is also forced when that count falls below two thirds
        // of the list count, using integer division. Example: three lists give a limit of 2. A
        // miss at the first or second list leaves gcount at 0 or 1 and forces pruning; a miss only
        // at the third leaves gcount at 2 and does not.
        if (listOfLists.size() > 2 && (gcount < (listOfLists.size() * 2 / 3)))
        {
            found = true;
        }
        if (found)
        {
            for (List<GeoGravyEntry> entrylist : listOfLists)
            {
                Iterator<GeoGravyEntry> itr = entrylist.iterator();
                while (itr.hasNext())
                {
                    GeoGravyEntry entry = itr.next();
                    // Removes entries ranked "2" or later unless their getPc() is 1. Because the
                    // size check runs per entry, if every entry qualifies the last one survives:
                    // [A, B] loses A and keeps B.
                    if (entry.getDsgrank().compareTo("2") >= 0 && entry.getPc() != 1 && entrylist.size() > 1)
                    {
                        itr.remove();
                    }
                }

            }
        }

        // Applies the same test and pruning with "3" as the boundary. Only this pass sets
        // groupfound, so a run of the "2" pass does not stop the per-rank pass below.
        found = false;
        gcount = 0;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            found = false;
            for (GeoGravyEntry e : entrylist)
            {
                if (e.getDsgrank().compareTo("3") < 0)
                {
                    found = true;
                    ++gcount;
                    break;
                }
            }
            if (!found)
            {
                break;
            }
        }
        if (listOfLists.size() > 2 && (gcount < (listOfLists.size() * 2 / 3)))
        {
            found = true;
        }
        if (found)
        {
            groupfound = true;
            for (List<GeoGravyEntry> entrylist : listOfLists)
            {
                Iterator<GeoGravyEntry> itr = entrylist.iterator();
                while (itr.hasNext())
                {
                    GeoGravyEntry entry = itr.next();
                    if (entry.getDsgrank().compareTo("3") >= 0 && entry.getPc() != 1 && entrylist.size() > 1)
                    {
                        itr.remove();
                    }
                }

            }
        }

        // Runs only when the "3" pass did not prune. For each distinct dsgrank at or after "3", in
        // sorted order, the same all-lists-or-under-two-thirds test decides whether to keep only
        // entries of exactly that rank. Entries with a getPc() of 1 are always kept, and each
        // rank's pruning changes the lists the later ranks are tested on.
        if (!groupfound)
        {
            for (String dsgrank : groupdsglist)
            {
                //clear other departments
                found = false;
                gcount = 0;
                if (dsgrank.compareTo("3") >= 0)
                {
                    for (List<GeoGravyEntry> entrylist : listOfLists)
                    {
                        found = false;
                        for (GeoGravyEntry e : entrylist)
                        {
                            if (dsgrank.equals(e.getDsgrank()))
                            {
                                found = true;
                                ++gcount;
                                break;
                            }
                        }
                        if (!found)
                        {
                            break;
                        }
                    }
                    if (listOfLists.size() > 2 && (gcount < (listOfLists.size() * 2 / 3)))
                    {
                        found = true;
                    }
                    if (found)
                    {
                        for (List<GeoGravyEntry> entrylist : listOfLists)
                        {
                            Iterator<GeoGravyEntry> itr = entrylist.iterator();
                            while (itr.hasNext())
                            {
                                GeoGravyEntry entry = itr.next();
                                if (!entry.getDsgrank().equals(dsgrank) && entry.getPc() != 1 && entrylist.size() > 1)
                                {
                                    itr.remove();
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    private void initprefilter(List<List<GeoGravyEntry>> listOfLists)
    {
        if (RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
        {
            return;
        }
        if (listOfLists.isEmpty())
        {
            return;
        }
        
        // For each value from 0 to 15, trims the leading run of lists whose first entry has
        // exactly that getPc(), stopping at the first empty list or first mismatch. Example: at
        // value 3 with first values 3, 3, 7, 3, the first two lists are trimmed to entries of 3 or
        // less, and the fourth is never reached.
        for (int thresh = 0; thresh <= 15; ++thresh)
        {
            for (List<GeoGravyEntry> entrylist : listOfLists)
            {
                if (entrylist.isEmpty())
                {
                    break;
                }
                GeoGravyEntry entry = entrylist.get(0);
                if (entry.getPc() != thresh)
                {
                    break;
                }
                trimlistByPC(thresh, entrylist);
            }
        }

        // Stepping down from 15 to 12, rather than trimming once at 12, decides which entry
        // survives when all exceed 12. [13, 20] becomes [13] at the 15 step and stays that way,
        // while a single trim at 12 would remove 13 first and keep 20.
        int thresh = 15;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                trimlistByPC(thresh, entrylist);
            }
        }
        thresh = 14;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                trimlistByPC(thresh, entrylist);
            }
        }
        thresh = 13;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                trimlistByPC(thresh, entrylist);
            }
        }
        thresh = 12;

        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                trimlistByPC(thresh, entrylist);
            }
        }

        // Counts non-empty lists whose first entry has a getPc() of 5 or less. The comparison
        // below uses the total list count, empty lists included.
        int pccount = 0;
        for (List<GeoGravyEntry> entrylist : listOfLists)
        {
            if (!entrylist.isEmpty())
            {
                GeoGravyEntry entry = entrylist.get(0);
                if (entry.getPc() <= 5)
                {
                    ++pccount;
                }
            }
        }
        // When at least a third of the lists qualify, each qualifying list is trimmed to entries
        // of 5 or less. Example: 2 qualifying lists out of 6 give 6 >= 6, so both are trimmed and
        // the other four are left as they are.
        if ((pccount * 3) >= listOfLists.size())
        {
            thresh = 5;
            for (List<GeoGravyEntry> entrylist : listOfLists)
            {
                if (!entrylist.isEmpty())
                {
                    GeoGravyEntry entry = entrylist.get(0);
                    if (entry.getPc() <= thresh)
                    {
                        trimlistByPC(thresh, entrylist);
                    }
                }
            }
        }
    }

    /**
     * Repeats the leading-run trim, now up to 20, and the one-third rule at 5, on the lists as
     * group pruning left them. The fixed 15-to-12 steps of initprefilter are not repeated.
     */
    private void prefilter(List<List<GeoGravyEntry>> listOfLists)
    {
        if (RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
        {
            return;
        }
        if (listOfLists.isEmpty())
        {
            return;
        }
        
        // Any exception is logged at SEVERE and swallowed. The lists stay as far as trimming had
        // got, and reorderLists carries on to tallying.
        try
        {
            for (int thresh = 0; thresh <= 20; ++thresh)
            {
                for (List<GeoGravyEntry> entrylist : listOfLists)
                {
                    if (entrylist.isEmpty())
                    {
                        break;
                    }
                    GeoGravyEntry entry = entrylist.get(0);
                    if (entry.getPc() != thresh)
                    {
                        break;
                    }
                    trimlistByPC(thresh, entrylist);
                }
            }

            int pccount = 0;
            for (List<GeoGravyEntry> entrylist : listOfLists)
            {
                if (!entrylist.isEmpty())
                {
                    GeoGravyEntry entry = entrylist.get(0);
                    if (entry.getPc() <= 5)
                    {
                        ++pccount;
                    }
                }
            }
            if ((pccount * 3) >= listOfLists.size())
            {
                int thresh = 5;
                for (List<GeoGravyEntry> entrylist : listOfLists)
                {
                    if (!entrylist.isEmpty())
                    {
                        GeoGravyEntry entry = entrylist.get(0);
                        if (entry.getPc() <= thresh)
                        {
                            trimlistByPC(thresh, entrylist);
                        }
                    }
                }
            }
        } catch (Exception ex)
        {
            Logger.getLogger(ListOrder.class.getName()).log(Level.SEVERE, "in prefilter()", ex);
        }
    }

    /**
     * Removes entries whose getPc() is above the threshold while more than one entry remains, in
     * iteration order, so if all exceed it the last survives. The list must support
     * Iterator.remove.
     */
    private static void trimlistByPC(int threshold, List<GeoGravyEntry> entrylist)
    {
        Iterator<GeoGravyEntry> itr = entrylist.iterator();
        while (itr.hasNext())
        {
            GeoGravyEntry entry = itr.next();
            if (entry.getPc() > threshold && entrylist.size() > 1)
            {
                itr.remove();
            }
        }
    }
    
    /**
     * Filters only the lists where at least one entry matches the preference, then drops the
     * non-matching ones. Matching entries are never removed, and a list with no match is left
     * whole.
     */
    private void doSorterFilter(List<List<GeoGravyEntry>> placelist)
    {
        if (this.sortpreferences == null)
        {
            return;
        }
        
        for (List<GeoGravyEntry> entrylist : placelist)
        {
            if (!entrylist.isEmpty())
            {
                boolean found = false;
                for (GeoGravyEntry e : entrylist)
                {
                    if (this.sortpreferences.matches(e))
                    {
                        found = true;
                        break;
                    }
                }
                if (found)
                {
                    Iterator<GeoGravyEntry> itr = entrylist.iterator();
                    while (itr.hasNext())
                    {
                        GeoGravyEntry e = itr.next();
                        if (!this.sortpreferences.matches(e) && entrylist.size() > 1)
                        {
                            itr.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * For each wrapper, gathers the distinct values of five place fields across its entries. A
     * field's value is added to the result only when all entries agree on one non-null value.
     * Example: countries X and X add X; X and Y, or X and null, add nothing; an empty list adds
     * nothing. The result is the union over all wrappers, and no null is ever added to it.
     */
    private SelfFilterSets getSelfTightFilterSets(List<GeoGravyEntryList> wrappers)
    {
        if (RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
        {
            return null;
        }
        if (wrappers.isEmpty())
        {
            return null;
        }
        SelfFilterSets sfs = new SelfFilterSets();
        
        for (GeoGravyEntryList wrapper : wrappers)
        {
            List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
            SelfFilterSets tempsfs = new SelfFilterSets();

            for (GeoGravyEntry entry : geoentrylist)
            {
                tempsfs.country.add(entry.getCountry());
                tempsfs.region.add(entry.getRegion());
                tempsfs.subregion.add(entry.getSubregion());
                tempsfs.admin_region.add(entry.getAdmin_region());
                tempsfs.subadmin_region.add(entry.getSubadmin_region());
            }
            if (tempsfs.country.size() == 1 && !tempsfs.country.contains(null))
            {
                sfs.country.addAll(tempsfs.country);
            }
            if (tempsfs.region.size() == 1 && !tempsfs.region.contains(null))
            {
                sfs.region.addAll(tempsfs.region);
            }
            if (tempsfs.subregion.size() == 1 && !tempsfs.subregion.contains(null))
            {
                sfs.subregion.addAll(tempsfs.subregion);
            }
            if (tempsfs.admin_region.size() == 1 && !tempsfs.admin_region.contains(null))
            {
                sfs.admin_region.addAll(tempsfs.admin_region);
            }
            if (tempsfs.subadmin_region.size() == 1 && !tempsfs.subadmin_region.contains(null))
            {
                sfs.subadmin_region.addAll(tempsfs.subadmin_region);
            }
        }
        return sfs;
    }

    /**
     * Unlike the tight sets, this unions every non-null field value of each qualifying entry
     * across all wrappers. An entry qualifies when its dsgrank is one of "1d", "1c", "1b", "1a",
     * "1" or "00", or when its getPc() is 5 or less. Returns null in ALL mode or when there are no
     * wrappers.
     */
    public SelfFilterSets getSelfFilterSets(List<GeoEntityWrapper> wrappers)
    {
        if (RProps.getGeoMode() == WelneroProperties.GeoMode.ALL)
        {
            return null;
        }
        if (wrappers.isEmpty())
        {
            return null;
        }
        SelfFilterSets sfs = new SelfFilterSets();
        
        for (GeoEntityWrapper wrapper : wrappers)
        {
            List<GeoGravyEntry> geoentrylist = wrapper.getGeoEntryList().getGeoentrylist();
            for (GeoGravyEntry entry : geoentrylist)
            {
                if ("1d".equals(entry.getDsgrank()) || "1c".equals(entry.getDsgrank()) || "1b".equals(entry.getDsgrank()) || "1a".equals(entry.getDsgrank()) || "1".equals(entry.getDsgrank()) || "00".equals(entry.getDsgrank()) || entry.getPc() <= 5)
                {
                    if (entry.getCountry() != null)
                    {
                        sfs.country.add(entry.getCountry());
                    }
                    if (entry.getRegion() != null)
                    {
                        sfs.region.add(entry.getRegion());
                    }
                    if (entry.getSubregion() != null)
                    {
                        sfs.subregion.add(entry.getSubregion());
                    }
                    if (entry.getAdmin_region() != null)
                    {
                        sfs.admin_region.add(entry.getAdmin_region());
                    }
                    if (entry.getSubadmin_region() != null)
                    {
                        sfs.subadmin_region.add(entry.getSubadmin_region());
                    }
                }
            }
        }

        return sfs;
    }

    /**
     * Returns true at once when no list has more than one entry. Otherwise it returns the result
     * of tight filtering, which is true only when every list ends with at most one entry.
     */
    private boolean doSelfFiltering(List<GeoGravyEntryList> wrappers)
    {
        boolean done = true;
        for (GeoGravyEntryList wrapper : wrappers)
        {
            List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
            if (geoentrylist.size() > 1)
            {
                done = false;
                break;
            }
        }
        if (done)
        {
            return done;
        }
        done = doSelfTightFilteringSub(wrappers);
        return done;
    }

    private boolean doSelfTightFilteringSub(List<GeoGravyEntryList> wrappers)
    {
        SelfFilterSets sfs = getSelfTightFilterSets(wrappers);
        // no filter sets in ALL mode, so nothing is filtered
        if (sfs == null)
        {
            return false;
        }
        // Fields are narrowed in a fixed order: subadmin region, admin region, country, subregion,
        // region. Each inner loop repeats until a full pass over the lists removes nothing, and
        // the outer loop reruns all five while any pass removed something. Every repeat follows at
        // least one removal and lists only shrink, so both loops end.
        boolean morefilter = true;
        while (morefilter)
        {
            morefilter = false;
            boolean moreinnerfilter = true;
            while (moreinnerfilter)
            {
                moreinnerfilter = false;
                for (GeoGravyEntryList wrapper : wrappers)
                {
                    List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
                    if (doTightFilter(sfs.subadmin_region, geoentrylist, "subadmin_region"))
                    {
                        // The sets are rebuilt after each removal because a list narrowed to one
                        // shared value now contributes that value. That value can then narrow the
                        // lists after it in the same pass.
                        sfs = getSelfTightFilterSets(wrappers);
                        morefilter = true;
                        moreinnerfilter = true;
                    }
                }
            }
            moreinnerfilter = true;
            while (moreinnerfilter)
            {
                moreinnerfilter = false;
                for (GeoGravyEntryList wrapper : wrappers)
                {
                    List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
                    if (doTightFilter(sfs.admin_region, geoentrylist, "admin_region"))
                    {
                        sfs = getSelfTightFilterSets(wrappers);
                        morefilter = true;
                        moreinnerfilter = true;
                    }
                }
            }
            moreinnerfilter = true;
            while (moreinnerfilter)
            {
                moreinnerfilter = false;
                for (GeoGravyEntryList wrapper : wrappers)
                {
                    List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
                    if (doTightFilter(sfs.country, geoentrylist, "country"))
                    {
                        sfs = getSelfTightFilterSets(wrappers);
                        morefilter = true;
                        moreinnerfilter = true;
                    }
                }
            }
            moreinnerfilter = true;
            while (moreinnerfilter)
            {
                moreinnerfilter = false;
                for (GeoGravyEntryList wrapper : wrappers)
                {
                    List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
                    if (doTightFilter(sfs.subregion, geoentrylist, "subregion"))
                    {
                        sfs = getSelfTightFilterSets(wrappers);
                        morefilter = true;
                        moreinnerfilter = true;
                    }
                }
            }
            moreinnerfilter = true;
            while (moreinnerfilter)
            {
                moreinnerfilter = false;
                for (GeoGravyEntryList wrapper : wrappers)
                {
                    List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
                    if (doTightFilter(sfs.region, geoentrylist, "region"))
                    {
                        sfs = getSelfTightFilterSets(wrappers);
                        morefilter = true;
                        moreinnerfilter = true;
                    }
                }
            }
        }
        boolean done = true;
        for (GeoGravyEntryList wrapper : wrappers)
        {
            List<GeoGravyEntry> geoentrylist = wrapper.getGeoentrylist();
            if (geoentrylist.size() > 1)
            {
                done = false;
                break;
            }
        }
        return done;
    }

    /**
     * Acts only on lists of two or more entries. When at least one entry's value for the named
     * field is in hs, entries whose value is not in hs are removed unless an exemption for that
     * field applies. Entries with a value in hs always stay, so the list keeps at least one entry.
     * An unknown field name removes nothing, and the return value tells whether anything was
     * removed.
     */
    private boolean doTightFilter(HashSet hs, List<GeoGravyEntry> geoentrylist, String filter)
    {
        boolean removed = false;
        if (geoentrylist.size() > 1)
        {
            boolean found = false;
            switch (filter)
            {
                case "subadmin_region":
                    for (GeoGravyEntry entry : geoentrylist)
                    {
                        if (hs.contains(entry.getSubadmin_region()))
                        {
                            found = true;
                        }
                    }
                    if (found)
                    {
                        Iterator<GeoGravyEntry> itr = geoentrylist.iterator();
                        while (itr.hasNext())
                        {
                            GeoGravyEntry entry = itr.next();
                            // The tight sets never hold null, so an entry with a null value here
                            // never counts as a match, and it is removed unless its getAdm1() is
                            // "00".
                            if (!hs.contains(entry.getSubadmin_region()) && !"00".equals(entry.getAdm1()))
                            {
                                itr.remove();
                                removed = true;
                            }
                        }
                    }
                    break;
                case "admin_region":
                    for (GeoGravyEntry entry : geoentrylist)
                    {
                        if (hs.contains(entry.getAdmin_region()))
                        {
                            found = true;
                        }
                    }
                    if (found)
                    {
                        Iterator<GeoGravyEntry> itr = geoentrylist.iterator();
                        while (itr.hasNext())
                        {
                            GeoGravyEntry entry = itr.next();
                            // Unlike the subadmin case, an entry with no admin region is kept
                            // here, along with entries exempted by getAdm1() or by the listed
                            // dsgrank values.
                            if (!hs.contains(entry.getAdmin_region()) && entry.getAdmin_region() != null && !"00".equals(entry.getAdm1()) && !"1a".equals(entry.getDsgrank()) && !"1b".equals(entry.getDsgrank()) && !"1".equals(entry.getDsgrank()))
                            {
                                itr.remove();
                                removed = true;
                            }
                        }
                    }
                    break;
                case "country":
                    for (GeoGravyEntry entry : geoentrylist)
                    {
                        if (hs.contains(entry.getCountry()))
                        {
                            found = true;
                        }
                    }
                    if (found)
                    {
                        Iterator<GeoGravyEntry> itr = geoentrylist.iterator();
                        while (itr.hasNext())
                        {
                            GeoGravyEntry entry = itr.next();
                            if (!hs.contains(entry.getCountry()) && !"00".equals(entry.getAdm1()) && !"1a".equals(entry.getDsgrank()) && !"1b".equals(entry.getDsgrank()) && !"1c".equals(entry.getDsgrank()) && !"1".equals(entry.getDsgrank()))
                            {
                                itr.remove();
                                removed = true;
                            }
                        }
                    }
                    break;
                case "subregion":
                    for (GeoGravyEntry entry : geoentrylist)
                    {
                        if (hs.contains(entry.getSubregion()))
                        {
                            found = true;
                        }
                    }
                    if (found)
                    {
                        Iterator<GeoGravyEntry> itr = geoentrylist.iterator();
                        while (itr.hasNext())
                        {
                            GeoGravyEntry entry = itr.next();
                            // In the subregion case, and likewise in the region case, entries with
                            // a getPc() of 4 or less are kept whatever their value.
                            if (!hs.contains(entry.getSubregion()) && entry.getPc() > 4 && !"1a".equals(entry.getDsgrank()) && !"1b".equals(entry.getDsgrank()) && !"1c".equals(entry.getDsgrank()) && !"1".equals(entry.getDsgrank()))
                            {
                                itr.remove();
                                removed = true;
                            }
                        }
                    }
                    break;
                case "region":
                    for (GeoGravyEntry entry : geoentrylist)
                    {
                        if (hs.contains(entry.getRegion()))
                        {
                            found = true;
                        }
                    }
                    if (found)
                    {
                        Iterator<GeoGravyEntry> itr = geoentrylist.iterator();
                        while (itr.hasNext())
                        {
                            GeoGravyEntry entry = itr.next();
                            if (!hs.contains(entry.getRegion()) && !"ADM1".equals(entry.getDsg()) && entry.getPc() > 4 && !"1a".equals(entry.getDsgrank()) && !"1".equals(entry.getDsgrank()))
                            {
                                itr.remove();
                                removed = true;
                            }
                        }
                    }
                    break;
            }
        }
        return removed;
    }


}
