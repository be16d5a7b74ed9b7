package com.welnero.escoredao;

import com.welnero.JAXB.Entitylist;
import com.welnero.JAXB.PSOlist;
import com.welnero.JAXB.WelneroFullObject;
import com.welnero.JAXB.atomic.Entity;
import com.welnero.JAXB.atomic.EntityLink;
import com.welnero.JAXB.atomic.PSO;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.objects.ExtendedRFO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.elasticsearch.common.unit.TimeValue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DAOs and ConnectionHandler against one embedded ES 5.6 node in a temp folder.
 */
public class ESDAOTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static final String CLUSTER = "welnero-dao-test";
    private static ConnectionParameters embedded;

    @BeforeClass
    public static void startNode() throws Exception {
        embedded = new ConnectionParameters(tmp.newFolder("es").getPath(), CLUSTER, true);
        ConnectionHandler.setConnectionParameters(embedded);
        ConnectionHandler.initDB();
    }

    @AfterClass
    public static void stopNode() throws Exception {
        ConnectionHandler.shutdownDB();
    }

    /**
     * The handler for the index, once its primary shards are active.
     */
    private static ConnectionHandler ready(String index) throws Exception {
        ConnectionHandler h = ConnectionHandler.get(index);
        h.getDB().admin().cluster().prepareHealth(index).setWaitForYellowStatus().setTimeout(TimeValue.timeValueSeconds(60)).get();
        return h;
    }

    private static WelneroFullObject rfo(String id, String text, String norm) {
        WelneroFullObject rfo = new WelneroFullObject(id);
        rfo.setText(text);
        Entity e = new Entity("e-" + id);
        e.setIid("i-" + id);
        e.setNorm(norm);
        e.setType("PLACE");
        Entitylist el = new Entitylist();
        el.getEntities().add(e);
        rfo.setEntities(el);
        EntityLink s = new EntityLink();
        s.setIid("s-" + id);
        EntityLink o = new EntityLink();
        o.setIid("o-" + id);
        PSO pso = new PSO();
        pso.setPredicate("visit");
        pso.setType("VISIT");
        pso.setSubject(s);
        pso.setObject(o);
        PSOlist pl = new PSOlist();
        pl.getPSO().add(pso);
        rfo.setPSOout(pl);
        return rfo;
    }

    @Test
    public void fullObjectsPersistReadCountAndDelete() throws Exception {
        WelneroFullObjectDAOBase dao = new WelneroFullObjectDAOBase(ready("rfoindex"));
        assertTrue(dao.persistWelneroFullObject(rfo("doc1", "Paris is big.", "Paris")));
        assertTrue(dao.persistWelneroFullObject(rfo("doc2", "Rome is old.", "Rome")));
        dao.getDB().forceRefresh();

        assertEquals(2, dao.getDocumentCount());
        WelneroFullObject back = dao.getSingleDocument("doc2");
        assertEquals("Rome is old.", back.getText());
        assertEquals("Rome", back.getEntities().getEntities().get(0).getNorm());
        assertNull(dao.getSingleDocument("nosuchdoc"));

        assertTrue(dao.delete("doc1"));
        assertFalse(dao.delete("doc1"));
        dao.getDB().forceRefresh();
        assertEquals(1, dao.getDocumentCount());

        assertTrue(dao.deleteAllObjects());
        ready("rfoindex");
        assertEquals(0, dao.getDocumentCount());
    }

    @Test
    public void bulkPersistReportsSuccessAndFillsTheTripleStore() throws Exception {
        WelneroFullObjectDAOBase dao = new WelneroFullObjectDAOBase(ready("bulkindex"));
        assertTrue(dao.persistBulkWelneroFullObject(rfo("bulk1", "Oslo is cold.", "Oslo"), true));
        assertTrue(dao.persistBulkWelneroFullObject(rfo("bulk2", "Lima is warm.", "Lima")));
        dao.getDB().forceRefresh();
        assertEquals("Oslo is cold.", dao.getSingleDocument("bulk1").getText());
        assertEquals(2, dao.getDocumentCount());

        ready("entityindex");
        ready("psoindex");
        exentityDAObase edao = new exentityDAObase(null);
        assertEquals("PLACE", edao.getSingleExEntity("i-bulk1").getType());
        assertEquals("Oslo", edao.getSingleExEntity("i-bulk1").getNorm());
        assertTrue(edao.delete("i-bulk1"));
        assertFalse(edao.delete("i-bulk1"));
        assertTrue(edao.persistBulkEntityList(rfo("bulk3", "Bern is small.", "Bern").getEntities()));

        ePSODAObase pdao = new ePSODAObase(null);
        assertEquals("visit", pdao.getSingleDocument("s-bulk1o-bulk1").getPredicate());
        assertEquals("VISIT", pdao.getSingleDocument("s-bulk1o-bulk1").getType());
        assertTrue(pdao.persistBulkPSOList(rfo("bulk3", "Bern is small.", "Bern").getPSOout()));
    }

    @Test
    public void bulkPersistOfAnExtendedObjectKeepsItsFields() throws Exception {
        WelneroFullObjectDAOBase dao = new WelneroFullObjectDAOBase(ready("extindex"));
        assertTrue(dao.persistBulkWelneroFullObject(new ExtendedRFO(rfo("ext1", "Kyiv is wide.", "Kyiv"))));
        dao.getDB().forceRefresh();
        assertEquals("Kyiv is wide.", dao.getSingleDocument("ext1").getText());
    }

    @Test
    public void genericDaoDeleteReportsWhetherTheDocumentWasThere() throws Exception {
        GenericDAOBase dao = new GenericDAOBase(ready("genericindex"), "entity", Entity.class);
        Entity e = new Entity("g1");
        e.setNorm("Bern");
        dao.persistJAXBObject(e, "g1");
        assertEquals("Bern", dao.getSingleDocument(Entity.class, "g1").getNorm());
        assertTrue(dao.delete("g1"));
        assertFalse(dao.delete("g1"));
    }

    @Test
    public void genericDaoReportsWhetherTheIndexStoredTheObject() throws Exception {
        GenericDAOBase dao = new GenericDAOBase(ready("generic3index"), "entity", Entity.class);
        assertTrue(dao.persistJSONString("{\"norm\":5}", "n1")); // norm is now mapped as a number
        Entity e = new Entity("g3");
        e.setNorm("Bern");
        assertFalse(dao.persistJAXBObject(e, "g3"));
    }

    @Test
    public void jsonStringsAreStoredUnderTheGivenId() throws Exception {
        ready("entityindex");
        ready("psoindex");
        exentityDAObase edao = new exentityDAObase(null);
        assertTrue(edao.persistExtendedEntityJSONString("j1", "{\"norm\":\"Bern\",\"type\":\"PLACE\"}"));
        assertEquals("Bern", edao.getSingleExEntity("j1").getNorm());
        ePSODAObase pdao = new ePSODAObase(null);
        assertTrue(pdao.persistWelneroFullObjectJSONString("j2", "{\"predicate\":\"meet\"}"));
        assertEquals("meet", pdao.getSingleDocument("j2").getPredicate());
    }

    @Test
    public void aSecondGenericDaoLeavesTheFirstItsTypeAndMarshaller() throws Exception {
        GenericDAOBase dao = new GenericDAOBase(ready("generic2index"), "entity", Entity.class);
        new GenericDAOBase(ready("generic2index"), "link", EntityLink.class);
        assertEquals("entity", dao.getType());
        Entity e = new Entity("g2");
        e.setNorm("Oslo");
        dao.persistJAXBObject(e, "g2");
        assertEquals("Oslo", dao.getSingleDocument(Entity.class, "g2").getNorm());
        assertTrue(dao.delete("g2"));
    }
}
