/*
 * Holds the settings of one extraction run (a repeat count, an index name, database connection
 * parameters and a list of sources) and moves them between an XML file and memory. load builds a
 * new object from a file and save writes one back; each creates its own JAXBContext on every call.
 * The getters for database and sources create empty objects when none was read or set, so callers
 * get a non-null value from them.
 */
package com.welnero.config;

import com.welnero.es5basefunctions.ConnectionParameters;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB reads and writes the repeat, index, database and sources values through the annotated
 * setters; the XML root element is WelneroExtraction.
 */
@XmlRootElement(name="WelneroExtraction")
public class Extractor {
   
    /**
     * Stays 0 when the XML has no repeat element.
     */
    private int repeat = 0;
    private String index;
    private ConnectionParameters m_database;
    private SourceList sources;

    public int getRepeat() {
        return repeat;
    }

    @XmlElement(name="repeat")
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getIndex() {
        return index;
    }

    @XmlElement(name="index")
    public void setIndex(String index) {
        this.index = index;
    }

    public ConnectionParameters getDatabase() {
        if(m_database == null){
            m_database = new ConnectionParameters();
            
        }
        return m_database;
    }

    @XmlElement(name="database")
    public void setDatabase(ConnectionParameters database) {
        m_database = database;
    }

    public SourceList getSources() {
        if(sources == null){
            sources = new SourceList();
        }
        
        return sources;
    }

    @XmlElement(name="sources")
    public void setSources(SourceList sources) {
        this.sources = sources;
    }
    
    /**
     * Returns null when the file can't be read or parsed. The cause is logged at SEVERE and not
     * rethrown, so callers must check the result.
     */
    public static Extractor load(String fname){
        Extractor params = null;
        Unmarshaller um;
        try {
            um = JAXBContext.newInstance(Extractor.class).createUnmarshaller();
            params = (Extractor) um.unmarshal(new File(fname));
        } catch (JAXBException | IllegalArgumentException ex) {
            // a missing file comes as IllegalArgumentException
            Logger.getLogger(Extractor.class.getName()).log(Level.SEVERE, null, ex);
        }
        return params;
    }
    
    /**
     * Returns true only when marshal finished without a JAXBException; such a failure is logged at
     * SEVERE and gives false.
     */
    public static boolean save(String fname, Extractor params){       
        boolean ok = false;
        Marshaller marshaller;
        try {
            marshaller = JAXBContext.newInstance(Extractor.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(params, new File(fname));
            ok = true;
        } catch (JAXBException ex) {
            Logger.getLogger(Extractor.class.getName()).log(Level.SEVERE, null, ex);
        }       
        return ok;
    }
    
}
