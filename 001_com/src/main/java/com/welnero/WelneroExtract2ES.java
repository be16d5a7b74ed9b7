/*
 * Loads an extractor configuration and sends every readable, non-hidden file under each configured
 * source path to an Elasticsearch index, one pool task per file. checkConfig must succeed before
 * process runs, since it opens the database connection and builds the DAO that every task shares.
 * With a repeat of zero, main runs one pass and closes the connection. Otherwise background
 * repeats check, process and close on a timer, rebuilding the connection and engine on each pass.
 */
package com.welnero;

import com.rallavo.WelneroAPI.Welnero;
import com.welnero.LicenseCheck.WelneroLicenseException;
import com.welnero.config.Extractor;
import com.welnero.config.Source;
import com.welnero.configuration.WelneroConfPath;
import com.welnero.configuration.WelneroConfigurationException;
import com.welnero.es5basefunctions.ConnectionHandler;
import com.welnero.es5basefunctions.ElasticSearchUnavailableException;
import com.welnero.escoredao.WelneroFullObjectDAOBase;

import java.io.File;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.elasticsearch.client.transport.NoNodeAvailableException;

/**
 * <p>
 * WelneroExtract main class.  Load an extractor properties file and 
 * process directories of files as configured to an Elasticsearch index.</p>
 * <p>
 * When a repeat interval is configured, processing repeats until stopped.</p>
 */  

public class WelneroExtract2ES {
    /**
     * Holds the configuration. Each checkConfig call rebuilds the Welnero engine and the DAO from
     * it.
     */
    private final Extractor extractorconf;
    /**
     * Built at the end of each successful checkConfig and set to null after each background pass.
     */
    private Welnero welnero;
    /**
     * One instance is handed to every task in a pass. Its connection is closed after process
     * returns.
     */
    private WelneroFullObjectDAOBase efullObjDAO;
    private static final int MAXTHREADS = Runtime.getRuntime().availableProcessors();
    /**
     * The pool is static and shut down at the end of process(); process() makes a new one when
     * the last one was shut down, as on each pass of background().
     */
    private static ExecutorService EXECUTORSERVICE = Executors.newWorkStealingPool(MAXTHREADS);
    
    public WelneroExtract2ES(Extractor conf) {
        this.extractorconf = conf;
    }

    /**
     * Checks run in order and the first failure logs and returns false. Sources come first, then
     * the index, then the engine. Only configuration and license errors from the engine become
     * false; other exceptions propagate to the caller.
     */
    public boolean checkConfig() throws NoNodeAvailableException, UnknownHostException, ElasticSearchUnavailableException, Exception {
        
        if (extractorconf.getSources().getSources().isEmpty()) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "No source documents specified.");
            return false;
        }

        for (Source s : extractorconf.getSources().getSources()) {
            File sourceFile = new File(s.getPath());
            if (sourceFile.exists() && sourceFile.canRead()) {
                // moveto is optional. When it is set, it must be an existing, writable directory.
                if (s.getMoveTo() != null) {
                    File movetoPath = new File(s.getMoveTo());
                    if (! (movetoPath.exists() && movetoPath.isDirectory() && movetoPath.canWrite()) ) {
                        Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Target ''moveto'' path ''{0}'' for source path ''{1}'' cannot be accessed.", new Object[]{s.getMoveTo(), s.getPath()});
                        return false;
                    }
                }
            } else {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Document source path ''{0}'' cannot be accessed.", s.getPath());
                return false;
            }
        }

        // Connection parameters must be set before initDB, and both must come before the index
        // handle is fetched.
        ConnectionHandler.setConnectionParameters(extractorconf.getDatabase());
        ConnectionHandler.initDB();
        ConnectionHandler db = ConnectionHandler.get(extractorconf.getIndex());
        if (!db.exists()) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Cannot create index ''{0}'' on node ''{1}:{2}'' in cluster ''{3}''.  Check database settings.", new Object[]{extractorconf.getIndex(), extractorconf.getDatabase().getLocation(), extractorconf.getDatabase().getPort(), extractorconf.getDatabase().getCluster()});
            return false;
        }
        efullObjDAO = new WelneroFullObjectDAOBase(db);

        // The engine is created only after the index check passes, so a bad database setting is
        // reported before any license problem.
        try {
            welnero = new Welnero();
        } catch (WelneroConfigurationException ex) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Cannot configure the Welnero Extraction engine: {0}", ex.getMessage());
            return false;
        } catch (WelneroLicenseException ex) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Invalid Welnero Extraction license: {0}", ex.getMessage());
            return false;
        }
        
        return true;
    }

    public void process() {

        try {
            if (EXECUTORSERVICE.isShutdown()) {
                EXECUTORSERVICE = Executors.newWorkStealingPool(MAXTHREADS);
            }
            // Directory walking happens on the calling thread, one source after another. Only the
            // per-file work runs in the pool.
            extractorconf.getSources().getSources().stream().forEach(src -> {
                File f = new File(src.getPath());
                processFiles(src, f);
            });
            // shutdown lets tasks already submitted finish. awaitTermination then blocks until
            // they are done or ten days pass.
            EXECUTORSERVICE.shutdown();
            EXECUTORSERVICE.awaitTermination(10, TimeUnit.DAYS);
        } catch (InterruptedException ex) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Unexpected error: " + ex.getMessage(), ex);
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Processing aborted");
        }
    }

    /**
     * A failed checkConfig skips processing for that pass but still sleeps, so a source that is
     * unavailable for a while is retried on the next interval.
     */
    public void background() throws ElasticSearchUnavailableException, UnknownHostException, Exception {
        while (true) {
            long start = System.currentTimeMillis();
            if (checkConfig()) {
                process();
                // Closing the connection and dropping the DAO and engine here means the next
                // pass's checkConfig starts from fresh objects.
                efullObjDAO.getDB().close();
                efullObjDAO = null;
                welnero = null;
                System.gc();
            }
            long end = System.currentTimeMillis();
            // The run time is subtracted from the interval. For example, with repeat 5 and a
            // 2-minute run, the loop sleeps 3 minutes. A run longer than the interval makes wait
            // negative, and the loop then starts the next pass without sleeping.
            long wait = (1000L * 60 * extractorconf.getRepeat()) - (end - start);
            // Integer division truncates, so a wait of 179,999 ms is logged as 2 minutes.
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.INFO, "Processing complete, sleeping for {0} minutes", (wait / (1000L * 60)));
            try {
                Thread.sleep(Math.max(0L, wait));
            } catch (InterruptedException ex) {
                Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Wait interrupted, aborting process");
                return;
            }
        }
    }

    /**
     * Walks depth-first. A hidden entry is skipped along with everything beneath it, and an
     * unreadable one is logged and skipped.
     */
    private void processFiles(Source src, File f) {
        if (f.isHidden()) {
            return;
        }

        if (!f.canRead()) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Cannot read file ''{0}''", f.getAbsolutePath());
            return;
        }

        if (f.isDirectory()) {
            for (String child : f.list()) {
                processFiles(src, new File(f, child));
            }
        } else {
            // Tasks are queued without waiting, so this returns before the file is processed.
            EXECUTORSERVICE.submit(new Extract2ESProcess(efullObjDAO, src, f));
        }
    }

    public static void main(String[] args) throws ElasticSearchUnavailableException, UnknownHostException, Exception {
        Extractor conf;
        String confPath;
        if (args.length > 0) {
            confPath = args[0];
            conf = Extractor.load(confPath);
        } else {
		// With no argument, the file WelneroHome/conf/ExtractorProperties.xml is used.
		String welneroHome = WelneroConfPath.getWelneroHome();
		String path = welneroHome + "/conf/ExtractorProperties." + "xml";
		File file = new File(path);
		confPath = file.getAbsolutePath();
        	conf = Extractor.load(confPath);
	}
        // A null result from load is treated as a missing or unreadable configuration, and the
        // program exits without connecting.
        if (conf == null) {
            Logger.getLogger(WelneroExtract2ES.class.getName()).log(Level.SEVERE, "Cannot load configuration file ''{0}''.  Check path and file contents.", confPath);
            return;
        }

        WelneroExtract2ES re2db = new WelneroExtract2ES(conf);
        if (re2db.checkConfig()) {
            // A repeat of zero means a single pass. Any other value is the interval in minutes
            // that background uses.
            if (conf.getRepeat() == 0) {
                re2db.process();
                re2db.efullObjDAO.getDB().close();
            } else {
                re2db.background();
            }
        }

    }
}
