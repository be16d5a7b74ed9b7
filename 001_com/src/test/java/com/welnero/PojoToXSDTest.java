package com.welnero;

import com.welnero.JAXB.Entitylist;
import com.welnero.lxobjects.Lexicon;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PojoToXSDTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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
}
