/*
 * Loads the zoner definitions from an XML configuration file that is validated against a schema,
 * and caches them in a static field shared by all instances. It then builds a regular-expression
 * or XML zoner by name from that cache. get fills the cache lazily under the class lock, and
 * reload clears it so that the next get reads the file again. save replaces the cache and writes
 * the file back. Both loading and saving first give unnamed zones a generated name.
 */
package com.welnero.doczoning;

import com.welnero.WelneroProperties.RProps;
import com.welnero.zoneobjects.DocumentZoners;
import com.welnero.zoneobjects.TextZone;
import com.welnero.zoneobjects.Zone;
import com.welnero.zoneobjects.Zoner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class DocumentZoning 
{	
	/**
	 * Shared cache for every instance; null means not loaded yet. It is read and written only
	 * while the DocumentZoning class lock is held.
	 */
	private static DocumentZoners m_zoners;
	
	/**
	 * Unmarshals the configuration on the first call or after reload; later calls return the
	 * cached object without touching disk. A missing file or a parse error is logged and rethrown,
	 * leaving the cache null so the next call tries again.
	 */
	public DocumentZoners get() throws FileNotFoundException, SAXException, JAXBException
	{
		DocumentZoners result;
		synchronized(DocumentZoning.class) 
		{
			if (m_zoners==null)
			{
				try
				{
					JAXBContext jc = JAXBContext.newInstance(DocumentZoners.class);
					Unmarshaller um = jc.createUnmarshaller();
					SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
					// With a schema set, a file that does not conform makes unmarshalling fail
					// with a JAXBException.
					um.setSchema(sf.newSchema(new File(RProps.getLxbasedir() + "/xsd/DocZones.xsd")));
				    
				    FileReader reader = new FileReader(new File(RProps.getLxbasedir() + "/conf/DocZones.xml"));
				   
					try
					{
						m_zoners = (DocumentZoners)um.unmarshal(reader);
					}
					finally
					{
						try { reader.close(); } catch (IOException e) { }
					}
					// Runs inside the lock, so no other thread gets the zoners before missing zone
					// names are filled in.
					fixZoneNames(m_zoners);
				}
				catch (FileNotFoundException ex)
				{
					Logger.getLogger(DocumentZoning.class.getName()).log(Level.SEVERE, "Could not load 'conf/DocZones.xml' file: {0}", ex.getMessage());
					throw ex;
				}
				catch (JAXBException ex)
				{
					Logger.getLogger(DocumentZoning.class.getName()).log(Level.SEVERE, "Error parsing 'conf/DocZones.xml' file: {0}", ex.getMessage());
					throw ex;
				}
			}
			result = m_zoners;
		}	
		return result;
	}
	
	/**
	 * Drops the cache only; the file is reread on the next get.
	 */
	public static void reload()
	{
		synchronized(DocumentZoning.class) 
		{
			m_zoners = null;
		}
	}
	
	/**
	 * Fills missing names and installs the object as the new cache before writing the file, so a
	 * failing write still leaves the new object in memory.
	 */
	public static void save(DocumentZoners zoners) throws IOException, JAXBException
	{
		synchronized(DocumentZoning.class)
		{
			new DocumentZoning().fixZoneNames(zoners);
			m_zoners = zoners;
		}
		JAXBContext context;
		Marshaller marshaller;
		context = JAXBContext.newInstance(DocumentZoners.class);
		// create marshaller to serialize instances to xml
		marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Points the written XML at the schema relative to the conf directory, matching the xsd
		// folder that get validates against.
		marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../xsd/DocZones.xsd");
		
		
		try (FileOutputStream fw = new FileOutputStream(RProps.getLxbasedir() + "/conf/DocZones.xml"))
		{
			marshaller.marshal(zoners, fw);
		}
	}
	
	/**
	 * Returns null for a null, empty or "NONE" name, for a name with no matching zoner, and for an
	 * unknown zoner type, so callers must check the result. The first zoner with an equal name
	 * wins, and a new zoner object is built on each call.
	 */
	public AbstractZoner getZoner(String name) throws FileNotFoundException, SAXException, JAXBException
	{
		if (name==null || name.isEmpty() ||  name.equals("NONE")) return null;
		
		DocumentZoners zoners = get();
		
		if (zoners!=null)
		{
			for (Zoner z : zoners.getZoners())
			{
				if (z.getName().equals(name))
				{
					// zoner type: 1 = regular expressions, 2 = XML tags
					switch (z.getZonerType())
					{
						case 1: return new RegexpZoner(z);
						case 2: return new XMLZoner(z);
						default: return null;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Numbers only the zones that lack a name, counting from 1 per zoner. For example, a zoner
	 * "doc" with zones unnamed, named, unnamed gets "doc_1" and "doc_2", because named zones don't
	 * use up a number.
	 */
	private void fixZoneNames(DocumentZoners zoners)
	{
		for (Zoner zr:zoners.getZoners())
		{
			String baseName = zr.getName();
			int zcount = 1;
			if (zr.getZones()!=null)
			{
				for (Zone z : zr.getZones().getZones())
				{
					if (z.getName()==null)
					{
						z.setName(baseName + "_" + zcount++);
					}
				}
			}
		}
		
	}
	
	/**
	 * Manual test: zones the file given as the first argument with the zoner named "datastream"
	 * and prints each zone's offsets and text.
	 */
	public static void main(String[] argv) throws JAXBException, SAXException, FileNotFoundException, IOException        
    {		
        AbstractZoner z = new DocumentZoning().getZoner("datastream");
        
        File file = new File(argv[0]);

        FileInputStream fis=new FileInputStream(file);
        byte[] data=new byte[(int)file.length()];
        fis.read(data);
        fis.close();
        String content = new String(data, StandardCharsets.UTF_8);
        
        System.out.println("Content size = " + content.length());
        
        List<TextZone>zones = z.zoneDocument(new StringReader(content));
        
        for (TextZone dz:zones)
        {
        	System.out.println("Zone [ " + dz.getStart() + ", " + dz.getEnd() + " ]");
        	System.out.println("----------------------------------");
        	// Zone offsets count chars read from the Reader, which here is the decoded string, so
        	// they index it directly.
        	System.out.println(content.substring(dz.getStart(), dz.getEnd()));
        	System.out.println("----------------------------------");
        }
    }
}
