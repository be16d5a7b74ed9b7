/*
 * Matches entries whose country equals, ignoring case, any name held in one array, so a sort can
 * boost them; every constructor just fills that array.
 */
package com.welnero.geogravy.sort;

import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.util.List;

public class CountryPreference extends SortPreference {

  private final String[] country;

  public CountryPreference(final String country) {
    this.country = new String[] { country };
  }

  protected CountryPreference(final String[] country) {
    this.country = country;
  }

  public CountryPreference(final List<String> country) {
    this.country = new String[country.size()];
    for (int i = 0; i < country.size(); i++) {
      this.country[i] = country.get(i);
    }
  }

  @Override
  public boolean matches(final GeoGravyEntry e) {
    // A null country never matches, even if the array holds null.
    if (e.getCountry() != null) {
      for (final String c : country) {
        if (e.getCountry().equalsIgnoreCase(c)) {
          return true;
        }
      }
    }
    return false;
  }

}
