package com.welnero.geogravy.sort;

public class DisambigScore {
  public int getScore() {
    return m_score;
  }

  // Adds the weight only when the column is past the last one counted.
  public void bump(final int c, final int weight) {
    // Counts at most once per column and only for increasing columns, so repeated or earlier
    // columns add no weight.
    if (c > m_column) {
      m_score += weight;
      m_column = c;
    }
  }

  private int m_score = 0;
  private int m_column = -1;
}
