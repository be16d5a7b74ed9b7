package com.rallavo.Tokenizing;

/*
 *	One pair of attribute-value pairs found in a line of a structural
 *	bracketing file.  For example given a line of
 *		[title lang=ENG]
 *	One would create the object-array [title, lang=ENG] where the first
 *	field in the pair is the key, and the second field is the set of
 *	zero or more values.
 */
public class AttribPair
{
    /**
     * AttName holds the key and AttValue the value text, e.g. "title" and "lang=ENG".
     */
    public String AttName;
    public String AttValue;
}
