package com.rallavo.rtp;

import com.welnero.rli.SortLanguages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sorting of counter maps; the sorting is SortLanguages'.
 */
public class HashMapUtils {

    /**
     * The entries of a token or n-gram counter as Map.Entry&lt;String,Integer&gt;, highest count
     * first. The entries are copies, so clearing the counter afterwards leaves the list intact.
     */
    public ArrayList<Map.Entry<String, Integer>> getValueSortedMap(HashMap<String, Integer> counts) {
        return SortLanguages.sortByValue(counts);
    }
}
