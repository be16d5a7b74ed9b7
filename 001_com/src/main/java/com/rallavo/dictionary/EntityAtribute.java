/*
 * Holds the name/value attribute pairs that a LangVector may carry.
 */
package com.rallavo.dictionary;

import java.util.ArrayList;

public class EntityAtribute {
	public ArrayList<attribpair> attp = new ArrayList<attribpair>();
	public class attribpair{
		public String AttName;
		public String AttValue;
	}
}
