/*
 * Holds one attribute definition for a token type, keyed by the type string joined directly to the
 * attribute name with no separator, so type "A" and name "lang" give key "Alang".
 */
package com.rallavo.Tokenizing;

public class AttributeDef
{
    public String key;
    public String svtype;
    public String attname;
    public String defaultvalue = null;

    public AttributeDef(String svtype, String attname, String defaultvalue)
    {
        key = svtype + attname;
        this.svtype = svtype;
        this.attname = attname;
        // An empty default is stored as null, so callers need only a null check to detect "no
        // default".
        if (defaultvalue != null && !defaultvalue.equals(""))
        {
            this.defaultvalue = defaultvalue;
        }
    }
    public String getAttname() {
        return attname;
    }   
    public String getDefaultvalues() {
        return defaultvalue;
    }
    public String getKey(){
        return key;
    }
    public String getType(){
        return svtype;
    }
    
}
