/*
 * Re-sorts entity maps into new TreeMaps, ordered by first character offset, by string key or by
 * integer key. Each method builds a comparator and copies the input with putAll, so the input map
 * is left unchanged. The offset comparator looks entities up in the input map on every comparison,
 * so that map must keep the same entries and offsets while the returned map is in use, or the
 * returned map's ordering no longer holds.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;

import java.util.Comparator;
import java.util.TreeMap;

public class EntitySorting {

    /**
     * Returns a copy of map ordered by each entity's first offset. Two entities with the same
     * first offset are ordered by key, so both survive the putAll.
     */
    public <K, V extends Comparable<V>> TreeMap<String, RoEntity> sortByOffsets(final TreeMap<String, RoEntity> map) {
        Comparator<String> valueComparator = new Comparator<String>() {

            @Override
            public int compare(String k1, String k2) {
                RoEntity e1 = map.get(k1);
                RoEntity e2 = map.get(k2);
                int compare;
                // Entities with no offsets, or a missing one, are not ordered by value. They
                // sort before entities with offsets and are ordered among themselves by key.
                if ((e1 != null) && (e2 != null)
                        && e1.offsets.size() > 0
                        && e2.offsets.size() > 0) {
                    // First offsets of 40 and 12 place the entity at 12 ahead of the one at 40.
                    Integer v1 = e1.offsets.get(0);
                    Integer v2 = e2.offsets.get(0);
                    compare = v1.compareTo(v2);
                    return compare != 0 ? compare : k1.compareTo(k2);
                } else if (e2 == null || e2.offsets.size() == 0) {
                    return (e1 == null || e1.offsets.size() == 0) ? k1.compareTo(k2) : 1;
                } else {
                    return -1;
                }
            }
        };
        TreeMap<String, RoEntity> sortByOffsets = new TreeMap<>(valueComparator);
        sortByOffsets.putAll(map);
        return sortByOffsets;
    }

    public <K, V extends Comparable<V>> TreeMap<String, RoEntity> sortByType(final TreeMap<String, RoEntity> map) {
        Comparator<String> valueComparator = (String k1, String k2) -> {
            String str1 = k1;
            String str2 = k2;

            // Keys compare with String.compareTo, which is case-sensitive, so uppercase letters
            // sort before lowercase and "Zed" precedes "apple"; keys of the form type:token
            // therefore group by type name.
            if (str1 != null) {
                return str1.compareTo(str2);
            } else if (str2 == null) {
                return 0;
            } else {
                return -1;
            }
        };
        TreeMap<String, RoEntity> sortedBytypes = new TreeMap<>(valueComparator);
        sortedBytypes.putAll(map);
        return sortedBytypes;
    }

    public <K, V extends Comparable<V>> TreeMap<Integer, RoEntity> sortByIndex(final TreeMap<Integer, RoEntity> map) {
        Comparator<Integer> indexComparator = (Integer k1, Integer k2) -> {
            Integer index1 = k1;
            Integer index2 = k2;

            // Keys sort in ascending numeric order, so 9 comes before 10, whereas string keys
            // would put "10" before "9".
            if (index1 != null) {
                return index1.compareTo(index2);
            } else if (index2 == null) {
                return 0;
            } else {
                return -1;
            }
        };
        TreeMap<Integer, RoEntity> sortByIndex = new TreeMap<>(indexComparator);
        sortByIndex.putAll(map);
        return sortByIndex;
    }
}
