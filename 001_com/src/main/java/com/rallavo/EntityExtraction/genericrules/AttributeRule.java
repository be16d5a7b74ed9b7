/*
 * Mutable holder for one attribute rule that LoadRules fills while parsing a rule's attributes
 * section.
 */
package com.rallavo.EntityExtraction.genericrules;

public class AttributeRule {
    public String attributename;
    public String attributevalue;
    public boolean append=false;
    public int tokenoffset=-999;
    boolean useattribute=false;
    public String attributepick;
    public String groupname;
}
