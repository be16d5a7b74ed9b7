/*
 * Generates an XML Schema for each JAXB class with PojoToXSD.schemagen into a per-test temp folder
 * and looks for expected type and element declarations. It then compiles every generated file with
 * the W3C schema factory, so a schema that does not load throws and fails the test.
 */
package com.welnero;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.FileData;
import com.welnero.JAXB.Languagelist;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.WelneroPSO;
import com.welnero.lxobjects.Lexicon;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.XMLConstants;
import javax.xml.validation.SchemaFactory;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PojoToXSDTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the schema for class c to the given file name under the temp root and returns its
     * UTF-8 text. The folder is fresh for each test, so names only need to be unique within one
     * test.
     */
    private String schema(Class<?> c, String name) throws Exception {
        File xsd = new File(tmp.getRoot(), name);
        PojoToXSD.schemagen(c, xsd.getPath());
        return new String(Files.readAllBytes(xsd.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writesTheSchemaOfEachJaxbClass() throws Exception {
        String entities = schema(Entitylist.class, "Entitylist.xsd");
        assertTrue(entities, entities.contains("complexType name=\"entity\""));
        String lexicon = schema(Lexicon.class, "lexicon.xsd");
        assertTrue(lexicon, lexicon.contains("complexType name=\"lexicon\""));
    }

    @Test
    public void everyWrittenSchemaLoads() throws Exception {
        for (Class<?> c : new Class<?>[] {FileData.class, Languagelist.class, Tokenphraselist.class,
                WelneroEntities.class, WelneroOut.class, WelneroPSO.class}) {
            // The file name is the class's simple name, so no two classes in the loop collide.
            schema(c, c.getSimpleName() + ".xsd");
        }
        String full = schema(WelneroFullObject.class, "WelneroFullObject.xsd");
        assertTrue(full, full.contains("element name=\"WelneroFullObject\""));
        // The folder holds the seven schemas written above and nothing else. newSchema throws
        // SAXException on any file that fails to compile.
        for (File xsd : tmp.getRoot().listFiles()) {
            SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd);
        }
    }
}
