/*
 * Loads gazetteer records from a zip archive into either a JDBC database through JPA or an
 * Elasticsearch store, driven by the command line in main. main parses the options into a
 * ConnectionParameters and a vendor code, then calls initJDBC or initES to build the GazetteerDAO,
 * and then calls load. load depends on that DAO, so one of the init methods has to run first. load
 * reads every ".del" entry line by line into GeoGravyEntry objects, persists each entry's list in
 * one call, publishes progress through the status field and closes the DAO when it finishes.
 */
package com.welnero.geogravy.apps;

import com.welnero.auth.Versions;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ConnectionParameters;
import com.welnero.es5basefunctions.ElasticSearchUnavailableException;
import com.welnero.geogravy.DAO.GazetteerAccessException;
import com.welnero.geogravy.DAO.GazetteerDAO;
import com.welnero.geogravy.DAO.GazetteerDAOFactory;
import com.welnero.geogravy.persistence.GeoGravyEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class InitializeGeogravyDB
{
  // Load up the static build information
 static {
  Versions.setVersion(0,7);
 }
 
  /**
   * Vendor codes shared by main's argument switch and initJDBC's switch; initJDBC only handles the
   * first two, and DB_ES goes through initES instead.
   */
  final private static int DB_JAVADB = 1;
  final private static int DB_MYSQL = 2;
  final private static int DB_ES = 3;

  EntityManagerFactory m_emf;
  EntityManager   		 m_em;
  private final File zipfile;
  private GazetteerDAO dao;
  /**
   * Progress text built by load and returned by getLoadStatus; it is null before load starts and
   * is reset to null when load ends.
   */
  private String status;
  
  public InitializeGeogravyDB(File zipfile)
  {
    this.zipfile = zipfile;
  }
  
  // Initialize the JDBC environment.  This will also create the DB.
  public void initJDBC(int vendor, ConnectionParameters cp, boolean dropcreate)  
  {
    // Overrides passed to the "GeoGravyPU" persistence unit; entries added here take the place of
    // the unit's own settings for this factory.
    Map<String,String> map = new HashMap<>();
    
    // With dropcreate set, EclipseLink drops and recreates the tables when the factory is created,
    // so the load starts from empty tables.
    if (dropcreate) {
        String ddlgen = "eclipselink.ddl-generation";
        String strat = "drop-and-create-tables";
        map.put(ddlgen, strat);
    }

    switch (vendor)
    {
      case DB_JAVADB:
        File runninghere = new File(".");
        File f = new File("./GxBase");        
        File f1a = new File("../../../GxBase/");
        try {
          Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.INFO, "Running from: {0}", runninghere.getCanonicalPath());
          Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.INFO, "Checking for GxBase at: {0}", f.getCanonicalPath());

        } catch (IOException ex) {
          Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE, null, ex);
        }
       // The embedded Derby location is looked up first under the working directory and then three
       // levels up, and the first directory found sets the JDBC URL; create=true lets Derby create
       // the database at that path.
       if (f.exists())
       {
         if (!f.delete()) Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE,"Unable to delete file: {0}",f.getAbsolutePath());
         map.put("javax.persistence.jdbc.url", "jdbc:derby:./GxBase/geogravyDB;create=true");
       } else if (f1a.exists()) {
         if (!f1a.delete()) Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE,"Unable to delete file: {0}",f1a.getAbsolutePath());
         map.put("javax.persistence.jdbc.url", "jdbc:derby:../../../GxBase/geogravyDB;create=true");
       }
        map.put("javax.persistence.jdbc.driver", "org.apache.derby.jdbc.EmbeddedDriver");
        break;
      case DB_MYSQL:
        map.put("javax.persistence.jdbc.url","jdbc:mysql://"+cp.getLocation()+":"+cp.getPort()+"/geogravyDB?autoReconnect=true&useUnicode=yes&connectionCollation=utf8_bin&characterEncoding=UTF8");
        map.put("javax.persistence.jdbc.driver", "com.mysql.jdbc.Driver");

        // FIXME: Need to supply username/password
        map.put("javax.persistence.jdbc.password", "YOUR_DB_PASSWORD");
        map.put("javax.persistence.jdbc.user", "geogravy");
        break;
      default:
        // An unknown vendor is only logged, and the factory is still created with whatever the map
        // holds.
        Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE,"The database provider: {0} was either not recognized or is not yet supported", vendor);
    }
    m_emf = Persistence.createEntityManagerFactory("GeoGravyPU", map);
    m_em = m_emf.createEntityManager();
    // The transaction is begun before unwrapping so that the Connection returned is the one bound
    // to that transaction; turning auto-commit off keeps the DAO's writes inside it.
    m_em.getTransaction().begin();
    Connection conn = m_em.unwrap(Connection.class);
    try {
      conn.setAutoCommit(false);
    } catch (SQLException ex) {
      Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE, null, ex);
    }

    dao = GazetteerDAOFactory.create(conn);
  }
  
  /**
   * Pushes the parameters into ConnectionHandler's shared state and opens the connection before
   * delegating, because the single-argument initES only looks up an existing handler. An unknown
   * host is logged and wrapped, while an unavailable cluster is wrapped without logging.
   */
  public void initES(ConnectionParameters cp, boolean dropcreate) throws GazetteerAccessException  
  {  
    // Sets the connection parameters on the singleton connection handler
    ConnectionHandler.setConnectionParameters(cp);
    try {
      // Initialize the DB
      ConnectionHandler.initDB();
    } catch (UnknownHostException ex) {
      Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE, null, ex);
      throw new GazetteerAccessException(ex);
    } catch (ElasticSearchUnavailableException ex) {
      throw new GazetteerAccessException(ex);
    }
    initES(dropcreate);
  }
  
  /**
   * Usable on its own only when ConnectionHandler has already been initialized, for example by an
   * earlier call to initES(cp, dropcreate).
   */
  public void initES(boolean dropcreate) throws GazetteerAccessException
  {
    try {
      // Clearing wipes the "gazetteer" store before loading when dropcreate is set. Any failure
      // here is logged and reported to the caller as a GazetteerAccessException.
      ConnectionHandler db = ConnectionHandler.get("gazetteer");
      if (dropcreate) db.clear();
      dao = GazetteerDAOFactory.create(db);
    } catch (Exception ex) {
      Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE, null, ex);
      throw new GazetteerAccessException(ex);
    }
  }
  
  public String getLoadStatus()
  {
    return status;
  }
  
  // Load the DB
  public void load() throws GazetteerAccessException, IOException
  {
    // The archive is opened once as a ZipFile only to count its entries, because the streaming
    // reader below cannot report a total in advance.
    int zipEntries = 0;
    try (ZipFile zip = new ZipFile(zipfile))    
    {
      zipEntries = zip.size();
    }
    
    try (ZipInputStream unzipper = new ZipInputStream(new FileInputStream(zipfile))) {              
        InputStreamReader instream = new InputStreamReader(unzipper, StandardCharsets.UTF_8);
        // One BufferedReader spans the whole stream; readLine returns null at the end of each
        // entry because ZipInputStream reports end of data there, and getNextEntry then moves it
        // on to the next entry.
        try (BufferedReader in = new BufferedReader(instream)) {
            ZipEntry ze;
            int entry = 0;
            long startTime = System.currentTimeMillis();
            
            while ((ze = unzipper.getNextEntry()) != null) {
                if (ze.getName().endsWith(".del")) {
                    // entry counts every archive entry, not only ".del" ones, so the shown
                    // position and the estimate are measured against the full entry count.
                    status = ze.getName()+" ["+(entry+1)+"/"+zipEntries+"]";
                    // The estimate waits for more than five entries so the per-entry average is
                    // not based on too few samples. Example: 7000 ms after 7 entries out of 100
                    // gives 1000 ms per entry × 93 = 93000 ms, which prints as "1m 33s".
                    if (entry>5) {
                        long remaining = ((System.currentTimeMillis()-startTime)/entry)*(zipEntries-entry);
                        long min = remaining/60000;
                        long sec = remaining/1000 - min*60;
                        status += " (about "+min+"m "+sec+"s remaining)";
                    }
                    System.out.println(status);
                    String line;
                    ArrayList<GeoGravyEntry> list = new ArrayList<>();
                    
                    while ((line = in.readLine()) != null) {
                        GeoGravyEntry geoEntry = new GeoGravyEntry();
                        // Lines that GeoGravyEntry.readLine rejects are dropped without notice,
                        // and each entry's accepted records are persisted in a single batch.
                        if (geoEntry.readLine(line)) list.add(geoEntry);
                    }
                    dao.persist(list);
                    list.clear();
                }
                entry++;
                unzipper.closeEntry();
            }
        }
    } finally {
        status = null;
        dao.close(); 
    }
  }

  public static void main(String[] argv)
  {
    // Select the database type to initialize and use
    // Set the following values to defaults
    int dbtype = -1;
    String esConfigFile = null;
    String filename = null;
    // Defaults to "localhost" and "gazetteer"; -db mysql and -db es overwrite the port when they
    // are parsed, so "-port 1234 -db mysql" ends up on 3306, while "-db mysql -port 1234" keeps
    // 1234.
    ConnectionParameters cp = new ConnectionParameters("localhost","gazetteer",false);
    
    for (int i = 0, argc = argv.length; i<argc ;i++)
    {
      String arg = argv[i];
      if (arg.equalsIgnoreCase("-db")) {
        if (++i >= argc) {
          System.err.println("Database type missing");
          return;
        }
        
        switch (argv[i].toLowerCase(Locale.ROOT))
        {
          case "javadb":
            dbtype = DB_JAVADB;
            break;
          case "mysql":
            dbtype = DB_MYSQL;
            cp.setPort(3306);
            break;
          case "es":
            dbtype = DB_ES;
            cp.setPort(9300);
            break;
          default:
            System.err.println("Unsupported database type: "+argv[i]);
            return;
        }
      } else if (arg.equalsIgnoreCase("-esconfig")) {
        if (++i >= argc) {
            System.err.println("Database configuration filename missing");
            return;
        }
        esConfigFile = argv[i];
      } else if (arg.equalsIgnoreCase("-host")) {
        if (++i >= argc) {
          System.err.println("Missing hostname");
          return;
        }
        cp.setLocation(argv[i]);
      } else if (arg.equalsIgnoreCase("-path")) {
        if (++i >= argc) {
          System.err.println("Missing directory path");
          return;
        }
        cp.setLocation(argv[i]);
	    cp.setEmbedded(true);
      } else if (arg.equalsIgnoreCase("-port")) {
        if (++i >= argc) {
          System.err.println("Missing port value");
          return;
        }
        try {
          // An unparsable port leaves whatever port was set before this option.
          cp.setPort(Integer.parseInt(argv[i]));
        } catch (NumberFormatException ex) {
          System.err.println("Invalid port number, using default");
        }
      } else if (arg.equalsIgnoreCase("-cluster")) {
        if (++i >= argc) {
          System.err.println("Missing cluster name");
          return;
        }
        cp.setCluster(argv[i]);
      } else if (filename == null) {
        filename = argv[i];
      }
    }
    
    if (filename == null) filename = "GxBase/geogravydb.dat";
    if (dbtype < 0) {
      System.err.println("Missing required information");
      System.err.println("Required: -db <javadb|mysql|es> [options...] <filename>");
      System.err.println("  <filename> if not provided will default to GxBase/geogravydb.dat");
      System.err.println("  options may be");
      System.err.println("      -host <hostname> (mysql or es)");
      System.err.println("      -path <directory_path> (es, enables embedded mode)");
      System.err.println("      -port <port#> (mysql or es)");
      System.err.println("      -cluster <clustername> (es)");
      System.err.println("      -esconfig <configfile> (es, overrides command-line values)");
    }

    File datfile = new File(filename);
    // A missing file only produces a message here; the run continues and the IOException from
    // opening the zip in load is reported by the catch at the end.
    if (!datfile.exists())
    {
      System.err.println("Missing required information");
      System.err.println("Required: -db <javadb|mysql|es> [options...] <filename>");
      System.err.println("      filename was not found");
    }

    if (dbtype < 0)
    {
      System.err.println("arguments were: "+Arrays.toString(argv));
      return;
    }
    
    InitializeGeogravyDB loader = new InitializeGeogravyDB(new File(filename));
    try
    {      
      switch (dbtype)
      {
        case DB_JAVADB:
        case DB_MYSQL:
          loader.initJDBC(dbtype, cp, true);
          break;
        case DB_ES:
          // A configuration file replaces cp entirely, which discards any -host, -path, -port or
          // -cluster values given on the command line.
          if (esConfigFile != null)
          {
              cp = ConnectionParameters.load(esConfigFile);
              if(cp==null) {
                System.err.println("Invalid Elasticsearch configuration file");
                return;
              }
          }            
          loader.initES(cp, true);
          break;
        default:
          Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.SEVERE,"Unrecognized DB type: {0}",dbtype);
      }
      
      loader.load();
      // Derby's embedded engine is stopped with the "shutdown=true" URL, and Derby signals a
      // successful shutdown by throwing an SQLException, so that exception is logged at INFO
      // rather than treated as a failure.
      if (dbtype==DB_JAVADB) {
        try {
          Connection connection = DriverManager.getConnection("jdbc:derby:;shutdown=true");
          connection.close();
        } catch (SQLException ex) {
          Logger.getLogger(InitializeGeogravyDB.class.getName()).log(Level.INFO,"Closing the DB connection as part of the restart");
        }
      }
      System.out.println("Load complete");
    } catch (GazetteerAccessException | IOException ex)  {
      System.out.println("Exception: "+ex.getMessage());
    }
  }
  
}
