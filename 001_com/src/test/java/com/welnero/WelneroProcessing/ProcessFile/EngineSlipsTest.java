package com.welnero.WelneroProcessing.ProcessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallavo.EntityExtraction.REGEXrules.intratoken.IdentifyTokens;
import com.rallavo.EntityExtraction.REGEXrules.intratoken.IntraTokenRule;
import com.rallavo.EntityExtraction.REGEXrules.intratoken.IntraTokenRulesSaxParser;
import com.rallavo.EntityExtraction.REGEXrules.intratoken.IntratokenRuleset;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRulesSaxParser;
import com.rallavo.EntityExtraction.genericrules.LoadRules;
import com.rallavo.EntityExtraction.genericrules.Rule;
import com.rallavo.EntityExtraction.genericrules.Rules;
import com.rallavo.Tokenizing.GetTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.WelneroAPI.Welnero;
import com.rallavo.WelneroAPI.WelneroObjectUtils;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;
import com.rallavo.utils.XMLReaderValidator;
import com.welnero.FileParsers.SaxParse;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.WelneroProcessing.WelneroObject;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.rli.LanguageID;
import com.welnero.rli.WordOrder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.CharBuffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.junit.Test;

import sun.reflect.ReflectionFactory;

/** Faults on the engine's path that gave wrong results, beyond those the job tests show. */
public class EngineSlipsTest {

    /** A rule's word order is read from its text, and an unknown constraint language is dropped. */
    @Test
    public void ruleWordOrderAndLanguageConstraint() throws Exception {
        File dir = Files.createTempDirectory("rules").toFile();
        try {
            File f = EngineJobsTest.write(dir, "r.xml", "<RuleSet><Rule ID=\"W1\"><wordorder>SOV</wordorder>"
                    + "<langconstraint><English/><Klingonish/></langconstraint>"
                    + "<when><T offset=\"0\"><IS><literal>x</literal></IS></T></when>"
                    + "<result><sv><PERSON/></sv></result></Rule></RuleSet>");
            ArrayList<Rule> rules = new ArrayList<>();
            LoadRules lr = new LoadRules();
            lr.setRules(rules);
            lr.parseRulesFile(f.getPath());

            assertEquals(WordOrder.WOrder.SOV, rules.get(0).getWo());
            assertEquals(Collections.singleton(LanguageID.getLangID("English")), rules.get(0).getLangs());
        } finally {
            EngineJobsTest.delete(dir);
        }
    }

    /** An intra-token attribute taken from a token past the end of the list is skipped, not thrown. */
    @Test
    public void intratokenOffsetPastTheLastTokenIsSkipped() throws Exception {
        File dir = Files.createTempDirectory("rules").toFile();
        ArrayList<IntraTokenRule> shipped = IntratokenRuleset.getRules();
        try {
            File f = EngineJobsTest.write(dir, "r.xml", "<lisa_IntraTokenRules><Rule ID=\"IT_SLIP_1\">"
                    + "<regex>AB[0-9]{5}</regex><result><sv><IDNUM/></sv>"
                    + "<attributes><type><T offset=\"9\"/></type></attributes></result></Rule></lisa_IntraTokenRules>");
            IntratokenRuleset.setRules(new IntraTokenRulesSaxParser().parseDocument(f.getPath()));
            ArrayList<TheToken> al = new GetTokens().getTokens(CharBuffer.wrap("quote AB12345"));
            new IdentifyTokens().intratokenProcess(al);

            StringBuilder procs = new StringBuilder();
            for (TheToken t : al) {
                procs.append(t.procs);
            }
            assertTrue(procs.toString(), procs.toString().contains("ITattIT_SLIP_1:"));
        } finally {
            IntratokenRuleset.setRules(shipped);
            EngineJobsTest.delete(dir);
        }
    }

    /** One validator checks each regex rule file on its own: an invalid file rejects only itself. */
    @Test
    public void ruleFileValidationCountsPerFile() throws Exception {
        File dir = Files.createTempDirectory("rules").toFile();
        try {
            File bad = EngineJobsTest.write(dir, "bad.xml",
                    "<lisa_IntraTokenRules xmlns=\"Roaoka\"><Bogus/></lisa_IntraTokenRules>");
            String xsd = new File(RProps.getXsdfilename()).getAbsolutePath();
            String good = new File(RProps.getIntraTokenRulesdir(), "IdNumbers.xml").getAbsolutePath();
            XMLReaderValidator rv = new XMLReaderValidator();

            assertFalse(rv.validate("Roaoka", xsd, bad.getPath()));
            assertTrue(rv.validate("Roaoka", xsd, good));
        } finally {
            EngineJobsTest.delete(dir);
        }
    }

    /** Only the bytes up to the limit of a direct buffer are examined. */
    @Test
    public void encodingOfDirectBufferUpToItsLimit() {
        ByteBuffer bbuf = ByteBuffer.allocateDirect(64);
        bbuf.put(EngineJobsTest.DOC1.substring(0, 20).getBytes(StandardCharsets.UTF_8)).flip();

        assertEquals("UTF-8", new DetectEncoding().guessEncoding(bbuf));
    }

    /** UTF-16 text of Latin letters without a BOM is told by its zero bytes, in either byte order. */
    @Test
    public void utf16WithoutBomIsRecognised() {
        String s = "Mr. Smith met John Brown in Paris.";
        assertEquals("UTF-16LE", new DetectEncoding().guessEncoding(ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_16LE))));
        assertEquals("UTF-16BE", new DetectEncoding().guessEncoding(ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_16BE))));
    }

    /** A tag that ends at the last token, and a one-token tag followed by another, are each merged. */
    @Test
    public void tagAtTheListEndOrInOneTokenIsMerged() {
        String s = "Hello <b>";
        ArrayList<TheToken> al = new GetTokens().getTokens(CharBuffer.wrap(s));
        al.remove(al.size() - 1); // no end-of-zone token after the tag
        new IdentifyTags().identifyTags(CharBuffer.wrap(s), al, 0);
        assertEquals(2, al.size());
        assertEquals("<b>", al.get(1).rawtoken);

        ArrayList<TheToken> one = new ArrayList<>();
        one.add(new TheToken("<b>", 3, 0));
        one.add(new TheToken("<i>", 3, 3));
        new IdentifyTags().identifyTags(CharBuffer.wrap("<b><i>"), one, 0);
        assertTrue(one.get(1).sv.get(42));
    }

    /** A reload fills new rule lists, so a caller holding the old generic list keeps its rules. */
    @Test
    public void reloadLeavesAHeldRuleListWhole() throws Exception {
        ArrayList<Rule> held = Rules.getRules();
        int n = held.size();
        Rules.reloadRules();
        assertTrue(n > 0);
        assertEquals(n, held.size());
    }

    /** A multi-token rule file that can't be read is logged with the parser's reason. */
    @Test
    public void unreadableMultiTokenRuleFileIsLoggedWithItsReason() {
        List<String> messages = new ArrayList<>();
        Handler h = new Handler() {
            @Override
            public void publish(LogRecord r) {
                messages.add(new SimpleFormatter().formatMessage(r));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger log = Logger.getLogger(LoadRules.class.getName());
        log.addHandler(h);
        try {
            new MultiTokenRulesSaxParser().parseDocument("no-such-rules.xml");
        } finally {
            log.removeHandler(h);
        }
        assertTrue(messages.get(0).contains("no-such-rules.xml"));
    }

    /** A period before a CR LF line end stays a token of its own. */
    @Test
    public void periodBeforeCrLfIsKept() {
        StringBuilder s = new StringBuilder();
        for (TheToken t : new GetTokens().getTokens(CharBuffer.wrap("in 1976.\r\nThen"))) {
            s.append(t.rawtoken).append('|');
        }

        assertEquals("in|1976|.|\r|Then||", s.toString());
    }

    /** Curly quotation marks are punctuation, not words. */
    @Test
    public void curlyQuotesArePunctuation() {
        ArrayList<TheToken> tokens = new GetTokens().getTokens(CharBuffer.wrap("\u201cHi\u201d"));

        assertEquals(3, tokens.get(0).tokentype);
        assertEquals(3, tokens.get(2).tokentype);
    }

    /** A rule file that is not well-formed is reported invalid, so it is skipped. */
    @Test
    public void malformedRuleFileIsInvalid() throws Exception {
        File dir = Files.createTempDirectory("rules").toFile();
        try {
            File broken = EngineJobsTest.write(dir, "broken.xml", "<lisa_IntraTokenRules xmlns=\"Roaoka\">");
            String xsd = new File(RProps.getXsdfilename()).getAbsolutePath();

            assertFalse(new XMLReaderValidator().validate("Roaoka", xsd, broken.getPath()));
        } finally {
            EngineJobsTest.delete(dir);
        }
    }

    /** Token statistics and token vectors land inside StatsDir and TempDir. */
    @Test
    public void statsAndTempFilesInsideTheirFolders() throws Exception {
        WelneroProperties props = RProps.getRprops();
        String stats = props.getStatsDir();
        String temp = props.getTempDir();
        File dir = Files.createTempDirectory("stats").toFile();
        try {
            props.setStatsDir(dir.getPath());
            props.setTempDir(dir.getPath());
            TFileUtils tFileUtils = new TFileUtils();
            ArrayList<Object> counts = new ArrayList<>();
            counts.add(new AbstractMap.SimpleEntry<>("smith", 2));
            tFileUtils.writeSortedTokenstoXMLfile("sorted.xml", counts);
            tFileUtils.writeTokenVectorsToXMLfile("vectors.xml", Engine.string(EngineJobsTest.DOC1).al);

            assertTrue(new String(Files.readAllBytes(new File(dir, "sorted.xml").toPath()), "UTF-8")
                    .contains("<value>smith</value><count>2</count>"));
            assertTrue(new File(dir, "vectors.xml").isFile());
        } finally {
            props.setStatsDir(stats);
            props.setTempDir(temp);
            EngineJobsTest.delete(dir);
        }
    }

    /** Entity XML read back by SaxParse keeps each entity's norm and attributes. */
    @Test
    public void entityXmlReadsBackNormAndAttributes() throws Exception {
        File dir = Files.createTempDirectory("entities").toFile();
        try {
            WelneroObject ro = Engine.string(EngineJobsTest.DOC1);
            String base = new File(dir, "doc").getPath();
            TFileUtils tFileUtils = new TFileUtils();
            tFileUtils.writeEntityfile(base + "_ENTITIES.xml", ro.hm, ro.filemeta, ro.codeblockinfo, ro.languageinfo);
            tFileUtils.writePSOXMLfile(base + "_PSO.xml", ro.pso);
            WelneroObject back = SaxParse.parseallStaticAPI(base);

            assertEquals("2000-04-25T00:00:00Z", back.hm.get("TIMESTAMP:april 25, 2000").norm);
            assertEquals("paris", back.hm.get("PLACE:paris").norm);
            assertEquals("FR", back.hm.get("PLACE:paris").atts[TokenDefs.attnamestoindex.get("country")]);
            assertEquals("john", back.hm.get("PERSON:john brown").atts[TokenDefs.attnamestoindex.get("given_name")]);
        } finally {
            EngineJobsTest.delete(dir);
        }
    }

    /** A type suppressed after processing is left out of the JAXB full-object and entity views. */
    @Test
    public void suppressedTypeLeftOutOfJaxbViews() throws Exception {
        WelneroObject ro = Engine.string(EngineJobsTest.DOC1 + " Or call 555-987-6543.");
        Welnero welnero = RenderersOnly.welnero();
        welnero.setNoOutputEntity("PHONE", false);
        try {
            WelneroObjectUtils utils = new WelneroObjectUtils();
            StringBuilder types = new StringBuilder();
            for (Entity e : utils.getWelneroFull(ro).getEntities().getEntities()) {
                types.append(e.getType()).append(' ');
            }
            for (Entity e : utils.getEntityList(ro).getEntitylist().getEntities()) {
                types.append(e.getType()).append(' ');
            }

            assertEquals("IDNUM PERSON PERSON PLACE TIMESTAMP IDNUM PERSON PERSON PLACE TIMESTAMP ", types.toString());
        } finally {
            welnero.setNoOutputEntity("PHONE", true);
        }
    }

    /** A later mention's PSO link in the PSO XML gives its own subject and predicate offsets. */
    @Test
    public void psoXmlGivesEachLinkItsOwnOffsets() throws Exception {
        WelneroObject ro = Engine.string("Mary Wilson met John Brown on April 4, 2001 in Paris. Nothing much"
                + " happened afterwards for quite some time. Dr. Jones arrived on April 4, 2001 in London.");
        String pso = RenderersOnly.welnero().getPSOAsXMLstring(ro);

        assertTrue(pso, pso.contains("<predicate offset=\"142\" type=\"linked_to\">in</predicate>\n"
                + "    <subject><TIMESTAMP offset=\"129\" "));
        assertTrue(pso, pso.contains("<object><TIMESTAMP offset=\"129\" "));
    }

    /** A relative base path is made absolute like the file, so the output mirrors the tree below it. */
    @Test
    public void relativeBasePathMirrorsTheTreeBelowIt() throws Exception {
        Welnero welnero = RenderersOnly.welnero();
        PathsOnly pf = (PathsOnly) ReflectionFactory.getReflectionFactory()
                .newConstructorForSerialization(PathsOnly.class, Object.class.getDeclaredConstructor()).newInstance();
        Field field = Welnero.class.getDeclaredField("pf");
        field.setAccessible(true);
        field.set(welnero, pf);
        welnero.processFile("docs", new File("docs/2022/a.txt"));

        assertEquals(File.separator + "2022" + File.separator + "a.txt", pf.outname);
    }

    /** The possessive roll-up weighs the entity's own score by its offsets, as it does a referrer's. */
    @Test
    public void sentimentRollUpWeighsOwnScoreByOffsets() {
        WelneroObject ro = new WelneroObject();
        ro.al = new ArrayList<>();
        ro.hm = new java.util.TreeMap<>();
        com.rallavo.Tokenizing.RoEntity e = new com.rallavo.Tokenizing.RoEntity();
        e.polarity = 2;
        e.offsets.add(0);
        e.offsets.add(20);
        com.rallavo.Tokenizing.RoEntity er = new com.rallavo.Tokenizing.RoEntity();
        er.polarity = 2;
        er.offsets.add(10);
        er.referencedEntity = e;
        ro.hm.put("e", e);
        ro.hm.put("er", er);
        new Sentiment().doAnalysis(ro);
        assertEquals(2.0, e.polarity, 0.0); // every mention scores 2
    }

    /** Records the output name that CoreProcess would mirror below OutputDir; processes nothing. */
    static class PathsOnly extends CoreProcess {
        String outname;

        PathsOnly() throws Exception { // never run: the test makes it without a constructor
        }

        @Override
        public WelneroObject processFile(String basePath, String fullfilename) {
            outname = fullfilename.replace(basePath, ""); // as CoreProcess names the output file
            return null;
        }
    }

    /** Entities first met at the same offset all stay in the offset-sorted entity list. */
    @Test
    public void sortByOffsetsKeepsEntitiesAtOneOffset() {
        TreeMap<String, RoEntity> hm = new TreeMap<>();
        for (String key : new String[] {"ORG:paris", "PLACE:paris"}) {
            RoEntity e = new RoEntity();
            e.offsets.add(7);
            hm.put(key, e);
        }
        assertEquals(2, new EntitySorting().sortByOffsets(hm).size());
    }
}
