package com.welnero;

import com.welnero.JAXB.WelneroFullObject;

import java.io.File;
import java.io.StringReader;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Reads and writes WelneroFullObject as XML or JSON through JAXB. Each method builds a fresh
 * JAXBContext, so every call pays the context setup cost.
 */
public class ReadWriteRFO {
    
    /**
     * Load a Java WelneroFullObject from a file.
     * @param filepath String Path to file to read 
     * @return WelneroFullObject
     * @throws JAXBException
     */
    public WelneroFullObject readRfoFile(String filepath) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        // The check is on the bare suffix, so "data.json" and "datajson" are both read as JSON.
        // Any other ending, including "JSON" in upper case, is read as XML.
        if (filepath.endsWith("json")) {
            // This property is not part of standard JAXB. It only takes effect with the
            // EclipseLink MOXy provider; other providers reject it when it is set.
            um.setProperty("eclipselink.media-type", "application/json");
        }
        return (WelneroFullObject) um.unmarshal(new File(filepath));
    }

    /**
     * Create a WelneroFullObject from a JSON string.
     * @param jsonstring String with serialized WelneroFullObject
     * @return WelneroFullObject Java WelneroFullObject
     * @throws JAXBException If there is an error reading the serialized object.
     */
    public WelneroFullObject readJsonStringToRfo(String jsonstring) throws JAXBException {

        JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        // JSON is always assumed here. include-root is not set, so the provider default applies,
        // which expects a root wrapper like the one writeRfoToJsonFile writes.
        um.setProperty("eclipselink.media-type", "application/json");
        return (WelneroFullObject) um.unmarshal(new StringReader(jsonstring));
    }

    /**
     * Create a WelneroFullObject from a  serialized XML object.
     * @param xmlstring String with serialized XML WelneroFullObject
     * @return WelneroFullObject Java WelneroFullObject
     * @throws JAXBException If there is an error reading the serialized object.
     */
    public WelneroFullObject readXmlStringToRfo(String xmlstring) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
        Unmarshaller um = jaxbCtx.createUnmarshaller();
        // No media-type is set, so the string is parsed as XML.
        return (WelneroFullObject) um.unmarshal(new StringReader(xmlstring));
    }

    /**
     * Combine the base directory and file path into a full path name.
     *
     * @param basedir String Target file output base directory
     * @param filepath String - path to save Welnero output
     * @param mode String One of the supported Welnero output modes
     * @param ftype one of the supported output types
     * @param rfo WelneroFullObject
     * @throws JAXBException 
     */
    public void writeRfoToFile(String basedir, String filepath, String mode, String ftype,  WelneroFullObject rfo) throws JAXBException {

        // The separator is always inserted. A basedir ending in a separator gives a doubled one,
        // e.g. "out/" + "doc" becomes "out//doc".
        String fullfilepath = basedir+File.separator + filepath;
        writeRfoToFile(fullfilepath,mode,ftype,rfo);        
    }

    /**
     * Write the WelneroFullObject to the appropriate file.
     *
     * @param filepath String - path to save Welnero output
     * @param mode String One of the supported Welnero output modes
     * @param ftype String one of the supported output types
     * @param rfo WelneroFullObject 
     * @throws JAXBException 
     */
    public void writeRfoToFile(String filepath, String mode, String ftype, WelneroFullObject rfo) throws JAXBException {

        // Locale.ROOT keeps upper-casing independent of the default locale, so "full" always
        // matches "FULL". A null mode or ftype throws NullPointerException.
        switch (mode.toUpperCase(Locale.ROOT)) {
            case "COMPOSITE":
            case "ENTITY":
            case "PSO":
            case "ENTITY_PSO":
            case "INLINE":
            case "INLINEXML": 
                // The listed modes write nothing and throw nothing. The caller only sees a log
                // entry.
                Logger.getLogger(ReadWriteRFO.class.getName()).log(Level.SEVERE, "Output Mode has not been Implemented");
                break;

            case "FULL":
                
                // The suffix comes before the extension, e.g. "out/doc" with XML becomes
                // "out/doc_FULL.xml".
                filepath = filepath + "_FULL";
                switch (ftype.toUpperCase(Locale.ROOT)) {
                    case "XML":
                        filepath = filepath + ".xml";
                        writeRfoToXmlFile(filepath, rfo);
                        break;
                    case "JSON":
                        filepath = filepath + ".json";
                        writeRfoToJsonFile(filepath, rfo);
                        break;
                    case "RDF":
                        // Like the unknown types below, RDF only logs. The method still returns
                        // normally and no file is written.
                        Logger.getLogger(ReadWriteRFO.class.getName()).log(Level.SEVERE, "Output type RDF has not been Implemented");
                        break;
                    default:
                        Logger.getLogger(ReadWriteRFO.class.getName()).log(Level.SEVERE, "Unknown write type");
                        break;
                }
                break;
            default:
                Logger.getLogger(ReadWriteRFO.class.getName()).log(Level.SEVERE, "Unknown write mode");
                break;
        }
    }

    /**
     * Write the WelneroFullObject to an XML file.
     * @param fileout String - path to target XML file
     * @param rfo WelneroFullObject source
     * @throws JAXBException 
     */
    public void writeRfoToXmlFile(String fileout, WelneroFullObject rfo) throws JAXBException {
        File dc = new File(fileout);
        writeRfoToXmlFile(dc, rfo);
    }

    /**
     * Write the WelneroFullObject to an XML file.
     * @param fileout File - target XML file
     * @param rfo WelneroFullObject source
     * @throws JAXBException 
     */
    public void writeRfoToXmlFile(File fileout, WelneroFullObject rfo) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
        Marshaller marshaller = jaxbCtx.createMarshaller();
        // UTF-8 is set explicitly for XML output. The JSON writer leaves the encoding at the
        // provider default.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(rfo, fileout);
    }

    /**
     * Write the WelneroFullObject to a JSON file.
     * @param fileout String - path to target JSON file
     * @param rfo WelneroFullObject source
     * @throws JAXBException 
     */
    public void writeRfoToJsonFile(String fileout, WelneroFullObject rfo) throws JAXBException {
        File dc = new File(fileout);
        writeRfoToJsonFile(dc, rfo);
    }

    /**
     * Write the WelneroFullObject to a JSON file.
     * @param fileout File - target JSON file
     * @param rfo WelneroFullObject source
     * @throws JAXBException 
     */
    public void writeRfoToJsonFile(File fileout, WelneroFullObject rfo) throws JAXBException {
        JAXBContext jaxbCtx = JAXBContext.newInstance(WelneroFullObject.class);
        Marshaller marshaller = jaxbCtx.createMarshaller();
        marshaller.setProperty("eclipselink.media-type", "application/json");
        // The root element name is written as the outer JSON key. readJsonStringToRfo and
        // readRfoFile rely on the default root handling to read this back.
        marshaller.setProperty("eclipselink.json.include-root", true);
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(rfo, fileout);
    }
}
