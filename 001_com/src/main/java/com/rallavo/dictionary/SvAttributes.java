package com.rallavo.dictionary;

import java.util.ArrayList;

// to this point, mappers don't support non boolean attributes,
// can map to boolean only (yes, with or without other booleans)
// or indirect mapped (edu/city)
public class SvAttributes {
	
	  public ArrayList<attribpair> attp=new ArrayList<>();
	
	/**
	 * Inner class, so each pair must be made through an SvAttributes instance.
	 */
	public class attribpair {
		 public String AttName;
		 public String AttValue;
	  }

	
}
