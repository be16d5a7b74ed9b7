/*
 * Opens and caches the database or search connection behind the gazetteer DAO, choosing it by the
 * configured connection mode: a Derby network client, embedded Derby, a JNDI data source, or
 * Elasticsearch. Connection state is static and guarded by the class lock, so all instances share
 * one connection. The first constructor call builds the connection parameters. Later constructor
 * calls probe the cached connection and drop it if it has closed. getDAO reads those parameters,
 * opens the connection lazily, and wraps it in a DAO. A per-instance flag lets a locked embedded
 * database fall back to the client connection.
 */
package com.welnero.geogravybridge;

import com.welnero.WelneroProperties.RProps;
import com.welnero.WelneroProperties.WelneroProperties;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.es5basefunctions.ElasticSearchUnavailableException;
import com.welnero.geogravy.DAO.GazetteerAccessException;
import com.welnero.geogravy.DAO.GazetteerDAO;
import com.welnero.geogravy.DAO.GazetteerDAOFactory;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.derby.jdbc.ClientDriver;
import org.apache.derby.jdbc.EmbeddedDriver;

/**
 * Establishes connection to resources.
 * Depending on GeoGravyConnectionMode the corresponding resource is used.
 */
public class ConnectionHandler
{
    /**
     * Cached connection shared by the CLIENT and EMBEDDED modes and reused by every getDAO call
     * until it is cleared.
     */
    private static Connection conn_nopool = null;
    /**
     * Cached connection taken from the JNDI data source and reopened by getDAO when it is found
     * closed.
     */
    private static volatile Connection conn_pooled = null;
    /**
     * Filled only by the JNDI branch of setConnectionParameters, and stays null when that lookup
     * fails.
     */
    private static DataSource ds;
    /**
     * JDBC url, user, password and driver name for the Derby modes, read by getDAO and replaced as
     * a whole each time parameters are set.
     */
    private static Map<String, String> map;

    /**
     * Only ever set to true here, so the parameters are built once per process, by the first
     * constructor call.
     */
    private static boolean isset = false;
    private boolean embedFailTryClient = false; // when opening the embedded database fails because it is locked, try to open the client instead

    /**
     * Sets the connection parameters on first use; afterwards checks that an existing connection is still active.
     */
    public ConnectionHandler()
    {
        // Uses the same class lock as getDAO, so probing or clearing the cached connections cannot
        // interleave with opening them.
        synchronized (ConnectionHandler.class) {
            if (isset) {
                // the connection has been set, but let's make sure it's still active
                Connection conn = conn_nopool;
                if (conn == null) {
                    conn = conn_pooled;
                }
                if (conn != null) {
                    try {
                        // Any round trip would do here, and a closed connection makes this call
                        // throw a SQLException.
                        conn.getSchema(); // test connection
                    } catch (SQLException se) {
                        // SQLState 08003 marks a connection that no longer exists, so both caches
                        // are cleared and the next getDAO call opens a fresh one; any other error
                        // is only logged and the cached connection is kept.
                        if ("08003".equals(se.getSQLState())) {
                            conn_nopool = null;
                            conn_pooled = null;
                        } else {
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, se);
                        }

                    }
                }
            } else {
                // connection has not been set. set it now
                isset = true;
                // The parameters reflect the mode configured at the first construction.
                setConnectionParameters(RProps.getGeoGravyConnectionMode());
            }
        }
    }

    /**
     * Get instance of DAO object.
     * Depending on GeoGravyConnectionMode the corresponding subtype is used.
     */
    public GazetteerDAO getDAO() throws GazetteerAccessException
    {
        // Caches are filled inside the switch, and the returned DAO wraps the shared connection
        // for the mode in effect.
        Connection conn = null;
        GazetteerDAO dao = null;
        // Read into a local so the embedded-to-client fallback can switch modes for this call
        // without touching the configuration.
        WelneroProperties.GeoGravyConnectionMode mode = RProps.getGeoGravyConnectionMode();

        // All opening and caching of connections happens under the class lock, so concurrent
        // callers reuse one connection instead of racing to open two.
        synchronized (ConnectionHandler.class) {
            try {
                boolean retry; // set when the embedded database is locked and the client connection is tried instead
                // Runs once, or twice when a locked embedded database sets retry and the second
                // pass takes the CLIENT branch.
                do {
                    retry = false;
                    switch (mode) {
                        case CLIENT:
                            // A connection is opened only when none is cached, and later calls
                            // from any instance reuse it.
                            if (conn_nopool == null) {
                                try {
                                    Map<String, String> properties = map;
                                    // Loads and registers the driver each time a new connection is
                                    // opened.
                                    Class.forName("org.apache.derby.jdbc.ClientDriver");
                                    DriverManager.registerDriver(new ClientDriver());
                                    // Url, user and password come from the map built by
                                    // setConnectionParameters, so the constructor must have run
                                    // first.
                                    conn = DriverManager.getConnection(properties.get("javax.persistence.jdbc.url"),
                                                                       properties.get("javax.persistence.jdbc.user"),
                                                                       properties.get("javax.persistence.jdbc.password"));
                                } catch (ClassNotFoundException | SQLException ex) {
                                    Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                                    // Rethrown after logging and wrapped below in
                                    // GazetteerAccessException.
                                    throw ex;
                                }

                                // Cached for later calls.
                                conn_nopool = conn;
                            }
                            conn = conn_nopool;
                            // The second argument is false for the Derby connections and true for
                            // the JNDI one.
                            dao = GazetteerDAOFactory.create(conn, false);
                            break;

                        case EMBEDDED:
                            if (conn_nopool == null) {
                                try {
                                    Map<String, String> properties = map;
                                    Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
                                    DriverManager.registerDriver(new EmbeddedDriver());
                                    conn = DriverManager.getConnection(properties.get("javax.persistence.jdbc.url"),
                                                                       properties.get("javax.persistence.jdbc.user"),
                                                                       properties.get("javax.persistence.jdbc.password"));
                                    // Only embedded connections have autocommit off, so changes
                                    // made through this connection stay pending until committed.
                                    conn.setAutoCommit(false);
                                } catch (ClassNotFoundException ex) {
                                    Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                                    throw ex;
                                } catch (SQLException ex) {
                                    // Falls back only when this instance allows it and some
                                    // exception in the SQLException chain reports the lock state;
                                    // otherwise the error propagates.
                                    if (this.embedFailTryClient && isEmbeddedLocked(ex)) {
                                        // the embedded database is locked, fall back to the client
                                        retry = true;
                                        // The switch to CLIENT affects this call only, and the map
                                        // is rebuilt with client parameters before the loop
                                        // repeats.
                                        mode = WelneroProperties.GeoGravyConnectionMode.CLIENT;
                                        // setting client connection parameters
                                        setConnectionParameters(mode);
                                    } else {
                                        Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                                        throw ex;
                                    }
                                }
                                conn_nopool = conn;
                            }
                            conn = conn_nopool;
                            dao = GazetteerDAOFactory.create(conn, false);
                            break;

                        case JNDI:
                            // Requires the data source from the JNDI lookup, and fails with a
                            // SQLException when that lookup found nothing.
                            if (conn_pooled == null) {
                                if (ds == null) {
                                    throw new SQLException("JNDI data source jdbc/geogravyDB is not available");
                                }
                                conn_pooled = ds.getConnection();
                            }
                            // A pooled connection that was closed is replaced with a new one from
                            // the same data source.
                            if (conn_pooled.isClosed()) {
                                conn_pooled = ds.getConnection();
                            }
                            conn = conn_pooled;
                            dao = GazetteerDAOFactory.create(conn, true);
                            break;

                        case ES_EMBEDDED:
                        case ES_CLIENT:
                            // The Elasticsearch DAO needs no JDBC connection, since its connection
                            // was initialized when the parameters were set.
                            dao = GazetteerDAOFactory.create();
                            break;

                        default:
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, "The selected GeoGravy Connection Mode is not yet implemented");
                            // An unknown mode yields null rather than an exception, so callers
                            // must check the result.
                            return null;

                    }
                } while (retry);
            } catch (ClassNotFoundException | SQLException ex) {
                // Driver-loading and SQL failures reach the caller only as
                // GazetteerAccessException.
                throw new GazetteerAccessException(ex);
            }
        }

        return dao;
    }

    /**
     * If set, a locked embedded database makes getDAO() fall back to the client connection.
     *
     * @param tryClient if an exception is thrown while trying to initialize connection with embedded, use client instead
     */
    public void setEmbedFailTryClient(boolean tryClient)
    {
        this.embedFailTryClient = tryClient;
    }

    /**
     * If set, a locked embedded database makes getDAO() fall back to the client connection.
     *
     * @return  value of tryClient if an exception is thrown while trying to initialize connection with embedded, use client instead
     */
    public boolean getEmbedFailTryClient()
    {
        return embedFailTryClient;
    }

    /**
     * Rebuilds the shared parameter map for the given mode. For the Elasticsearch modes it also
     * configures and initializes the search connection, and for JNDI it looks up the data source;
     * failures in either are only logged.
     */
    private void setConnectionParameters(WelneroProperties.GeoGravyConnectionMode mode)
    {
        map = new HashMap<>();
        map.put("javax.persistence.jdbc.user", "geogravy");
        map.put("javax.persistence.jdbc.password", "DB_PASSWORD_PLACEHOLDER");

        switch (mode) {
            case CLIENT:
                String host = "localhost";
                String port = "1527";

                if (RProps.getGxBaseHost() != null) {
                    host = RProps.getGxBaseHost();
                }
                if (RProps.getGxBasePort() != null) {
                    port = RProps.getGxBasePort();
                }

                map.put("javax.persistence.jdbc.url", "jdbc:derby://" + host + ":" + port + "/geogravyDB");
                map.put("javax.persistence.jdbc.driver", "org.apache.derby.jdbc.ClientDriver");
                break;

            case EMBEDDED:
                boolean found = false;
                String path = null;

                // The configured base directory is used when it exists; otherwise ./GxBase is
                // tried, then ../../../GxBase, and if neither exists the canonical path of
                // ./GxBase is used anyway and logged.
                if (RProps.getGxBaseDir() != null) {
                    File f = new File(RProps.getGxBaseDir());
                    if (f.exists()) {
                        try {
                            path = f.getCanonicalPath();
                        } catch (IOException ex) {
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        found = true;
                    } else {
                        Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE,
                                                                             "GxBaseDir is not valid. It is set as: {0}",
                                                                             RProps.getGxBaseDir());
                        // Resolved here only for the log message; found stays false, so the
                        // relative fallbacks below still run.
                        try {
                            path = f.getCanonicalPath();
                        } catch (IOException ex) {
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE,
                                                                             "GxBaseDir is not valid. Connical Path: {0}",
                                                                             path);
                        Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE,
                                                                             "Will try relative path");
                    }
                }

                if (!found) {
                    File f = new File("./GxBase");
                    if (f.exists()) {
                        try {
                            path = f.getCanonicalPath();
                        } catch (IOException ex) {
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else {
                        File f2 = new File("../../../GxBase");
                        if (f2.exists()) {
                            try {
                                path = f2.getCanonicalPath();
                            } catch (IOException ex) {
                                Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                            try {
                                path = f.getCanonicalPath();
                            } catch (IOException ex) {
                                Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE,
                                                                             "GxBaseDir is not valid. Connical Path: {0}",
                                                                             path);
                        }
                    }
                }

                // For example a base directory of /data/GxBase gives
                // "jdbc:derby:/data/GxBase/geogravyDB".
                map.put("javax.persistence.jdbc.url", "jdbc:derby:" + path + "/geogravyDB");
                map.put("javax.persistence.jdbc.driver", "org.apache.derby.jdbc.EmbeddedDriver");
                break;

            case JNDI:
                try {
                    InitialContext cxt = new InitialContext();
                    // A failed lookup is only logged, and getDAO then reports the missing data
                    // source.
                    ds = (DataSource) cxt.lookup("java:comp/env/jdbc/geogravyDB");
                } catch (NamingException ex) {
                    Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;

            case ES_EMBEDDED:
                // The host setting may carry a cluster name after a comma; for example "es1,geo2"
                // gives cluster geo2, and with no comma the cluster is "geogravy".
                String[] hostparams = RProps.getGxBaseHost() != null ? RProps.getGxBaseHost().split(",") : new String[0];

                String cluster = "geogravy";
                if (hostparams.length > 1) {
                    cluster = hostparams[1];
                }

                ConnectionParameters cp = new ConnectionParameters();
                cp.setEmbedded(true);
                // In embedded Elasticsearch mode the location is the base directory rather than a
                // host.
                cp.setLocation(RProps.getGxBaseDir());
                cp.setCluster(cluster);

                com.welnero.es5basefunctions.ConnectionHandler.setConnectionParameters(cp);

                try {
                    com.welnero.es5basefunctions.ConnectionHandler.initDB();
                } catch (ElasticSearchUnavailableException | UnknownHostException ex) {
                    Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;

            case ES_CLIENT:
                // For example host "es1.local,mycluster" with port "9300" gives location
                // es1.local, cluster mycluster and port 9300.
                hostparams = RProps.getGxBaseHost().split(",");

                String hostname = hostparams[0];

                cluster = "geogravy";
                if (hostparams.length > 1) {
                    cluster = hostparams[1];
                }

                cp = new ConnectionParameters();
                cp.setEmbedded(false);
                cp.setLocation(hostname);
                cp.setPort(Integer.parseInt(RProps.getGxBasePort()));
                cp.setCluster(cluster);

                com.welnero.es5basefunctions.ConnectionHandler.setConnectionParameters(cp);

                try {
                    // Initialization failures are logged and not passed on, so a missing search
                    // service surfaces only when the DAO is used.
                    com.welnero.es5basefunctions.ConnectionHandler.initDB();
                } catch (ElasticSearchUnavailableException | UnknownHostException ex) {
                    Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;

            default:
                Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, "The selected GeoGravy Connection Mode is not yet implemented");
                break;
        }
    }

    /**
     * Walks the getNextException chain and returns true as soon as any SQLState contains XSDB6,
     * which getDAO treats as the database being locked.
     */
    private boolean isEmbeddedLocked(SQLException ex)
    {
        boolean dblocked = false;
        do {
            if (ex.getSQLState().contains("XSDB6")) {
                dblocked = true;
                return dblocked;
            }
            ex = ex.getNextException();
        } while (ex != null);
        return dblocked;
    }
}
