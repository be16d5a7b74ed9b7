package com.welnero.FileParsers;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.DictionaryHashes;
import com.welnero.WelneroProperties.RProps;
import com.welnero.configuration.WelneroConfPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class InitializeWelnero
{
    // Prevent instantiation; this class only offers static helpers
    private InitializeWelnero(){}
    
    // Set once initialization has run.  Static boolean should default to false
    private static boolean INSTANCE = false;
    
    /**
     * If initialization has already run, return, nothing else is needed.
     * Otherwise mark it as done and configure the logger.
     */
    public static synchronized void initializeWelnero() {
        // Once the flag is set, later calls return at once, so changing the logger properties
        // afterwards has no effect until the process restarts.
        if (INSTANCE) {
            return;
        }
        // The flag is set before configuring, so a failed configuration is not retried on a later
        // call.
        INSTANCE = true;
        configureLogger();
    }
    
    /**
     * Reloads the lexicon properties first, then the dictionaries, then clears the dictionary
     * reader caches.
     */
    public static void resetLexicon() {
        
        RProps.reloadLxProps();
        DictionaryHashes.reloaddictionaries(true);
        Dictreader.clearAllDictionaries();
        
    }
       
    
    // Root logger
    private static final Logger LOGGER = Logger.getLogger("");
    
    public static void setLoggers(FileInputStream fis) throws IOException {
        try {
            // This replaces the whole logging configuration, including handlers added to the root
            // logger before this call.
            LogManager.getLogManager().readConfiguration(fis);
        } catch (IOException | SecurityException ex) {
            Logger.getLogger(InitializeWelnero.class.getName()).log(Level.SEVERE, null, ex);
            // The failure is logged and rethrown, so the caller's catch decides the fallback.
            throw ex;
        }
    }
    
    public static void configureLogger(){        
        //Get the logger properties file name from the properties file (chicken and egg)
        String filename = RProps.getLoggerpropertiesfile();
        // The value "default" (any case) leaves the running logging setup untouched and adds no
        // file handler.
        if(filename.equalsIgnoreCase("default")) {
            return; //using a preconfigured default system logging setup
        }
        // A configured name that cannot be found falls back to conf/logger.properties, then to the
        // built-in file handler.
        File fl2 = WelneroConfPath.findFile(filename);
        if(fl2==null) {
            // try the default one, if it exists!
            filename = "conf/logger.properties";
            fl2 = WelneroConfPath.findFile(filename);
            if(fl2 == null){
                filename = null;
            }else{
                filename = fl2.getAbsolutePath();
            }           
        }else{
            // A file found from the configured name is replaced by its absolute path.
            filename= fl2.getAbsolutePath();
        }
        if(filename!=null) {
            try {
                // Make sure the logs directory exists
                File l = new File("./logs");
                if(!l.exists()){
                    if(!l.mkdirs()){
                        LOGGER.log(Level.SEVERE,"Could not find or create the loggin directory {0}",l.getAbsolutePath());
                    }
                }
                // The stream is closed once the configuration has been read.
                try (FileInputStream configFile = new FileInputStream(filename)) {
                    InitializeWelnero.setLoggers(configFile);
                }
                LOGGER.log(Level.INFO,"Welnero Logger Configured with file:{0}",filename);
                // Returning here skips the default file handler, so only the properties file
                // decides where logs go.
                return;
            } catch (IOException ex) {
                // An unreadable properties file drops through to the built-in file handler below.
                LOGGER.log(Level.INFO,"WARNING: Could not open logger configuration file: {0}",filename);
            }
        }
        // No usable properties file: log to logs/Welnero.log with default settings
        FileHandler fh;
        try {
            File l = new File("./logs");
            if(!l.exists()){
                if(!l.mkdirs()){
                    Logger.getLogger(InitializeWelnero.class.getName()).log(Level.SEVERE, "Logging directory did not exist, and was not successfully created");                       
                }
            }
            // Appends to logs/Welnero.log relative to the working directory instead of overwriting
            // it.
            fh = new FileHandler("logs/Welnero.log",true);
            LOGGER.addHandler(fh);
            // CONFIG lets INFO and CONFIG records through on the root logger.
            LOGGER.setLevel(Level.CONFIG);
            SimpleFormatter formatter = new SimpleFormatter();
            fh.setFormatter(formatter);              
            LOGGER.log(Level.INFO,"Welnero Logger Configured with System Defaults, Properties file was not found!");
        } catch (IOException | SecurityException ex) {
            Logger.getLogger(InitializeWelnero.class.getName()).log(Level.SEVERE, null, ex);            
        }
    }    
}
