package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

/**
 * Boost US candidates when set, otherwise boost non-US candidates.
 * 
 * Note that a candidate without the preference could still score higher
 * overall if its container or designation scores higher.
 */
public class CONUSPreference extends SortPreference {

  private final boolean m_bCONUS;

  public CONUSPreference(final boolean conus) {
    m_bCONUS = conus;
  }

  @Override
  public boolean matches(final GeoGravyEntry e) {
    // A null or non-"US" code counts as non-US, so with the flag false such entries match; the
    // code check is case-sensitive.
    return e.getA2code() != null && e.getA2code().equals("US") ? m_bCONUS
        : !m_bCONUS;
  }
}
