/*
 * Reads the PSO types XML file with schema validation, writes it to a JSON string, reads that JSON
 * back into objects and writes the result as a new XML file, so one run exercises both directions
 * of the XML and JSON mapping. Every path is relative to the working directory, and every failure
 * leaves main as an exception.
 */
package com.welnero;

import com.welnero.lxobjects.PSOTypes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class RoundwayPSOTypes {
    

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws FileNotFoundException, JAXBException, SAXException {

        String fname = "../../LxBase/conf/PSOtypes.xml";

        File file = new File(fname);
        FileInputStream fis = new FileInputStream(file);
        JAXBContext jc = JAXBContext.newInstance(PSOTypes.class);
        Unmarshaller um = jc.createUnmarshaller();
        SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // With a schema set, unmarshal checks the input against the XSD and fails with an
        // exception when the file does not conform.
        um.setSchema(sf.newSchema(new File("../../LxBase/xsd/PSOTypes.xsd")));
        PSOTypes psotypes = (PSOTypes) um.unmarshal(fis);

        Marshaller marshallerjson = jc.createMarshaller();
        marshallerjson.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshallerjson.setProperty("eclipselink.media-type", "application/json");
        // The JSON has no wrapping root key, so the reader below must also turn include-root off
        // and be told the target type.
        marshallerjson.setProperty("eclipselink.json.include-root", false);
        marshallerjson.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter stringWriter = new StringWriter();
        marshallerjson.marshal(psotypes, stringWriter);
        String json = stringWriter.toString();

 

        Unmarshaller umj = jc.createUnmarshaller();
        umj.setProperty("eclipselink.media-type", "application/json");
        umj.setProperty("eclipselink.json.include-root", Boolean.FALSE);
        // With no root name in the JSON, the call that takes the declared type is needed; it
        // returns a JAXBElement, and getValue yields the PSOTypes object.
        JAXBElement<PSOTypes> unmarshal = umj.unmarshal(new StreamSource(new StringReader(json)), PSOTypes.class);
        PSOTypes value = unmarshal.getValue();


        Marshaller marshaller = jc.createMarshaller();

        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

        // This location is written into the root element as given, so readers that follow it look
        // for the XSD relative to where the new file sits.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../xsd/PSOTypes.xsd");
        marshaller.marshal(value, new File("./mynewPSOTypes.xml"));

    }
    
}
