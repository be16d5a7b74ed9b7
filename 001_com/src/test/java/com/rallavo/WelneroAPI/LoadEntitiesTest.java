/*
 * Feeds entity-list XML to LoadEntities.parseEntitiesInputStream and checks the rules it appends
 * to the static list that MultiTokenRuleset shares.
 */
package com.rallavo.WelneroAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRule;
import com.rallavo.EntityExtraction.REGEXrules.multitoken.MultiTokenRuleset;
import com.rallavo.Tokenizing.TokenDefs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * An external entity list becomes extra multi-token rules, one per element named after an entity
 * type; the element text is the rule's regular expression.
 */
public class LoadEntitiesTest {

    /**
     * Copied when JUnit makes the instance, which it does once per test, so the copy always holds
     * the rules from before that test.
     */
    private final List<MultiTokenRule> before = new ArrayList<>(MultiTokenRuleset.getRules());

    @After
    public void cleanUp() {
        // The list is static, so removing what the test added keeps the other tests' rule counts
        // right.
        MultiTokenRuleset.getRules().retainAll(before);
    }

    private static boolean parse(String xml) {
        return LoadEntities.parseEntitiesInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void entityListBecomesRules() {
        assertTrue(parse("<entities><PERSON>Jane Doe</PERSON><ORG>Acme Widgets</ORG><COLOUR>red</COLOUR></entities>"));
        List<MultiTokenRule> added = new ArrayList<>(MultiTokenRuleset.getRules());
        added.removeAll(before);
        // Three elements give two rules: COLOUR names no entity type, so it adds none.
        assertEquals(2, added.size());
        // Rules are added in element order.
        assertEquals("Jane Doe", added.get(0).getRegexpattern());
        assertTrue(added.get(0).getSemanticvector()[TokenDefs.PERSON]);
        assertEquals("Acme Widgets", added.get(1).getRegexpattern());
        assertTrue(added.get(1).getSemanticvector()[TokenDefs.ORG]);
    }

    @Test
    public void malformedListIsRefused() {
        // The unclosed PERSON element makes the XML ill-formed, and parse returns false.
        assertFalse(parse("<entities><PERSON>Jane Doe</entities>"));
    }
}
