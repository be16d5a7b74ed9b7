package com.welnero;

import com.welnero.JAXB.WelneroFullObject;
import com.welnero.objects.ExtendedRFO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

/**
 * This is a simple sample program to show how to access the WelneroFullObject directly
 * and as JSON
 */
public class ExampleUsage {

    private static Unmarshaller unmarshaller = null;
    private static Marshaller marshaller = null;

    public static void main(String[] args) throws FileNotFoundException, JAXBException, SAXException {

        // Must run before the JSON write. setup only logs JAXB failures, so a failed setup leaves
        // the static marshaller null and the JSON step throws NullPointerException.
        setup();

        // Getting the Full XML Object from XML File
        File file = new File("../testdocs/01-admits3.txt_FULL.xml");

        JAXBContext jc = JAXBContext.newInstance(WelneroFullObject.class);
        Unmarshaller um = jc.createUnmarshaller();
        FileInputStream fis = new FileInputStream(file);
        // The cast requires the file's root element to map to WelneroFullObject; any other root
        // throws ClassCastException.
        WelneroFullObject rfo;
        try {
            rfo = (WelneroFullObject) um.unmarshal(fis);
        } finally {
            try {
                fis.close();
            } catch (IOException ex) {
                Logger.getLogger(ExampleUsage.class.getName()).log(Level.WARNING, null, ex);
            }
        }

        /*
        Welnero Full object is also easily converted into a Spark and Elasticsearch compatible 
        Format which "flattens" the Entitytokenlist and other items into small JSON 
        Strings for indexing. For purpose of example, here we create the ExtendedRFO object and
        Immediately dump to disk as JSON
         */
        ExtendedRFO eRFO = new ExtendedRFO(rfo);

        // Set a creator so we can tell where this extended RFO came from
        eRFO.setCreator("From A File");

        // And now to save this into Elasticsearch-flat XML
        // To do this we create a new marshaller
        // This time we create a JAXB context (outside of setup())
        JAXBContext ejc = JAXBContext.newInstance(ExtendedRFO.class);

        // Needs its own context because jc was built from WelneroFullObject alone.
        Marshaller em = ejc.createMarshaller();
        em.setProperty(Marshaller.JAXB_ENCODING,
                "UTF-8");
        em.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        em.marshal(eRFO, new File("./extendedout.xml"));

        // This calls using json marshaller
        marshaller.marshal(eRFO, new File("./extendedout.json"));
        
        // Now, a cheeder way to return it back into to a RFO
        WelneroFullObject newrfo = (WelneroFullObject) eRFO;
        
        // Make a new marshaller using the rfo context
        Marshaller m = jc.createMarshaller();
        m.setProperty(Marshaller.JAXB_ENCODING,
                "UTF-8");
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        
        // newrfo is the same object as eRFO. The cast changes only the static type; the object is
        // written through the WelneroFullObject context.
        m.marshal(newrfo, new File("./echo.xml"));
        
        // Read the extended XML back as a plain RFO and write it out again
        JAXBElement<WelneroFullObject> root = um.unmarshal(new StreamSource(new File("./extendedout.xml")),
                WelneroFullObject.class);
        // Reads the file written by em above, so it must come after that write. Passing the
        // declared type binds the root whatever its element name.
        WelneroFullObject rfo2 = root.getValue();
        m.marshal(rfo2, new File("./echo2.xml"));

    }


    /*
    The following sets up jaxb context objects for the json output and for 
    Unmarshalling back to flat JAXB objects
    */
    public static void setup() {
        try {
            JAXBContext jaxbCtx = JAXBContext.newInstance(ExtendedRFO.class);
            marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // These are EclipseLink MOXy property names; another JAXB provider rejects them with a
            // PropertyException, which is caught and only logged. include-root false leaves the
            // root element wrapper out of the JSON.
            marshaller.setProperty("eclipselink.media-type", "application/json");
            marshaller.setProperty("eclipselink.json.include-root", false);
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        } catch (JAXBException ex) {
            Logger.getLogger(ExampleUsage.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            JAXBContext ctx = JAXBContext.newInstance(WelneroFullObject.class);
            unmarshaller = ctx.createUnmarshaller();
            unmarshaller.setProperty("eclipselink.media-type", "application/json");
            unmarshaller.setProperty("eclipselink.json.include-root", Boolean.FALSE);
        } catch (JAXBException ex) {
            Logger.getLogger(ExampleUsage.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


}
