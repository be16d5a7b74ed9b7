/*
 * Reads the shipped RFO XML with ReadWriteRFO and writes it back as JSON and as XML under a temp
 * base path. Each result is read again and compared through a fingerprint of entity types and
 * norms, plus the text. Zones are checked the same way through both formats. A write in a mode the
 * writer does not produce must leave the target folder empty.
 */
package com.welnero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.zoneobjects.TextZone;
import com.welnero.zoneobjects.TextZoneList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ReadWriteRFO reads the shipped RFO and writes it as XML and JSON that read back the same.
 */
public class ReadWriteRFOTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Joins each entity as "TYPE:norm;" in list order, for example "PERSON:mary jones;". Two
     * objects match only if they hold the same entities in the same order.
     */
    private static String norms(WelneroFullObject rfo) {
        StringBuilder sb = new StringBuilder();
        for (Entity e : rfo.getEntities().getEntities()) {
            sb.append(e.getType()).append(':').append(e.getNorm()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void rfoIsReadAndWrittenAsXmlAndJson() throws Exception {
        ReadWriteRFO rw = new ReadWriteRFO();
        WelneroFullObject rfo = rw.readRfoFile("testdocs/01-admits3.txt_FULL.xml");
        assertEquals("01-admits3.txt", rfo.getSourceID());
        String norms = norms(rfo);
        assertTrue(norms, norms.contains("PERSON:mary jones;"));
        assertTrue(norms, norms.contains("TIMESTAMP:2000-04-25T00:00:00Z;"));

        String base = new File(tmp.getRoot(), "doc").getPath();
        // The written name is base + "_FULL.json", the file read back on the next line.
        rw.writeRfoToFile(base, "FULL", "JSON", rfo);
        WelneroFullObject fromJson = rw.readRfoFile(base + "_FULL.json");
        assertEquals(norms, norms(fromJson));
        assertEquals(rfo.getText(), fromJson.getText());

        // Lower-case "full" and "xml" still produce doc_FULL.xml, so the mode ends up upper-cased
        // and the extension lower-cased in the file name.
        rw.writeRfoToFile(base, "full", "xml", rfo);
        String xml = new String(Files.readAllBytes(new File(base + "_FULL.xml").toPath()), StandardCharsets.UTF_8);
        assertEquals(norms, norms(rw.readXmlStringToRfo(xml)));
    }

    @Test
    public void zonesReadBackFromXmlAndJson() throws Exception {
        ReadWriteRFO rw = new ReadWriteRFO();
        WelneroFullObject rfo = rw.readRfoFile("testdocs/01-admits3.txt_FULL.xml");
        TextZoneList zones = new TextZoneList();
        // The two zones have distinct names and offsets, so a swapped, dropped or shifted zone
        // changes the joined string.
        zones.setZones(Arrays.asList(new TextZone("HEAD", 0, 12), new TextZone("BODY", 13, 80)));
        rfo.setZones(zones);
        String base = new File(tmp.getRoot(), "doc").getPath();
        for (String ftype : new String[]{"XML", "JSON"}) {
            rw.writeRfoToFile(base, "FULL", ftype, rfo);
            // Lower-casing the type gives the extension the writer used, ".xml" or ".json".
            WelneroFullObject back = rw.readRfoFile(base + "_FULL." + ftype.toLowerCase());
            StringBuilder sb = new StringBuilder();
            for (TextZone z : back.getZones().getZones()) {
                sb.append(z.getZone()).append(':').append(z.getStart()).append('-').append(z.getEnd()).append(';');
            }
            assertEquals(ftype, "HEAD:0-12;BODY:13-80;", sb.toString());
        }
    }

    @Test
    public void unimplementedModeWritesNothing() throws Exception {
        ReadWriteRFO rw = new ReadWriteRFO();
        WelneroFullObject rfo = rw.readRfoFile("testdocs/01-admits3.txt_FULL.xml");
        // This overload takes the folder and the file name separately. In ENTITY mode nothing is
        // written, so the temp root stays empty.
        rw.writeRfoToFile(tmp.getRoot().getPath(), "doc", "ENTITY", "XML", rfo);
        assertEquals(0, tmp.getRoot().list().length);
    }
}
