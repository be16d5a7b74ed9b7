/*
 * Zones an XML document by streaming its events and tracking element names. Included elements open
 * a zone, excluded elements close the open zone, and leaving an excluded element reopens it. A
 * tag's include flag decides whether the tag itself lies inside the zone or the boundary falls
 * after it; the second case is settled on the next event through openAfter and closeAfter. A stack
 * of matched tags tells whether the current element is nested in an included one.
 */
package com.welnero.doczoning;

import com.welnero.zoneobjects.Tag;
import com.welnero.zoneobjects.TextZone;
import com.welnero.zoneobjects.Zoner;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class XMLZoner implements AbstractZoner
{
	// field definitions
	private Zoner m_zoner; 
	/**
	 * Tag specs keyed by element local name. A name in both maps acts as included, because that
	 * map is checked first.
	 */
	private HashMap<String, Tag> included = new HashMap<String, Tag>();
	private HashMap<String, Tag> excluded = new HashMap<String, Tag>();
	
	public XMLZoner(Zoner z)
	{
		m_zoner = z;
		// The included tag list is dereferenced unconditionally, while the excluded list is
		// optional.
		for (Tag t:m_zoner.getIncludedXml().getTags())
		{
			included.put(t.getName(), t);
		}
		
		if (m_zoner.getExcludedXml()!=null)
		{
			for (Tag t:m_zoner.getExcludedXml().getTags())
			{
				excluded.put(t.getName(), t);
			}
		}
	}
	
	@Override
	public List<TextZone> zoneDocument(Reader in) throws IOException
	{
		ArrayList<TextZone> results = new ArrayList<TextZone>();
		
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// Validation and DTD support are switched off, so the parser does not process DTDs.
		factory.setProperty(XMLInputFactory.IS_VALIDATING, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		
		// The last nonzero event offset, used as the end of the fallback default zone.
		int lastPos = 0;
		try 
		{
			Stack<Tag> stack = new Stack<Tag>();
			TextZone curZone=null;
			String openAfter=null;
			TextZone closeAfter=null;
			XMLStreamReader streamReader = factory.createXMLStreamReader(in);     
            // Handle parse events. 
            while(streamReader.hasNext()) 
            { 
            	int event = streamReader.next();
            	// The offset is where the event starts (Woodstox, the StAX provider at run time), so
            	// the end of the previous event: zones waiting for that end are settled here.
            	int pos = streamReader.getLocation().getCharacterOffset();
            	if (openAfter!=null) { curZone = new TextZone(openAfter, pos, -1); openAfter=null; }
            	if (closeAfter!=null) { closeAfter.setEnd(pos); results.add(closeAfter); closeAfter=null; }
            	switch (event)
            	{
            		case XMLStreamReader.START_ELEMENT:
            			
            			String element = streamReader.getLocalName();
            			Tag t = included.get(element);
            			if (t!=null)
            			{
            				// A nested included element doesn't start a new zone; only the
            				// outermost one opens it.
            				if (curZone==null)
            				{
        						if (t.isInclude()) curZone = new TextZone(t.getName(), pos, -1); else openAfter = t.getName();
        					}
            				// Every matched tag, included or excluded, is pushed so that
            				// END_ELEMENT can tell what encloses it.
            				stack.push(t);
            			}
            			else
            			{
            				t = excluded.get(element);
            				if (t!=null)
                			{
            					if (curZone!=null)
                				{
                					// An excluded element inside an open zone ends the zone,
                					// either just after its start tag or right at it.
                					if (t.isInclude()) closeAfter = curZone; else { curZone.setEnd(pos); results.add(curZone); }
            						curZone=null;
                				}
            					stack.push(t);
                			}
            			}
            			break;
            		case XMLStreamReader.END_ELEMENT:
            			
            			element = streamReader.getLocalName();           			
            			t = included.get(element);
            			if (t!=null)
	        			{            				
	        				stack.pop();
	        				// The zone closes only when no included element still encloses this
	        				// one. For <a><b/></a> with both tags included, leaving b keeps the
	        				// zone open and leaving a closes it.
	        				if (stack.empty() || !(included.containsKey(stack.peek().getName()))) 
	        				{
	        					if (curZone!=null)
		        				{
	        						if (t.isInclude()) closeAfter = curZone; else { curZone.setEnd(pos); results.add(curZone); }
	        						
	        						curZone=null;
		        				}
	        				}
	        			}
            			else
            			{
            				t = excluded.get(element);
            				if (t!=null)
                			{
	            				stack.pop();
	            				// Leaving an excluded element that sits directly inside an
	            				// included one reopens a zone named after that included tag.
	            				if (!(stack.empty()) && included.containsKey(stack.peek().getName()))
	            				{
	            					if (t.isInclude()) curZone = new TextZone(stack.peek().getName(), pos, -1); else openAfter = stack.peek().getName();
	            				}
                			}
            			}
	        			break;
            	}
            	// ignore offsets of 0
            	if (pos>0) lastPos = pos;
            }
            
		}
		catch (Exception ex)
		{
			// A parse error stops zoning but keeps the zones already completed.
			Logger.getLogger(XMLZoner.class.getName()).log(Level.SEVERE, "Error reading document XML: {0}", ex.getMessage());
			
		}
		
		// If nothing was zoned, the document up to the last seen offset becomes one "default"
		// zone.
		if (results.isEmpty()) results.add(new TextZone("default", 0, lastPos));
		
		return results;
	}

}
