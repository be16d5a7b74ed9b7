package com.welnero.WelneroProcessing.ProcessFile.PSO;

/**
 * Pairs a PSO type name with its category; built by the SAX parser for each PSOType and the
 * DefaultType.
 */
public class PSOcatMapping {

	/**
	 * Constructor
	 * @param name
	 * @param category
	 */
	public PSOcatMapping(String name, String category) {
		this.psotype = name;
		this.category = category;
	}
	
	/**
	 * @return the psotype
	 */
	public String getPsotype() {
		return psotype;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	private String psotype;
	private String category;
	
}
