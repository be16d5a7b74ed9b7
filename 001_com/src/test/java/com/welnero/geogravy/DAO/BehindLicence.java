package com.welnero.geogravy.DAO;

import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.geogravy.apps.InitializeGeogravyDB;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.persistence.EntityManager;

/**
 * Test helper. Every GazetteerDAOFactory.create refuses without a licence (and none ships), so
 * the tests start behind that check: they build the DAOs the factory would have returned and hand
 * them to the code that asked the factory.
 */
public final class BehindLicence {

    /** The sample gazetteer shipped in the home (tests run in 001_com/home). */
    public static final File SAMPLE = new File("GxBase/geogravydb.dat");

    private BehindLicence() {
    }

    /** What create(Connection, boolean) returns with a licence. */
    public static GazetteerDAO sql(Connection c, boolean closable) {
        return new SQLGazetteerDAO(c, closable);
    }

    /** What create(ConnectionHandler) returns with a licence. */
    public static GazetteerDAO es(ConnectionHandler h) {
        return new ESGazetteerDAO(h);
    }

    /** What create() (the bridge's ES modes) returns with a licence. */
    public static GazetteerDAO es() {
        return new ESGazetteerDAO();
    }

    /**
     * Closes the loader's JPA factory (the program leaves it to the JVM's end), so that the next
     * loader in this JVM deploys the unit again and creates its table in the new database.
     */
    public static void closeJpa(InitializeGeogravyDB loader) throws ReflectiveOperationException {
        ((javax.persistence.EntityManagerFactory) field(InitializeGeogravyDB.class, "m_emf").get(loader)).close();
    }

    /** The loader's JPA connection, opened by initJDBC. */
    public static Connection loaderConnection(InitializeGeogravyDB loader) throws ReflectiveOperationException {
        return ((EntityManager) field(InitializeGeogravyDB.class, "m_em").get(loader)).unwrap(Connection.class);
    }

    /**
     * After initJDBC/initES refused (dao null), gives the loader the DAO the factory would have
     * and runs its load.
     */
    public static void load(InitializeGeogravyDB loader, GazetteerDAO dao) throws Exception {
        Field f = field(InitializeGeogravyDB.class, "dao");
        if (f.get(loader) != null) {
            throw new IllegalStateException("the licence check let the loader through");
        }
        f.set(loader, dao);
        loader.load();
    }

    public static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Stops the embedded Derby engine and starts it again with the directory it resolves relative
     * database names against (the loader's ./GxBase/geogravyDB, the network server's geogravyDB)
     * and writes derby.log to.
     */
    public static void restartDerby(File home) throws SQLException {
        System.setProperty("derby.system.home", home.getAbsolutePath());
        stopDerby();
        DriverManager.registerDriver(new org.apache.derby.jdbc.EmbeddedDriver());
    }

    public static void stopDerby() {
        try {
            DriverManager.getConnection("jdbc:derby:;shutdown=true").close();
        } catch (SQLException expected) {
            // XJ015: the engine is down
        }
    }

    /** Removes a temp folder a test made. */
    public static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
