package com.welnero.geogravy.DAO;

import com.welnero.auth.KeyData;
import com.welnero.auth.KeyManager;
import com.welnero.auth.KeyToken;
import com.welnero.auth.Versions;
import com.welnero.es5basefunctions.ConnectionHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Factory for GazetteerDAO instances; every create method runs the license check first and returns
 * null, not an exception, when it fails.
 */
public class GazetteerDAOFactory {

    private static KeyToken LICENSETOKEN = null;

    /**
     * Key ids 3, 0 and 1 are tried in that order and the first valid one wins. LICENSETOKEN is
     * never assigned here, so the key lookup repeats on every call.
     */
    private static synchronized boolean checkLicense() {
        // Sets the version before any key check, on every call, including when a token is already
        // held.
        Versions.setVersion(3, 7);
        if (LICENSETOKEN == null) {

            KeyData kd = KeyManager.getInstance().checkValid(3);
            if (kd == null) {
                kd = KeyManager.getInstance().checkValid(0);
                if (kd == null) {
                    kd = KeyManager.getInstance().checkValid(1);
                    if (kd == null) {
                        Logger.getLogger(GazetteerDAOFactory.class.getName()).log(Level.SEVERE, "Invalid or expired license");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Create a GazetteerDAO using a connection. The DAO takes ownership of the
     * connection and closes it when close is called.
     *
     * @param c A JDBC connection
     * @return A GazetteerDAO object
     */
    public static GazetteerDAO create(Connection c) {
        if (checkLicense() == false) {
            return null;
        }
        // Passing true hands ownership to the DAO, so close() on the DAO closes this connection.
        return create(c, true);
    }

    /**
     * Create a Gazetteer DAO using a connection.
     *
     * @param c A JDBC connection
     * @param bClosable Set to false if the connection is shared
     * @return A GazetteerDAO object
     */
    public static GazetteerDAO create(Connection c, boolean bClosable) {
        if (checkLicense() == false) {
            return null;
        }
        // Pass false for a shared connection so that close() on the DAO leaves it open.
        return new SQLGazetteerDAO(c, bClosable);
    }

    /**
     * Created a GazetteerDAO object using a JNDI namespace. This approach helps
     * container managed applications such as running in TomEE. The JNDI
     * namespace is used to retrieve a javax.sql.DataSource object and then get
     * a connection
     *
     * @param jndiName JNDI name of the DataSource
     * @return A GazetteerDAO object
     * @throws GazetteerAccessException
     */
    public static GazetteerDAO create(String jndiName) throws GazetteerAccessException {
        // This check returns null; only lookup and connection failures are turned into
        // GazetteerAccessException.
        if (checkLicense() == false) {
            return null;
        }
        GazetteerDAO dao = null;
        try {
            InitialContext cxt = new InitialContext();

            DataSource ds = (DataSource) cxt.lookup(jndiName);
            // Goes through create(Connection), so the license is checked twice and the DAO owns,
            // and later closes, the pooled connection.
            dao = GazetteerDAOFactory.create(ds.getConnection());
        } catch (NamingException ne) {
            Logger.getLogger(GazetteerDAOFactory.class.getName()).log(Level.SEVERE, "Unable to find JNDI lookup, please set: {0}", jndiName);
            throw new GazetteerAccessException(ne);
        } catch (SQLException ex) {
            Logger.getLogger(GazetteerDAOFactory.class.getName()).log(Level.SEVERE, "Unable to create JDBC connection");
            throw new GazetteerAccessException(ex);
        }
        return dao;
    }
    
        public static GazetteerDAO create() {
        if (checkLicense() == false) {
            return null;
        }
            return new ESGazetteerDAO();

    }
            public static GazetteerDAO create(ConnectionHandler h) {
        if (checkLicense() == false) {
            return null;
        }
            return new ESGazetteerDAO(h);

    }
}
