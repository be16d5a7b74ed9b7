/*
 * Holds three public long counters that start at zero.
 */
package com.rallavo.EntityExtraction.genericrules;

public class Stats {
    public long rc = 0;
    public long zf = 0;
    public long zr = 0;
}
