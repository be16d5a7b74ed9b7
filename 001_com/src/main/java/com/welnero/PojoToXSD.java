/*
 * Generates XML Schema files from JAXB-annotated classes. main first creates the output
 * directories and then calls schemagen once per class. schemagen builds a JAXBContext for that
 * class, opens the target file and hands both to toXSD. toXSD collects each schema JAXB generates
 * into an in-memory DOM, named after the file it will be written to. It then writes each DOM
 * through an indenting Transformer: the schema for the class's own namespace goes into the stream
 * schemagen opened, and any other goes into a sibling file that toXSD opens and closes itself.
 */
package com.welnero;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.FileData;
import com.welnero.JAXB.Languagelist;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.WelneroPSO;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.JAXB.atomic.Codeblock;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.JAXB.atomic.EntityLink;
import com.welnero.JAXB.atomic.KeyValue;
import com.welnero.JAXB.atomic.Language;
import com.welnero.JAXB.atomic.PSO;
import com.welnero.JAXB.atomic.Tokenphrase;
import com.welnero.JAXB.atomic.semantic.SV;
import com.welnero.JAXB.atomic.semantic.SVatts;
import com.welnero.lxobjects.Lexicon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This simple program generates XSD definitions for all the JAXB objects
 * used in Welnero translation. 
 * 
 */


public class PojoToXSD {

    /**
     * Writes one XSD per listed class under schema/ (with, beside it, the schema of any other
     * namespace the class reaches, named after the class). Directories come first because
     * FileOutputStream fails when a parent is missing. A failed mkdirs is only logged, so the
     * first schemagen into that directory then throws FileNotFoundException.
     */
    public static void main(String[] args) throws JAXBException, IOException, TransformerConfigurationException, TransformerException {
        
        // first make sure directories exists
        File schemadir = new File("schema");
        if (!schemadir.exists()) {
            if (!schemadir.mkdirs()) {
                Logger.getLogger(PojoToXSD.class.getName()).log(Level.SEVERE,
                        "Unable to make directory: schema");
            }
        }
        File atomicdir = new File("schema/atomic");
        if (!atomicdir.exists()) {
            if (!atomicdir.mkdirs()) {
                Logger.getLogger(PojoToXSD.class.getName()).log(Level.SEVERE,
                        "Unable to make directory: schema/atomic");
            }
        }
        File semanticdir = new File("schema/atomic/semantic");
        if (!semanticdir.exists()) {
            if (!semanticdir.mkdirs()) {
                Logger.getLogger(PojoToXSD.class.getName()).log(Level.SEVERE,
                        "Unable to make directory: schema/atomic/semantic");
            }
        }
        File lxobjectsdir = new File("schema/lxobjects");
        if (!lxobjectsdir.exists()) {
            if (!lxobjectsdir.mkdirs()) {
                Logger.getLogger(PojoToXSD.class.getName()).log(Level.SEVERE,
                        "Unable to make directory: schema/lxobjects");
            }
        }

        // Run through identified JAXB items and run schemagen
        
        schemagen(Entitylist.class, "schema/Entitylist.xsd");
        schemagen(FileData.class, "schema/FileData.xsd");
        schemagen(Languagelist.class, "schema/Languagelist.xsd");
        schemagen(PSOlist.class, "schema/PSOlist.xsd");
        schemagen(WelneroEntities.class, "schema/WelneroEntities.xsd");
        schemagen(WelneroFullObject.class, "schema/WelneroFullObject.xsd");
        schemagen(WelneroOut.class, "schema/WelneroOut.xsd");
        schemagen(WelneroPSO.class, "schema/WelneroPSO.xsd");
        schemagen(Tokenphraselist.class, "schema/Tokenphraselist.xsd");
        
        // These targets rely on schema/atomic having been created above. The classes are processed
        // in order, and the first failing class stops the rest.
        schemagen(Codeblock.class, "schema/atomic/Codeblock.xsd");
        schemagen(Entity.class, "schema/atomic/Entity.xsd");
        schemagen(EntityLink.class, "schema/atomic/EntityLink.xsd");
        schemagen(KeyValue.class, "schema/atomic/KeyValue.xsd");
        schemagen(Language.class, "schema/atomic/Language.xsd");
        schemagen(PSO.class, "schema/atomic/PSO.xsd");
        schemagen(Tokenphrase.class, "schema/atomic/Tokenphrase.xsd");
        
        // Any extra namespace schema for SV is written into the same semantic directory, named
        // after SV.
        schemagen(SV.class, "schema/atomic/semantic/SV.xsd");
        schemagen(SVatts.class, 
                "schema/atomic/semantic/SVatts.xsd");        
        // The file name here is lowercase, unlike the class name, so any extra schema for this
        // class is named lexicon-… rather than Lexicon-….
        schemagen(Lexicon.class, 
                "schema/lxobjects/lexicon.xsd");        

    }

    
    /**
     * This is a separate context per class, so each call generates only the schemas reachable from
     * that one class.
     */
    public static void schemagen(Class theclass, String filename) 
            throws JAXBException, IOException, TransformerException {
        JAXBContext ctx = JAXBContext.newInstance(theclass);
        
        File file = new File(filename);
          // A failed createNewFile is only logged; the FileOutputStream below creates or truncates
          // the file itself, so a rerun overwrites earlier output.
          if (!file.exists()) {
            // if file doesn't exist, then create it
            if (!file.createNewFile()) {
                               Logger.getLogger(PojoToXSD.class.getName()).log(Level.SEVERE,
                        "Unable to create file: {0}", filename);

            }
        }
        
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // the schema of the class's own namespace goes to filename, any other beside it
            XmlSchema xs = theclass.getPackage().getAnnotation(XmlSchema.class);
            // Without an @XmlSchema on the package, the no-namespace schema counts as the class's
            // own and goes to filename.
            toXSD(ctx, fileOutputStream, file, xs == null ? "" : xs.namespace());
        } finally {
            // The stream is closed even when schema generation or transformation throws.
            fileOutputStream.close();
        }

    }

    
    private static void toXSD(JAXBContext context, OutputStream out, final File xsd, final String mainns)
            throws IOException, TransformerConfigurationException, TransformerException {
        final List<DOMResult> results = new ArrayList<DOMResult>();
        // JAXB calls createOutput once per namespace and fills each returned result. The resolver
        // only records the results, and the writing happens afterwards.
        context.generateSchema(new SchemaOutputResolver() {
            @Override
            public Result createOutput(String ns, String file) throws IOException {
                // Example for schema/atomic/Entity.xsd: the own-namespace schema gets the system
                // ID Entity.xsd, and another namespace that JAXB suggests as schema1.xsd becomes
                // Entity-schema1.xsd.
                DOMResult result = new DOMResult();
                // JAXB uses this system ID as the schemaLocation when one generated schema imports
                // another, so each is named as the file it is written to (others after the class,
                // as schema1.xsd... of different classes would collide in one directory).
                result.setSystemId(ns.equals(mainns) ? xsd.getName()
                        : xsd.getName().replaceFirst("\\.xsd$", "") + "-" + file);
                results.add(result);
                return result;
            }
        });

        // This runs after generateSchema has returned, so every recorded DOMResult already holds
        // its document.
        for (DOMResult domResult : results) {
            Document doc = (Document) domResult.getNode();

            TransformerFactory tFactory = TransformerFactory.newInstance();

            Transformer transformer = tFactory.newTransformer();

            DOMSource source = new DOMSource(doc);
            // Only the result whose system ID equals the target file name reuses the caller's
            // stream. Every other result opens a new file beside it, in the same directory.
            OutputStream os = domResult.getSystemId().equals(xsd.getName()) ? out
                    : new FileOutputStream(new File(xsd.getParentFile(), domResult.getSystemId()));
            StreamResult result = new StreamResult(os);

            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // This sets a four-space indent on transformers that recognise the property.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

            try {
                transformer.transform(source, result);
            } finally {
                // The caller's stream belongs to schemagen, which closes it. Only streams opened
                // here are closed here.
                if (os != out) {
                    os.close();
                }
            }
        }
    }
}
