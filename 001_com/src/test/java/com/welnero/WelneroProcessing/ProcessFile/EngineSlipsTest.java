package com.welnero.WelneroProcessing.ProcessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallavo.EntityExtraction.genericrules.LoadRules;
import com.rallavo.EntityExtraction.genericrules.Rule;
import com.rallavo.utils.XMLReaderValidator;
import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.rli.LanguageID;
import com.welnero.rli.WordOrder;

import java.io.File;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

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
}
