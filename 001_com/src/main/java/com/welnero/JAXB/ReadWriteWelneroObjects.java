package com.welnero.JAXB;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ReadWriteWelneroObjects {

	/**
	 * Write out the WelneroFullObject
	 * @param fileout
	 * @param rosokafullobject
	 * @throws JAXBException
	 */
	public void marshalWelneroFullObject(String fileout, WelneroFullObject rosokafullobject)
			throws JAXBException {
		// A new JAXBContext is built on every call, which is costly; callers writing many files
		// pay that each time.
		JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
		Marshaller marshaller = jaxbCtx.createMarshaller();

		// Output is UTF-8 and indented; changing either changes every written file byte for byte.
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		File dc = new File(fileout);

		// Overwrites any existing file at this path.
		marshaller.marshal(rosokafullobject, dc);
	}

	/**
	 * Read a WelneroFullObject
	 * @param filepath
	 * @return
	 * @throws JAXBException
	 */
	public WelneroFullObject unMarshalWelneroFullObject(String filepath) throws JAXBException {
		JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);

		Unmarshaller um = jaxbCtx.createUnmarshaller();
		// The cast relies on the root element being WelneroFullObject; a file with another root
		// fails with ClassCastException.
		WelneroFullObject ruleset =
				(WelneroFullObject) um.unmarshal(secureSource(filepath));

		return ruleset;
	}

	/**
	 * Write out a WelneroOut object.  This only has the info that was there as a standard output
	 * from production Welnero
	 * @param fileout
	 * @param rosokaout
	 * @throws JAXBException
	 */
	public void marshalWelneroOut(String fileout, WelneroOut rosokaout) throws JAXBException {
		JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroOut.class);
		Marshaller marshaller = jaxbCtx.createMarshaller();

		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		File dc = new File(fileout);

		marshaller.marshal(rosokaout, dc);
	}

	/**
	 * Read a WelneroOut
	 * @param filepath
	 * @return
	 * @throws JAXBException
	 */
	public WelneroOut unMarshalWelneroOut(String filepath) throws JAXBException {
		JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroOut.class);

		Unmarshaller um = jaxbCtx.createUnmarshaller();
		// The cast relies on the root element being WelneroOut; a file with another root fails with
		// ClassCastException.
		WelneroOut ruleset =
				(WelneroOut) um.unmarshal(secureSource(filepath));

		return ruleset;
	}

	// Parser source for the file with external entities and external DTDs disabled
	private static Source secureSource(String filepath) throws JAXBException {
		File file = new File(filepath);
		try {
			// Parsing through a configured SAX reader instead of the raw file keeps external
			// entities and DTDs from being fetched while reading.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This feature name is specific to the Xerces parser; a parser that does not recognise
			// it raises SAXNotRecognizedException, which surfaces as JAXBException.
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = spf.newSAXParser().getXMLReader();
			// The file is passed as a URI string, so the reader opens it itself and resolves
			// relative references against that location.
			return new SAXSource(reader, new InputSource(file.toURI().toString()));
		} catch (ParserConfigurationException | SAXException e) {
			// Wrapping keeps the public methods limited to JAXBException.
			throw new JAXBException(e);
		}
	}

}
