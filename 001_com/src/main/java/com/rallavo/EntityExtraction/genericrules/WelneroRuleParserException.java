/*
 * Checked exception reporting a rule file that failed to parse, with the parser error as cause.
 */
package com.rallavo.EntityExtraction.genericrules;

public class WelneroRuleParserException extends Exception {

	private static final long serialVersionUID = 1904924954995479357L;

	public WelneroRuleParserException(String message) {
    super (message);
  }
  public WelneroRuleParserException(Exception e) {
	    super (e);
  }
}
