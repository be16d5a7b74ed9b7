/*
 * Zones a text line by line with regular expressions: a zone opens on a line matching its start
 * pattern and closes on a line matching its end pattern, recording character offsets. Only one
 * zone is open at a time, and while it is open only its end pattern is tested. For an "exclude"
 * zone list, the matched zones are inverted into the gaps between them.
 */
package com.welnero.doczoning;

import com.welnero.zoneobjects.TextZone;
import com.welnero.zoneobjects.Zone;
import com.welnero.zoneobjects.Zoner;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexpZoner implements AbstractZoner
{
	private final Zoner m_zoner;
	
	public RegexpZoner(Zoner z)
	{
		m_zoner = z;
	}
	
	@Override
	public List<TextZone> zoneDocument(Reader in) throws IOException
	{
		ArrayList<TextZone> results = new ArrayList<>();
		
		List<Zone> zones = m_zoner.getZones().getZones();
		
		StringBuilder line = new StringBuilder();
		
		int c;
		
		int lineStart = 0;
		int lineEnd = 0;
		TextZone currentZone = null;
		Zone currentSpec = null;
		
		
		// When several zones lack a start pattern, the last one wins and is open before any line
		// is read.
		for (Zone z : zones)
		{
			if (z.getStart()==null) 
			{
				currentZone = new TextZone(z.getName());
				currentSpec=z; // a zone without a start expression is open from the beginning
			}
		}
		
		do
		{
			c = in.read();
			// Incremented on every read, including the final -1. After a newline it is the offset
			// of the next line, and at the end it is the text length plus one, which is why
			// lineEnd-1 is used below.
			lineEnd++;
			
			if (c==-1 || c=='\n' )
			{
				// Drops a trailing carriage return so patterns see the same line for CRLF and LF
				// input; the offsets still count it.
				if (line.length() > 0 && line.charAt(line.length() - 1) == '\r')
        		{
            		line.setLength(line.length() - 1);
        		}
				
				boolean bMatch = false;
				
				if (currentSpec==null)
				{
					// match starting expressions
					for (Zone z : zones)
					{
						if (z.getStart()!=null)
						{
							Pattern p = z.getStart().getRegexp().getPattern();
							
							Matcher m = p.matcher(line);
			        		
							// A partial pattern may match anywhere in the line; any other pattern
							// must match the whole line.
							bMatch = z.getStart().getRegexp().isPartial()?m.find():m.matches();
							if (bMatch)
							{
								currentSpec = z;
								// An inclusive start begins the zone at this line; otherwise the
								// zone begins at the next line.
								currentZone = new TextZone(z.getName(), z.getStart().isInclusive()?lineStart:lineEnd, 0);
								break;
							}
						}
					}
				}
				else
				{
					if (currentSpec.getEnd()!=null)
					{
						Pattern p = currentSpec.getEnd().getRegexp().getPattern();
						
						Matcher m = p.matcher(line);
		        		
						bMatch = currentSpec.getEnd().getRegexp().isPartial()?m.find():m.matches();
						if (bMatch)
						{
							// For the line "END\n" at offset 10, lineEnd is 14. An inclusive end
							// gives 13, which keeps the line's text but not its newline. A
							// non-inclusive end gives 10, which leaves the line out.
							currentZone.setEnd(currentSpec.getEnd().isInclusive()?lineEnd-1:lineStart);
							results.add(currentZone);
							currentZone=null;
							currentSpec=null;
						}
					}
				}
				
				lineStart = lineEnd;
				line.setLength(0);
			}
			else
			{
				line.append((char)c);
			}
		} while(c>=0);
		
		// A zone still open at the end of input is closed at the text length.
		if (currentZone!=null)
		{
			currentZone.setEnd(lineEnd-1);
			results.add(currentZone);
			currentZone=null;
		}
		
		// Replaces matches with their complements: zones [5,9] and [20,30] in a 40-char text
		// become [0,5], [9,20] and [30,40].
		if (m_zoner.getZones().getType()!=null && m_zoner.getZones().getType().equals("exclude"))
		{
			ArrayList<TextZone>includes = new ArrayList<>();
			
			TextZone zi = null;
			for (TextZone ze : results)
			{
				// the text between excluded zones becomes an included zone
				if (zi==null) 
				{
					// add beginning of document
					includes.add(new TextZone(ze.getZone(), 0, ze.getStart()));
				}
				else
				{
					zi.setEnd(ze.getStart());
					includes.add(zi);
				}
				
				zi = new TextZone(ze.getZone(), ze.getEnd(), 0);
			}
			
			// close remaining zone
			if (zi!=null) 
			{
				zi.setEnd(lineEnd-1);
				includes.add(zi);
			}
			results = includes;				
		}
		
		// When no zone was found, the whole text becomes one "default" zone.
		if (results.size()==0) results.add(new TextZone("default", 0, lineEnd-1));
		
		return results;
	}

}
