/*
 * Locates the Welnero home directory and its configuration files, keeping the results in static
 * fields shared by every caller. getWelneroHome tries WELNERO_HOME (environment, system property,
 * then JNDI), then WELNERO_BASE, then a findFile search for conf/WelneroProperties.xml, and caches
 * the first hit or "./". setWelneroHome validates a directory and overrides the cache, which
 * findFile then tries first. checkconfigset uses findFile to confirm that the properties file
 * exists and remembers a success, so later calls skip the search.
 */
package com.welnero.configuration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class WelneroConfPath {
    
    /**
     * Cached home directory: null until getWelneroHome or setWelneroHome sets it, and read by
     * findFile as its first and its last search base.
     */
    private static String homelocation = null;
    
    
    /**
     * get the home location.
     * @return the home location, "./" if none could be determined
     */
    public static String getWelneroHome(){

        // Once resolved, including the "./" fallback, the value is fixed until setWelneroHome
        // changes it.
        if(homelocation != null) return homelocation;
        
        if(homelocation == null){
            
            // Lookup order is WELNERO_HOME, then WELNERO_BASE, then a search for
            // conf/WelneroProperties.xml.
            homelocation = WelneroConfPath.getWELNERO_HOME();
            
            // homelocation keeps the WELNERO_HOME value whatever this check finds; the check's
            // SEVERE log messages are the only sign of a missing, non-directory or unreadable
            // path.
            if(homelocation != null) WelneroConfPath.checkvalidWelnero_Home();
                    
        }
              
        if(homelocation == null){
            
            homelocation = WelneroConfPath.getWELNERO_BASE();
            
            // As above, a WELNERO_BASE value that fails the check is logged but still kept as the
            // home.
            if(homelocation != null) WelneroConfPath.checkvalidWelnero_Base();
            
        }
              
        if(homelocation == null){
            
            String desfile = "conf/WelneroProperties.xml";
            
            // At this point both variables are unset and homelocation is null. findFile therefore
            // tries only the working directory and then "./" with its three name variants.
            File nf = findFile(desfile);
                
            if(nf != null){
                
                File parentFile = nf.getParentFile();
                
                String absolutePath = parentFile.getAbsolutePath();
                
                // The file sits in the conf directory, so home is that directory's parent:
                // /opt/w/conf/WelneroProperties.xml gives /opt/w/conf and then /opt/w.
                homelocation = new File(absolutePath).getParent();
                
            }
            
        }
 
        if(homelocation == null) homelocation = "./";
        
        return homelocation;
        
    }
    
    /**
     * Set the home location
     * @param conflocation 
     */
     public static void setWelneroHome(String conflocation) throws FileNotFoundException {
        
        File fc = new File(conflocation);
        
        // The checks run in order (existence, directory, readability, then the conf layout); the
        // first failure logs and throws, leaving homelocation unchanged.
        if (!fc.exists()) {
            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "The file path given to the Welnero Constructor does not exist. \n the supplied path was: {0}", conflocation);
            
            // getCanonicalPath can itself fail with IOException, which is only logged, so the
            // FileNotFoundException below is still thrown.
            try {
                Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "The file path given to the Welnero Constructor does not exist. \n the cononical path is: {0}", fc.getCanonicalPath());
            } catch (IOException ex) {
                Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            throw new FileNotFoundException();
            
        }        
        
        if(!fc.isDirectory()){
            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "The file path given to the Welnero Constructor is not a directory. \n the supplied path was: {0}", conflocation);
            
            throw new FileNotFoundException();
        }
        
         if(!fc.canRead()){
            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "The file path given to the Welnero Constructor is blocked by your security. \n the supplied path was: {0}", conflocation);
           
            // An unreadable directory is reported as an unchecked SecurityException, not the
            // declared FileNotFoundException, so callers catching only the latter will not see it.
            throw new SecurityException();
        }    
        
        
        // A path ending in /conf is taken as the conf directory itself and replaced by its parent:
        // /opt/w/conf becomes /opt/w. Any other path must contain an existing conf entry.
        if(conflocation.endsWith("/conf")) {
            
            //remove the conf 
            conflocation = fc.getParent();
           
        }
        else {
            
            // check that it contains a conf directory.
            
              String confdir  = conflocation+"/conf";            
              
              File fc2 = new File(confdir);               
              
              if (!fc2.exists()) {               
                  
                  Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "The Welnero Home directy exists but does not contain a conf directory. Location givein was: {0}", conflocation);
                  
                  throw new FileNotFoundException();
            }
            
                        
            
        }
        
        // The stored value is the path as given, or its parent, and is not made absolute, so a
        // relative path keeps depending on the working directory.
        WelneroConfPath.homelocation = conflocation;
        
    }


     
    /**
     * Returns the first existing candidate for filename, or null after logging every place
     * searched.
     */
    public static File findFile(String filename){
        
        // Every "conf/" in the name becomes "/", so conf/WelneroProperties.xml becomes
        // /WelneroProperties.xml for the fallback lookups.
        String filename2 = filename.replace("conf/", "/");
        
        File f = null;
        
        // Candidates are tried in order: the cached home, the working directory, WELNERO_HOME,
        // WELNERO_BASE, and then the cached home or "./". The first existing file wins.
        String base = WelneroConfPath.homelocation;
        
        if(base != null){
            
            // With home /opt/w and conf/WelneroProperties.xml, this tries
            // /opt/w/conf/WelneroProperties.xml, then /opt/w//WelneroProperties.xml, then
            // /opt/w/conf//WelneroProperties.xml.
            String nfile = base+"/"+filename;
            File infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/conf/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
        }
        
        File infile = new File(filename);
        
        if(infile.exists()){
            return infile;
        }
        
        // Same lookup as getWELNERO_HOME but without the JNDI step, and the suffix order here is
        // filename, conf/filename, then filename2.
        base = System.getenv("WELNERO_HOME");
        if(base == null) base = System.getProperty("WELNERO_HOME");
        
        if(base != null){
            
            String nfile = base+"/"+filename;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/conf/"+filename;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
                        
        }
        
        // base is overwritten even when the new value is null, and that null is what decides
        // whether the final block runs.
        base = System.getenv("WELNERO_BASE");
        if(base == null) base = System.getProperty("WELNERO_BASE");
        
        if(base != null){
            
            String nfile = base+"/"+filename;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/conf/"+filename;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
                        
        }
        
        // Runs only when WELNERO_BASE is unset in both the environment and the system properties.
        if(base == null){
            
            base = WelneroConfPath.homelocation;
            
            if(base == null){
                base= "./";
            }
            
             String nfile = base+"/"+filename;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
            
            nfile = base+"/conf/"+filename2;
            infile = new File(nfile);
            if(infile.exists()){
                return infile;
            }
                                    
        }
       
        // f is never assigned, so reaching here always means nothing was found; the method logs
        // the search details and returns null.
        if(f == null){
            
            File fx = new File(".");
            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "Path to {0} was not found. Check for conf directory or path", filename);
            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "Looked in relative location {0}", filename2);
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "**** With Relative location {0}", fx.getAbsolutePath());            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "Looked in given location {0}", WelneroConfPath.homelocation);
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "Looked in Environment WELNERO_HOME {0}", System.getenv("WELNERO_HOME"));            
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "Looked in Environment variable WELNERO_BASE {0}", System.getenv("WELNERO_BASE"));         
             
        }
        
        return f;
    }

    /**
     * Indicate if the configuration has been set yet
     */
    private static boolean configset = false;
    
    /**
     * @throws WelneroConfigurationException
     * @return true if the config is set.
     */
    public static boolean checkconfigset() throws WelneroConfigurationException {
        
        // A true result is cached, so the file is searched for only until it is first found; a
        // later removal of the file goes unnoticed.
        if(configset) return true;
        
               
        String desfile = "conf/WelneroProperties.xml";
            
        // findFile logs several SEVERE lines on each failed search, so a caller that keeps calling
        // this logs them again on every failure.
        File nf = findFile(desfile);
        
        if(nf == null){
            WelneroConfigurationException rce = new WelneroConfigurationException("Welnero has not been configured, or improperly configured. please check logs");
            // Thrown on every call while the file can't be found; configset stays false.
            throw rce;
        }
        
        configset = true;
        
        return WelneroConfPath.configset;
        
    }
    
    /**
     * Get WELNERO_BASE from the environment or the system properties
     * @return the value, or null if not set
     */
    public static String getWELNERO_BASE(){
       String base = System.getenv("WELNERO_BASE");
       if(base == null) base = System.getProperty("WELNERO_BASE");  
       return base;
    }    
    
    /**
     * Resolves WELNERO_HOME from the environment, then system properties, then JNDI under
     * java:comp/env/WELNERO_HOME; returns null when none of them has it.
     */
    public static String getWELNERO_HOME(){
       
       String home = System.getenv("WELNERO_HOME");
       if(home == null) home = System.getProperty("WELNERO_HOME");
       
       if(home == null) {
           
           try{
               
                // When no JNDI provider is configured, the lookup throws
                // NoInitialContextException, a NamingException. That is logged only at CONFIG and
                // home stays null.
                InitialContext cxt = new InitialContext(); 
                home = (String) cxt.lookup( "java:comp/env/WELNERO_HOME" );
               
           }
           catch(NamingException ex){
               Logger.getLogger(WelneroConfPath.class.getName()).log(Level.CONFIG, "looked for JNDI context but none found for WELNERO_HOME");

           }
           
       }
              
       return home; 
       
    }    
  
    
    /**
     * Returns true only when WELNERO_HOME resolves to an existing, readable directory; each
     * failure is logged at SEVERE and returns false. The value is looked up again, JNDI included,
     * rather than taken from homelocation.
     */
    public static boolean checkvalidWelnero_Home(){
       
        String home = WelneroConfPath.getWELNERO_HOME();
        
        if(home == null) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_HOME is not set");
           return false;
        }
        
        // A relative value is resolved against the working directory, as the absolute path in the
        // log messages shows.
        File f = new File(home);
        
        if(!f.exists()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_HOME is set to path to {0} but the path does not exist.", f.getAbsolutePath());
              return false;
        }
        
        if(!f.isDirectory()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_HOME is set to path to {0} was found, but is not a directory.", f.getAbsolutePath());
              return false;
        }
                
        if(!f.canRead()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_HOME is set to path to {0} was found, but is not a readable. Check permissions", f.getAbsolutePath());
              return false;
        }        
        
        return true;        
        
    } 
    
    /**
     * Same checks as checkvalidWelnero_Home, applied to WELNERO_BASE, which has no JNDI fallback.
     */
    public static boolean checkvalidWelnero_Base(){
       
        // Reads WELNERO_BASE afresh rather than using homelocation.
        String home = WelneroConfPath.getWELNERO_BASE();
        
        if(home == null) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_BASE is not set");
           return false;
        }
        
        File f = new File(home);
        
        if(!f.exists()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_BASE is set to path to {0} but the path does not exist.", f.getAbsolutePath());
              return false;
        }
        
        if(!f.isDirectory()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_BASE is set to path to {0} was found, but is not a directory.", f.getAbsolutePath());
              return false;
        }
                
        if(!f.canRead()) {
            Logger.getLogger(WelneroConfPath.class.getName()).log(Level.SEVERE, "WELNERO_BASE is set to path to {0} was found, but is not a readable. Check permissions", f.getAbsolutePath());
              return false;
        }        
        
        return true;        
        
    } 

}
