package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Sorting comparator for disambiguation match results to sort and score them
 * with.
 * 
 * Higher scores sort first; ties are broken by ascending PC, then by Dsgrank.
 */
public class DisambigComparator implements Serializable, Comparator {
  private static final long serialVersionUID = 42L;
  /**
   * Both fields are transient, so after deserialization the preference is gone and readObject
   * supplies an empty tally.
   */
  private transient SortPreference m_sort = null;
  private transient HashMap<String, DisambigScore> m_tally;

  private void readObject(final ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    in.defaultReadObject();
    m_tally = new HashMap<>();
  }

  public DisambigComparator() {
  }

  /**
   * Sorter to get the strongest probable geo match returned by a search. Sort
   * based on the tallied scores of the candidate's container (AdmRegion or
   * Country) and designation, then candidate attributes PC, Dsgrank.
   * 
   * @param tallyMap
   *          scores keyed by container name or "__dsg_" plus designation
   */
  public DisambigComparator(final HashMap<String, DisambigScore> tallyMap) {
    m_tally = tallyMap;
  }

  public void setSortPreference(final SortPreference sort) {
    m_sort = sort;
  }

  @Override
  public int compare(final Object o1, final Object o2) {
    final GeoGravyEntry geo1 = (GeoGravyEntry) o1;
    final GeoGravyEntry geo2 = (GeoGravyEntry) o2;
    int s1 = 0;
    int s2 = 0;
    if (m_tally != null) {
      String container1 = geo1.getAdmin_region();
      // An empty admin region falls back to the country, and a missing container falls back to "",
      // so an unknown container scores 0.
      if (container1 == null || container1.length() < 1) {
        container1 = geo1.getCountry();
      }
      if (container1 == null) {
        container1 = "";
      }
      String container2 = geo2.getAdmin_region();
      if (container2 == null || container2.length() < 1) {
        container2 = geo2.getCountry();
      }
      if (container2 == null) {
        container2 = "";
      }
      DisambigScore score1 = m_tally.get(container1);
      DisambigScore score2 = m_tally.get(container2);
      if (score1 == null) {
        score1 = new DisambigScore();
      }
      if (score2 == null) {
        score2 = new DisambigScore();
      }
      s1 = score1.getScore();
      s2 = score2.getScore();

      String dsg1 = geo1.getDsg();
      // Any Dsgrank starting with "2" is scored as "PPL", whatever its own designation; getDsgrank
      // must not return null.
      if (geo1.getDsgrank().startsWith("2")) {
        dsg1 = "PPL";
      }
      String dsg2 = geo2.getDsg();
      if (geo2.getDsgrank().startsWith("2")) {
        dsg2 = "PPL";
      }

      // A missing or empty designation adds nothing to the score, and so does one that has no
      // tally entry.
      score1 = dsg1 == null || dsg1.length() < 1 ? new DisambigScore() : m_tally
              .get("__dsg_" + dsg1);
      score2 = dsg2 == null || dsg2.length() < 1 ? new DisambigScore() : m_tally
              .get("__dsg_" + dsg2);

      s1 += score1 == null ? 0 : score1.getScore();
      s2 += score2 == null ? 0 : score2.getScore();
    }

    if (m_sort != null) {
      if (m_sort.matches(geo1)) {
        // A matching preference adds 100, so a match wins only when the tallies differ by less
        // than 100.
        s1 += 100;
      }
      if (m_sort.matches(geo2)) {
        s2 += 100;
      }
    }
    // Higher total sorts first; for example 130 against 40 returns -1.
    if (s1 > s2) {
      return -1;
    }
    if (s1 < s2) {
      return 1;
    }
    if (geo1.getPc() < geo2.getPc()) {
      return -1;
    }
    if (geo1.getPc() > geo2.getPc()) {
      return 1;
    }
    return geo1.getDsgrank().compareTo(geo2.getDsgrank());
  }
}
