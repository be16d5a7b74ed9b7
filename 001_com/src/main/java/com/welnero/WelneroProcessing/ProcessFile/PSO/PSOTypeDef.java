/*
 * Holds one configured relation type: its subject and object entity types, category, flags and
 * predicate subtypes.
 */
package com.welnero.WelneroProcessing.ProcessFile.PSO;

import java.util.ArrayList;

public class PSOTypeDef {
	
	String name;
	public String subject;
	public String object;
	
	boolean reciprocal;
	String category;
	String explicit;
	
	/**
	 * Stays null until the first addSubtype call, and checksubtype treats null as having no
	 * predicates.
	 */
	public ArrayList<PredTypeDef> subtypes=null;
	
	public PSOTypeDef() {
		
	}
	
	public void addSubtype(PredTypeDef subtype) {
		if (subtypes == null) {
			subtypes = new ArrayList<PredTypeDef>();
		}		
		subtypes.add(subtype);
	}
}
