/*
 * Each test runs small documents through Engine and checks the result through the facade's views,
 * renderers, writers and readers. The fields capture RProps and WelneroProperties settings when
 * the test instance is built. @Before turns PSO on and raises the noun-phrase threshold to 101.
 * @After restores every captured setting, reloads the lexicon, rules and zoner when a test pointed
 * LxBase elsewhere, and deletes each folder made through temp(). RProps is static, so any setting
 * a test changes without it being captured here carries into the next test.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.WelneroAPI.Welnero;
import com.rallavo.WelneroAPI.WelneroObjectUtils;
import com.rallavo.utils.MD5Hash;
import com.welnero.FileParsers.InitializeWelnero;
import com.welnero.FileParsers.SaxParse;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.Tokenphraselist;
import com.welnero.JAXB.WelneroEntities;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.WelneroOut;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.JAXB.atomic.PSO;
import com.welnero.PedicateSubjectObject.PredicateSubjectObject;
import com.welnero.ReadWriteRFO;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.WelneroProperties.WelneroProperties.FileOutputModes;
import com.welnero.WelneroProperties.WelneroProperties.FileOutputTypes;
import com.welnero.doczoning.DocumentZoning;
import com.welnero.home.Programs;
import com.welnero.rli.CodeBlockID;
import com.welnero.rli.LanguageID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One test per job of the Welnero facade, each driving the stages CoreProcess runs (see Engine)
 * on two small documents with the shipped LxBase.
 */
public class EngineJobsTest {

    /**
     * DOC1 has a titled and a given-name person, a place, a spelled date, a phone number and an ID
     * number. "John Brown" starts at offset 14, and the text is 88 characters long.
     */
    static final String DOC1 = "Mr. Smith met John Brown in Paris on April 25, 2000. Call 555-123-4567 or quote AB12345.";
    /**
     * Dr. Jones appears twice, at offsets 0 and 43, which the merge test relies on; the text is 70
     * characters long.
     */
    static final String DOC2 = "Dr. Jones met Mary Wilson on July 4, 1976. Dr. Jones quoted XY9876543.";

    /**
     * props is the live settings object, so its output mode and type are saved as separate fields
     * before tests change them.
     */
    private final WelneroProperties props = RProps.getRprops();
    private final boolean doPSO = RProps.isDoPSO();
    private final int npThreshold = RProps.getNPthreshold();
    private final FileOutputModes mode = props.getFileOutputMode();
    private final FileOutputTypes type = props.getFileOutputType();
    private final String lxbase = RProps.getLxbasedir();
    /**
     * Holds the folders made by temp(); restore deletes them recursively.
     */
    private final List<File> temps = new ArrayList<>();

    @Before
    public void shippedSettings() {
        RProps.setDoPSO(true);
        // 101 is above 100, so no salient phrase becomes an NP entity unless a test lowers the
        // threshold.
        RProps.setNPthreshold(101);
    }

    @After
    public void restore() throws Exception {
        RProps.setDoPSO(doPSO);
        RProps.setNPthreshold(npThreshold);
        props.setFileOutputMode(mode);
        props.setFileOutputType(type);
        // Reloading is needed only when a test pointed LxBase elsewhere. The directory is set
        // first so the three reloads read from it.
        if (!lxbase.equals(RProps.getLxbasedir())) {
            RProps.setLxbasedir(lxbase);
            InitializeWelnero.resetLexicon();
            Rules.reloadRules();
            DocumentZoning.reload();
        }
        for (File t : temps) {
            delete(t);
        }
    }

    /** processFileRO: tokens, code blocks, languages, entities from each kind of source, PSO. */
    @Test
    public void fileIntoWelneroObject() throws Exception {
        File dir = temp();
        WelneroObject one = Engine.file(write(dir, "one.txt", DOC1));
        WelneroObject two = Engine.file(write(dir, "two.txt", DOC2));

        // After the rules run, the tokens are "Mr. Smith" (0), "met" (1), "John Brown" (2) and
        // "in" (3), so index 2 is the merged name starting at 14.
        TheToken t = one.processedtokens.get(2);
        assertEquals("John Brown", t.rawtoken); // the generic rule combined two tokens
        assertEquals(14, t.offset);
        // The first entry's key indexes the name table. key() unwraps the Map.Entry.
        assertEquals("BASIC_LATIN", CodeBlockID.codeblockNames[key(one.codeblockinfo.get(0))].toUpperCase());
        assertEquals("English", LanguageID.LanguageNames[key(one.languageinfo.get(0))]);
        assertEquals("English", LanguageID.LanguageNames[key(two.languageinfo.get(0))]);

        // hm keys are "TYPE:" plus the lower-cased mention, and atts is indexed through TokenDefs'
        // attribute-name table.
        assertEquals("smith", one.hm.get("PERSON:mr. smith").atts[att("sur_name")]); // title rule
        assertEquals("john", one.hm.get("PERSON:john brown").atts[att("given_name")]); // given-name rule
        assertEquals("mary", two.hm.get("PERSON:mary wilson").atts[att("given_name")]);
        assertTrue(one.hm.containsKey("PHONE:555-123-4567")); // multi-token regex rule
        assertTrue(one.hm.containsKey("IDNUM:ab12345")); // intra-token regex rule
        assertTrue(two.hm.containsKey("IDNUM:xy9876543"));
        assertTrue(one.hm.get("PLACE:paris").etypes.contains(TokenDefs.getEntityIndex("PLACE"))); // lexicon entry
        // Dates normalise to midnight UTC in ISO form.
        assertEquals("2000-04-25T00:00:00Z", one.hm.get("TIMESTAMP:april 25, 2000").norm);
        assertEquals("1976-07-04T00:00:00Z", two.hm.get("TIMESTAMP:july 4, 1976").norm);

        assertEquals("Acquaintance", psoBetween(one, "mr. smith", "john brown").type);
        assertEquals("met_with", psoBetween(two, "dr. jones", "mary wilson").predicatetype);
        // For a file, sourceID is the MD5 of its absolute path.
        assertEquals(MD5Hash.getMD5Checksum(new File(dir, "one.txt").getAbsolutePath()), one.sourceID);
    }

    /** processRawContentRO: bytes through Tika (text and HTML); repeated mentions merge. */
    @Test
    public void bytesIntoWelneroObject() throws Exception {
        byte[] text = DOC2.getBytes(StandardCharsets.UTF_8);
        // The .txt and .html names decide how Tika reads the bytes, so the HTML markup is gone
        // before processing.
        WelneroObject two = Engine.raw(text, "two.txt");
        WelneroObject html = Engine.raw(("<html><body><p>" + DOC1 + " Mr. Smith left.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8), "one.html");

        RoEntity jones = two.hm.get("PERSON:dr. jones");
        assertEquals(2, jones.count);
        // The two mentions of Dr. Jones merge into one entity with count 2 and offsets 0 and 43.
        assertEquals("[0, 43]", jones.offsets.toString());
        RoEntity smith = html.hm.get("PERSON:mr. smith");
        assertEquals(2, smith.count);
        // The second "Mr. Smith" follows DOC1 and one space, at 88 + 1 = 89. This holds because
        // the extracted text starts with DOC1 itself, as the next assert checks.
        assertEquals(DOC1.length() + 1, (int) smith.offsets.get(1));
        assertTrue(html.file_cbuf.toString().startsWith("Mr. Smith met"));
        assertEquals(MD5Hash.MD5(ByteBuffer.wrap(text)), two.sourceID);
        assertEquals("two.txt", new File(two.uri).getName());
    }

    /** processString: salient phrases become NP entities once the threshold is 100 or less. */
    @Test
    public void stringIntoWelneroObject() throws Exception {
        WelneroObject plain = Engine.string(DOC2 + "  \n");
        // Two spaces and a newline are cut, so the size is DOC2's 70.
        assertEquals(DOC2.length(), plain.contentSize); // trailing blanks are cut
        assertFalse(hasNounPhrase(plain));
        assertEquals("1976-07-04T00:00:00Z", plain.hm.get("TIMESTAMP:july 4, 1976").norm);

        // A threshold of 15 lies between the salience of "met" (18) and "in" (6), so only the
        // first becomes a salient phrase.
        RProps.setNPthreshold(15);
        WelneroObject salient = Engine.string(DOC1);
        assertTrue(salient.processedtokens.get(1).procs.contains("SP:")); // "met", salience 18
        assertFalse(salient.processedtokens.get(3).procs.contains("SP:")); // "in", salience 6
    }

    /** processByteBuffer: UTF-8 with a byte-order mark, and UTF-16; PSO only with doPSO on. */
    @Test
    public void byteBufferIntoWelneroObject() throws Exception {
        // These are the UTF-8 byte-order mark bytes. byteBuffer starts decoding after them, so the
        // first offset is still 0.
        byte[] bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
        byte[] body = DOC1.getBytes(StandardCharsets.UTF_8);
        ByteBuffer utf8 = ByteBuffer.allocate(bom.length + body.length).put(bom).put(body);
        // flip sets the limit to what was written and the position to 0, so the whole buffer is
        // read.
        utf8.flip();
        WelneroObject one = Engine.byteBuffer(utf8);
        assertEquals(0, one.hm.get("PERSON:mr. smith").offsets.get(0).intValue()); // BOM skipped
        assertFalse(one.pso.isEmpty());

        RProps.setDoPSO(false);
        // Java's UTF_16 encoder writes a big-endian byte-order mark first, so this exercises the
        // second encoding path.
        WelneroObject two = Engine.byteBuffer(ByteBuffer.wrap(DOC2.getBytes(StandardCharsets.UTF_16)));
        assertTrue(two.hm.containsKey("PERSON:mary wilson"));
        // With doPSO off, pso is never initialised.
        assertNull(two.pso);
    }

    /** processFileWelneroFullObject, …Tokenphraselist, …WelneroEntities, …PSOout, …WelneroOut. */
    @Test
    public void jaxbViews() throws Exception {
        WelneroObjectUtils utils = new WelneroObjectUtils();
        // Every view comes from the same WelneroObject, so the sizes compare one to one: one JAXB
        // entity per hm entry and one PSO per pso entry.
        for (String doc : new String[] {DOC1, DOC2}) {
            WelneroObject ro = Engine.string(doc);

            WelneroFullObject full = utils.getWelneroFull(ro);
            assertEquals(doc, full.getText());
            assertEquals(ro.hm.size(), full.getEntities().getEntities().size());
            assertEquals(ro.pso.size(), full.getPSOout().getPSO().size());

            WelneroEntities entities = utils.getEntityList(ro);
            assertTrue(types(entities.getEntitylist().getEntities()).contains("TIMESTAMP"));

            PSOlist psos = utils.getPSO(ro);
            assertEquals("met_with", psos.getPSO().get(0).getPredicatetype());

            Tokenphraselist phrases = utils.getTokenPhraselist(ro);
            // The first phrase's value is the first processed token's token field.
            assertEquals(ro.processedtokens.get(0).token, phrases.getTokenphrases().get(0).getValue());

            WelneroOut out = utils.getComposit(ro);
            assertEquals(ro.sourceID, out.getSourceID());
            assertEquals(ro.hm.size(), out.getEntitylist().getEntities().size());
        }
    }

    /** visitAllFiles / processFile(basePath, file): the tree mirrored in OutputDir, XML and JSON. */
    @Test
    public void folderTreeIntoOutputFiles() throws Exception {
        File in = temp();
        File out = temp();
        write(new File(in, "a"), "one.txt", DOC1);
        write(new File(in, "b/c"), "two.txt", DOC2);
        // FULL mode writes the whole object for each file.
        props.setFileOutputMode(FileOutputModes.FULL);

        ReadWriteRFO rfo = new ReadWriteRFO();
        for (FileOutputTypes t : new FileOutputTypes[] {FileOutputTypes.XML, FileOutputTypes.JSON}) {
            props.setFileOutputType(t);
            // Each pass writes one type, so after both passes the XML and JSON files sit side by
            // side, as the last assert checks.
            visitAllFiles(in, in.getAbsolutePath(), out.getAbsolutePath() + "/");
        }
        WelneroFullObject one = rfo.readRfoFile(new File(out, "a/one.txt_FULL.xml").getPath());
        WelneroFullObject two = rfo.readRfoFile(new File(out, "b/c/two.txt_FULL.json").getPath());
        assertEquals(DOC1, one.getText());
        assertEquals(DOC2, two.getText());
        assertTrue(types(two.getEntities().getEntities()).contains("PERSON"));
        assertEquals("Acquaintance", one.getPSOout().getPSO().get(0).getType());
        assertTrue(new File(out, "b/c/two.txt_FULL.xml").isFile());
    }

    /** getEntitiesAs…, getEntitiesAsInlineXMLOutputStream, getPSOAs…; read back by SaxParse. */
    @Test
    public void entityAndPsoXmlRenderers() throws Exception {
        Welnero welnero = RenderersOnly.welnero();
        File dir = temp();
        for (String doc : new String[] {DOC1, DOC2}) {
            WelneroObject ro = Engine.string(doc);

            String entities = welnero.getEntitiesAsXMLstring(ro);
            assertTrue(entities, entities.contains("<languages>\n    <English>"));
            assertTrue(entities.contains(">TIMESTAMP:"));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            welnero.getEntitiesAsXML(baos, ro);
            assertEquals(entities, baos.toString("UTF-8"));

            welnero.getPSOAsXML(baos, ro);
            String pso = welnero.getPSOAsXMLstring(ro);
            assertEquals(pso, baos.toString("UTF-8"));
            assertTrue(pso, pso.contains("<PSO type=\"Acquaintance\">"));
            assertTrue(pso.contains("type=\"met_with\">met</predicate>"));

            welnero.getEntitiesAsInlineXMLOutputStream(baos, ro);
            String inline = baos.toString("UTF-8");
            assertTrue(inline, inline.contains(" eid=\"1\" salience=\"100\" offset=\"0\""));
            assertTrue(inline.contains("met <rsk:PERSON norm="));
            // Parsing with a handler that does nothing only proves the inline output is
            // well-formed XML; any error throws.
            SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(baos.toByteArray()), new DefaultHandler());

            // the files SaxParse reads back
            String base = new File(dir, "doc" + doc.length()).getPath();
            TFileUtils tFileUtils = new TFileUtils();
            tFileUtils.writeEntityfile(base + "_ENTITIES.xml", ro.hm, ro.filemeta, ro.codeblockinfo, ro.languageinfo);
            tFileUtils.writePSOXMLfile(base + "_PSO.xml", ro.pso);
            // The base path is given without a suffix; the files were written with the
            // _ENTITIES.xml and _PSO.xml suffixes.
            WelneroObject back = SaxParse.parseallStaticAPI(base);
            assertEquals(ro.hm.size(), back.hm.size());
            assertEquals(ro.languageinfo.get(0).toString(), back.languageinfo.get(0).toString());
            assertEquals(ro.pso.get(0).predicatetype, back.pso.get(0).predicatetype);
            // The read-back PSO holds the subject's rawtoken in its token field.
            assertEquals(ro.pso.get(0).subject.rawtoken, back.pso.get(0).subject.token);
        }
    }

    /** resetLexicon, reloadRules, reloadDocumentZoner: a changed LxBase takes effect. */
    @Test
    public void reloadLexiconRulesAndZoner() throws Exception {
        File lx = temp();
        Path home = new File(lxbase).toPath();
        // Copies a reduced LxBase: properties, zoner configuration, a rule list with person rules,
        // ID-number intra-token rules, the English dictionary and the schemas these need. No
        // multi-token rules are copied, so the phone number stops being an entity.
        for (String f : new String[] {"conf/LxProperties.xml", "conf/DocZones.xml", "xsd/DocZones.xsd",
            "xsd/IntraTokenRules/lisaIntraTokenRules.xsd", "Rules/RuleFileList.xml", "Rules/PersonRules.xml",
            "IntraTokenRules/IdNumbers.xml", "dictionary/English.xml", "xsd/lexicon.xsd"}) {
            Path to = lx.toPath().resolve(f);
            Files.createDirectories(to.getParent());
            Files.copy(home.resolve(f), to);
        }
        // Adds a dictionary file with one word tagged PLACE, which the old lexicon lacks.
        write(new File(lx, "dictionary"), "Extra.xml",
                "<lexicon><lex><word>zorblat</word><sv><PLACE/></sv></lex></lexicon>");
        Path zones = lx.toPath().resolve("conf/DocZones.xml");
        // With "Subject:" changed to "Topic:" in the zoner configuration, the first zone starts
        // after the 9-character line "Topic: x\n", at offset 9.
        Files.write(zones, new String(Files.readAllBytes(zones), StandardCharsets.UTF_8)
                .replace("Subject:", "Topic:").getBytes(StandardCharsets.UTF_8));
        // The zone ends before the dashed line, so "Mr. Brown" after it is never tokenized.
        String doc = "Topic: x\nMr. Smith met John Brown in Zorblat. Call 555-123-4567.\n----\nMr. Brown.";

        String zoner = RProps.getDocumentZoner();
        try {
            RProps.setDocumentZoner("datastream");
            assertFalse(Engine.string(doc).hm.containsKey("PLACE:zorblat"));
            // The directory is set first, then the lexicon, rules and zoner are reloaded from it
            // in turn.
            RProps.setLxbasedir(lx.getPath());
            InitializeWelnero.resetLexicon();
            Rules.reloadRules();
            DocumentZoning.reload();
            RProps.setDocumentZoner("datastream"); // resetLexicon read LxProperties again
            WelneroObject after = Engine.string(doc);
            assertTrue(after.hm.containsKey("PLACE:zorblat")); // the new lexicon entry
            assertFalse(after.hm.containsKey("PHONE:555-123-4567")); // no multi-token rules now
            assertEquals(9, after.zones.get(0).getStart()); // the changed zoner
            assertFalse(after.hm.containsKey("PERSON:mr. brown")); // outside the zone
        } finally {
            RProps.setDocumentZoner(zoner);
        }
    }

    /** Welnero.main on a sample, as the README runs it: refused by the licence check, said plainly. */
    @Test
    public void welneroRefusedWithoutLicence() throws Exception {
        // Records the home's entries so finally can remove anything the run adds.
        java.util.Set<String> before = Programs.names(Programs.HOME);
        try {
            Programs.Run run = Programs.inDir(Programs.HOME, "com.rallavo.WelneroAPI.Welnero", "SampleDocs/mixedlanguageunicode.txt");
            // Exit code 1 and the printed message are both part of the refusal.
            assertEquals(run.output, 1, run.exit);
            assertTrue(run.output, run.output.contains("Welnero: License not found, not valid, or has expired"));
        } finally {
            Programs.deleteAdded(Programs.HOME, before); // the constructor makes OutputDir first
        }
    }

    // --- helpers

    /** Welnero.visitAllFiles -> process -> CoreProcess.processFile(basePath…) with output on. */
    private static void visitAllFiles(File dir, String basepath, String outdir) throws Exception {
        // Recurses depth-first. Each file is processed and written on its own, so the order of
        // dir.list does not matter.
        if (dir.isDirectory()) {
            for (String child : dir.list()) {
                visitAllFiles(new File(dir, child), basepath, outdir);
            }
            return;
        }
        WelneroObject ro = Engine.file(dir);
        // fileoutname is the path below the base, for example /b/c/two.txt. Its parent folder is
        // made under outdir before writing.
        String fileoutname = dir.getAbsolutePath().replace(basepath, "");
        new File(outdir + new File(fileoutname).getParent()).mkdirs();
        new WriteOutputFiles().writeFiles(outdir, fileoutname, ro);
    }

    private static PredicateSubjectObject psoBetween(WelneroObject ro, String subject, String object) {
        for (PredicateSubjectObject p : ro.pso) {
            // Matches on the token field of subject and object; the first match in list order
            // wins.
            if (subject.equals(p.subject.token) && object.equals(p.object.token)) {
                return p;
            }
        }
        // The message lists every PSO so a failure shows what was found.
        throw new AssertionError("no PSO " + subject + " / " + object + " in " + ro.pso);
    }

    private static boolean hasNounPhrase(WelneroObject ro) {
        for (TheToken t : ro.processedtokens) {
            // procs is null for tokens no stage marked.
            if (t.procs != null && t.procs.contains("SP:")) {
                return true;
            }
        }
        return false;
    }

    private static List<String> types(List<Entity> entities) {
        List<String> l = new ArrayList<>();
        for (Entity e : entities) {
            l.add(e.getType());
        }
        return l;
    }

    /**
     * Language and code-block entries are Map.Entry objects with Integer keys.
     */
    private static int key(Object entry) {
        return (Integer) ((Map.Entry) entry).getKey();
    }

    private static int att(String name) {
        // An unknown name gives null from the map, which fails on unboxing.
        return TokenDefs.attnamestoindex.get(name);
    }

    private File temp() throws Exception {
        // The folder is made under the system temp directory rather than through a JUnit rule, so
        // restore must delete it.
        File t = Files.createTempDirectory("engine").toFile();
        temps.add(t);
        return t;
    }

    static File write(File dir, String name, String text) throws Exception {
        // Parent folders are made first, so a nested path such as b/c works.
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    static void delete(File f) {
        // Children are deleted first because File.delete fails on a non-empty folder. listFiles
        // returns null for a plain file.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
