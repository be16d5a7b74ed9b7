/*
 * Matches entries whose latitude and longitude fall inside a fixed north, west, south and east
 * box, so a sort can boost those places.
 */
package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

/**
 * Boost score for places within a box.
 */
public class BoundingBoxPreference extends SortPreference {

  private final double m_north;
  private final double m_west;
  private final double m_south;
  private final double m_east;

  public BoundingBoxPreference(final double n, final double w, final double s,
      final double e) {
    m_north = n;
    m_west = w;
    m_south = s;
    m_east = e;
  }

  @Override
  public boolean matches(final GeoGravyEntry e) {
    // Edges are inclusive, so an entry exactly on the north line still matches.
    return e.getLat() <= m_north && e.getLat() >= m_south
        && e.getLon() >= m_west && e.getLon() <= m_east;
  }
}
