/*
 * Converts a token definition file by unmarshalling it into SvTypes and marshalling it straight
 * back out as indented UTF-8 XML. main also builds a separate SvTypes that holds one sample entry.
 * All paths are relative to the working directory. Any JAXBException leaves main through its
 * throws clause.
 */
package com.welnero.bindings;

import com.welnero.bindings.tokenizing.SvTypes;
import com.welnero.lxobjects.SV;
import com.welnero.lxobjects.SVatts;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class TestMain {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws JAXBException {
       String filepath = "../../../LxBase/conf/TokenDefs.xml";
        
        File f = new File(filepath);

        File foutx = new File("./OutTokenDefsX.xml");

        JAXBContext context = JAXBContext.newInstance(SvTypes.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Writes a noNamespaceSchemaLocation attribute of ../xsd/Rules.xsd on the root element of
        // the output.
        marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "../xsd/Rules.xsd");

        SvTypes svTypes = new SvTypes();

        // getEntities creates the list on its first call, so the add below puts sv into svTypes.
        List<SV> entities = svTypes.getEntities();
        
        SV sv = new SV();
        sv.setVector("banana");
        Collection<SVatts> attslist = sv.fetchSVattsCollection();
        
        SVatts sVatts = new SVatts("fruit", "yellow");
        attslist.add(sVatts);
      
        entities.add(sv);
        
        Unmarshaller unmarshaller = context.createUnmarshaller();
        
        SvTypes tokendefs = (SvTypes)  unmarshaller.unmarshal(f);
        
        marshaller.marshal(tokendefs, foutx);

    }
}
