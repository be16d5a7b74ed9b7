package com.welnero.es5basefunctions;

import static org.junit.Assert.assertTrue;

import org.elasticsearch.action.admin.cluster.node.info.NodesInfoResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ConnectionHandler against one embedded ES 5.6 node in a temp folder, also reached through a
 * TransportClient on 127.0.0.1.
 */
public class ConnectionHandlerTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static final String CLUSTER = "welnero-handler-test";
    private static ConnectionParameters embedded;

    @BeforeClass
    public static void startNode() throws Exception {
        embedded = new ConnectionParameters(tmp.newFolder("es").getPath(), CLUSTER, true);
        ConnectionHandler.setConnectionParameters(embedded);
        ConnectionHandler.initDB();
    }

    @AfterClass
    public static void stopNode() throws Exception {
        ConnectionHandler.setConnectionParameters(embedded);
        ConnectionHandler.shutdownDB();
    }

    @Test
    public void secondInitDBKeepsTheRunningNode() throws Exception {
        ConnectionHandler.initDB();
        assertTrue(ConnectionHandler.get("secondinit").exists());
    }

    @Test
    public void closedTransportClientIsReplacedOnNextInit() throws Exception {
        NodesInfoResponse info = ConnectionHandler.get("secondinit").getDB().admin().cluster().prepareNodesInfo().setTransport(true).get();
        int port = info.getNodes().get(0).getTransport().getAddress().publishAddress().getPort();
        ConnectionParameters transport = new ConnectionParameters("127.0.0.1", CLUSTER, false);
        transport.setPort(port);
        ConnectionHandler.setConnectionParameters(transport);
        try {
            ConnectionHandler.initDB();
            ConnectionHandler first = ConnectionHandler.get("viatransport");
            first.close();

            ConnectionHandler.initDB();
            ConnectionHandler second = ConnectionHandler.get("viatransport");
            assertTrue(second.exists());
            second.close();
        } finally {
            ConnectionHandler.setConnectionParameters(embedded);
        }
    }

    @Test
    public void closingOneHandlerKeepsTheOthersOnTheSharedClient() throws Exception {
        NodesInfoResponse info = ConnectionHandler.get("secondinit").getDB().admin().cluster().prepareNodesInfo().setTransport(true).get();
        ConnectionParameters transport = new ConnectionParameters("127.0.0.1", CLUSTER, false);
        transport.setPort(info.getNodes().get(0).getTransport().getAddress().publishAddress().getPort());
        ConnectionHandler.setConnectionParameters(transport);
        try {
            ConnectionHandler.initDB();
            ConnectionHandler one = ConnectionHandler.get("sharedone");
            ConnectionHandler two = ConnectionHandler.get("sharedtwo");
            one.close();
            assertTrue(two.exists());
            two.close();
        } finally {
            ConnectionHandler.setConnectionParameters(embedded);
        }
    }
}
