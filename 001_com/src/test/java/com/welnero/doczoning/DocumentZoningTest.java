package com.welnero.doczoning;

import com.welnero.zoneobjects.TextZone;

import java.io.StringReader;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Uses the zoners shipped in LxBase/conf/DocZones.xml (validated by LxBase/xsd/DocZones.xsd).
 */
public class DocumentZoningTest {

    @Test
    public void datastreamZonerFindsEachMessageBody() throws Exception {
        String doc = "Header\nSubject: one\nfirst body\nline two\n----\nSubject: two\nsecond body\n---\ntrailer\n";
        AbstractZoner zoner = new DocumentZoning().getZoner("datastream");
        List<TextZone> zones = zoner.zoneDocument(new StringReader(doc));

        assertEquals(2, zones.size());
        assertEquals("message", zones.get(0).getZone());
        assertEquals("first body\nline two\n", doc.substring(zones.get(0).getStart(), zones.get(0).getEnd()));
        assertEquals("second body\n", doc.substring(zones.get(1).getStart(), zones.get(1).getEnd()));
    }

    @Test
    public void xmlZonerNamesZonesAfterIncludedElements() throws Exception {
        String doc = "<doc><head>t</head><body>Hello world<note>skip</note> again</body><body>two</body></doc>";
        List<TextZone> zones = new DocumentZoning().getZoner("xmlbody").zoneDocument(new StringReader(doc));

        // the note splits the first body in two; each zone's offsets cover its text in the document
        assertEquals(3, zones.size());
        String[] texts = {"Hello world", " again", "two"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals("body", zones.get(i).getZone());
            assertEquals(texts[i], doc.substring(zones.get(i).getStart(), zones.get(i).getEnd()));
        }
    }

    @Test
    public void unknownOrNoneZonerGivesNullAndTextWithoutMatchesIsOneDefaultZone() throws Exception {
        DocumentZoning dz = new DocumentZoning();
        assertNull(dz.getZoner("NONE"));
        assertNull(dz.getZoner("nosuchzoner"));

        String doc = "no subject line here\n";
        List<TextZone> zones = dz.getZoner("datastream").zoneDocument(new StringReader(doc));
        assertEquals(1, zones.size());
        assertEquals("default", zones.get(0).getZone());
        assertEquals(doc.length(), zones.get(0).getEnd());
    }
}
