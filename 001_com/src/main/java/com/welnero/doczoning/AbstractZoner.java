/*
 * Contract for splitting a character stream into a list of text zones.
 */
package com.welnero.doczoning;

import com.welnero.zoneobjects.TextZone;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

public interface AbstractZoner 
{
	public List<TextZone> zoneDocument(Reader in) throws IOException;
}
