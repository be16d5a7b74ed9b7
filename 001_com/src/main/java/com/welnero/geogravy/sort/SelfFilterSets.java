/*
 * Five string sets, one per administrative level from country down to sub-admin region, that
 * record values already seen at each level.
 */
package com.welnero.geogravy.sort;

import java.util.HashSet;

/**
 * Keeps track of previously seen region values.
 * 
 */
public class SelfFilterSets
{
    HashSet<String> country = new HashSet<String>();
    HashSet<String> region = new HashSet<String>();
    HashSet<String> subregion = new HashSet<String>();
    HashSet<String> admin_region = new HashSet<String>();
    HashSet<String> subadmin_region = new HashSet<String>();
}
