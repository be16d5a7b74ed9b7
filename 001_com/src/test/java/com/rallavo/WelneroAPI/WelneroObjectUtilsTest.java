/*
 * Builds a WelneroObject by hand (plain-text metadata, an 11-character text, a source ID and one
 * zone) and turns it into a WelneroFullObject through WelneroObjectUtils. It then serialises the
 * result to a string and parses that string with javax.json to check that four fields survive.
 */
package com.rallavo.WelneroAPI;

import static org.junit.Assert.assertEquals;

import com.welnero.JAXB.WelneroFullObject;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.zoneobjects.TextZone;

import docNormalization.ConvertMetadata;

import java.io.StringReader;
import java.nio.CharBuffer;
import java.util.Collections;

import javax.json.Json;
import javax.json.JsonObject;

import org.apache.tika.metadata.Metadata;
import org.junit.Test;

public class WelneroObjectUtilsTest {

    /** The full object goes out as JSON (MOXy chosen by jaxb.properties), not as XML. */
    @Test
    public void fullObjectToJsonString() throws Exception {
        Metadata metadata = new Metadata();
        metadata.set("Content-Type", "text/plain");
        WelneroObject ro = new WelneroObject();
        ro.filemeta = ConvertMetadata.tikaMetadata(metadata);
        ro.file_cbuf = CharBuffer.wrap("Hello world");
        ro.sourceID = "src-1";
        // The zone runs from 0 to 11, which is the full length of "Hello world".
        ro.zones = Collections.singletonList(new TextZone("body", 0, 11));

        WelneroObjectUtils utils = new WelneroObjectUtils();
        WelneroFullObject rfo = utils.getWelneroFull(ro);
        String json = utils.ObjecttoJSONString(rfo);

        // Everything sits under a root key named after the class, so each lookup starts from that
        // object. Zones and metadata come out as an object holding an array, which is why the
        // paths go through getJsonArray.
        JsonObject root = Json.createReader(new StringReader(json)).readObject()
                .getJsonObject("WelneroFullObject");
        assertEquals("src-1", root.getString("sourceID"));
        assertEquals("Hello world", root.getString("text"));
        assertEquals("body", root.getJsonObject("zones").getJsonArray("zone").getJsonObject(0).getString("name"));
        assertEquals("text/plain", root.getJsonObject("filedata").getJsonObject("filemetadata")
                .getJsonArray("metadata").getJsonObject(0).getString("value"));
    }
}
