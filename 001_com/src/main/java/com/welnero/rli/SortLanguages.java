package com.welnero.rli;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sorts score or count maps by value, highest first: language id to score (LanguageID), code
 * block id to count (SortedCodeBlocks). The entries are copies, so later changes to the map do not
 * change a returned list. Entries with equal values keep the map's iteration order.
 */
public class SortLanguages {

    public ArrayList<Map.Entry<Integer, Integer>> sortValues(HashMap<Integer, Integer> counts) {
        return sortByValue(counts);
    }

    /** Entries of any map with comparable values, e.g. HashMap&lt;String,Integer&gt;, highest value first. */
    public static <K, V extends Comparable<? super V>> ArrayList<Map.Entry<K, V>> sortByValue(Map<K, V> map) {
        ArrayList<Map.Entry<K, V>> list = new ArrayList<>(map.size());
        for (Map.Entry<K, V> e : map.entrySet()) {
            list.add(new AbstractMap.SimpleEntry<>(e));
        }
        list.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        return list;
    }
}
