/*
 * Holds the application's two JAXB-bound settings objects in static fields and exposes them
 * through static getters and setters, most of which forward to one object or the other. Loading
 * happens once, when the class is initialised and the private constructor runs.
 * WelneroProperties.xml is located through WelneroConfPath and unmarshalled, and its lexicon base
 * directory then decides where LxProperties.xml is read from or, if that file is absent, written
 * with defaults. Paths for dictionaries, rules and configuration are derived from that base
 * directory on every call. Setter changes stay in memory until updatePropertiesFile or
 * updateLxPropertiesFile marshals them back to disk, and reloadLxProps replaces the in-memory
 * lexicon settings by rereading the file.
 */
package com.welnero.WelneroProperties;

import com.welnero.configuration.WelneroConfPath;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class RProps {

  /**
   * The constructor runs during static initialisation, before the static field declarations below
   * are reached. Those fields have no initialisers, so the values the constructor assigns survive.
   * Giving any of them an explicit initialiser such as null would overwrite the loaded properties
   * right after this line.
   */
  public static final RProps INSTANCE = new RProps();

  /**
   * Static to hold the properties as a class as defined by the WelneroProperties class
   */
  private static volatile WelneroProperties rprops;

  /**
   * Static to hold the properties as a class as defined by the LxProperties class
   */
  private static volatile LxProperties lxprops;

  /** Where the properties came from (if anywhere) */
  private static volatile String filepath;

  /** 
   * @return A singleton instance of the Welnero Property access object
   */
  public static RProps getInstance(){
    // All state is static, so the instance itself carries nothing. Calling this, or any static
    // member, triggers loading on first use of the class.
    return INSTANCE;
  }

  /** Singleton behavior for changing the noun phrase threshold value */
  public static void setNPthreshold(int NPthreshold) {
    // The threshold is written to both objects, but getNPthreshold reads only the
    // WelneroProperties copy. Either file written afterwards carries the new value.
    rprops.setNPthreshold(NPthreshold);
    lxprops.setNPthreshold(NPthreshold);
  }

  /** Singleton behavior for changing the English only setting of the lexicon */
  public static void setEnglishonly(boolean englishonly) {
      // Only the lexicon set is changed; isEnglishonly reads the same object.
      lxprops.setEnglishonly(englishonly);
  }

  /** Singleton behavior for turning on Predicate Structure Object Processing in the lexicon*/
  public static void setDoPSO(boolean doPSO){
      // Writes both flags, so after setDoPSO(true) isDoPSO returns true even if one file had PSO
      // off.
      lxprops.setDoPSO(doPSO);
      rprops.setDoPSO(doPSO);
  }

  /**
   * constructor for RProps
   * Note if no WelneroProperties file exists in the conventional location
   * then no properties are loaded
   */
  private RProps() {
    try {
      // When no file is found, all three static fields stay null. getRprops and getLxprops then
      // log and return null, and the forwarding accessors dereference null.
      File pfile = WelneroConfPath.findFile("WelneroProperties.xml");
      if ( pfile != null )
      {
        // Kept for updatePropertiesFile, which writes back to this exact path.
        if ( filepath == null )
        {
          filepath = pfile.getAbsolutePath();
        }
        JAXBContext context = JAXBContext.newInstance(WelneroProperties.class);
        Unmarshaller unm = context.createUnmarshaller();
        if ( rprops == null )
        {
          rprops = (WelneroProperties) unm.unmarshal(pfile);
        }
        // The lexicon file location depends on lxbasedir as read from WelneroProperties.xml.
        // reloadLxProps and updateLxPropertiesFile rebuild the same path from the current value.
        File lxfile = new File(rprops.getLxbasedir() + "/conf/LxProperties.xml");
        if ( lxfile.exists() )
        {
          context = JAXBContext.newInstance(LxProperties.class);
          unm = context.createUnmarshaller();
          if ( lxprops == null )
          {
            // JAXB builds the object with the LxProperties no-arg constructor and sets only the
            // elements present. Missing elements therefore keep the field initialisers, e.g.
            // NPthreshold 101 and referenceyear 2000.
            lxprops = (LxProperties) unm.unmarshal(lxfile);
          }
        } else {
          // no lexicon properties yet: use the defaults and write them out
          if ( lxprops == null )
          {
            // Defaults come from the LxProperties field initialisers, e.g. DocumentZoner "NONE",
            // NPthreshold 101 and defaultencoding "UTF-8".
            lxprops = new LxProperties();
          }
          File parent = lxfile.getParentFile();
          if ( parent != null )
          {
              // The defaults file is written only if the conf directory already exists, and no
              // directories are created. Otherwise lxprops remains in memory only.
              if ( parent.exists() )
              {
                context = JAXBContext.newInstance(LxProperties.class);
                Marshaller marshaller = context.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");  
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
                marshaller.marshal(lxprops, lxfile);
              }
          }
        }
      }
    } catch (JAXBException ex) {
      // A JAXB failure is only logged and class loading still completes. Whichever of rprops and
      // lxprops were not yet assigned are left null.
      Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  /**
   * Rereads the lexicon properties file if it exists
   */
  public static void reloadLxProps() {
      // This throws NullPointerException if WelneroProperties was never read. When the file is
      // missing, the current lxprops is kept as it is.
      File lxfile = new File(rprops.getLxbasedir() + "/conf/LxProperties.xml");
      if ( lxfile.exists() )
      {
        try {
              JAXBContext context = JAXBContext.newInstance(LxProperties.class);
              Unmarshaller unm = context.createUnmarshaller();
              // Replaces the whole object, so values changed through the setters since the last
              // load are lost unless updateLxPropertiesFile was called first.
              lxprops =  (LxProperties) unm.unmarshal(lxfile);
          } catch (JAXBException ex) {
              // On a parse failure the previous lxprops stays in place.
              Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, null, ex);
          }
      }
  }

  /**
   * @return properties as defined by the WelneroProperites JAXB Annotated class
   */
  public static WelneroProperties getRprops() {
    if ( rprops == null )
    {
      // The null is still returned, so callers must check for it.
      Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, "WelneroProperties was not read.");
    }
    return rprops;
  }

  /**
   * @return the lexicon properties as defined by the LxProperties JAXB annotated class
   */
  public static LxProperties getLxprops() {
    if ( lxprops == null )
    {
      Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, "LxProperties was not read.");
    }
    return lxprops;
  }

  /**
   * @param aLxprops the lxprops to set
   */
  public static void setLxprops(LxProperties aLxprops) {
    // Replaces the whole lexicon set; later accessor calls and updateLxPropertiesFile use the new
    // object.
    lxprops = aLxprops;
  }

  /**
   * @param aRProps the rprops to set
   */
  public static void setRprops(WelneroProperties aRProps) {
    // filepath is not changed, so updatePropertiesFile writes this object over the file originally
    // loaded.
    rprops = aRProps;
  }

  /**
   * @return the inlineText
   */
  public static boolean isInlinetext() {
    // Like most accessors below, this forwards straight to the WelneroProperties object and fails
    // with NullPointerException if none was loaded.
    return rprops.isInlinetext();
  }

  /**
   * @param aInlineText the inlineText to set
   */
  public static void setInlinetext(boolean aInlineText) {
    rprops.setInlinetext(aInlineText);
  }

  /**
   * @return the gloss
   */
  public static boolean isInlinegloss() {
    return rprops.isInlinegloss();
  }

  /**
   * @param aInlineGloss the gloss to set
   */
  public static void setInlinegloss(boolean aInlineGloss) {
    rprops.setInlinegloss(aInlineGloss);
  }

  /**
   * @return the rawinput
   */
  public static boolean isRawinput() {
    // Raw input is a lexicon setting, so this method and setRawinput go to LxProperties.
    return lxprops.isRawinput();
  }

  /**
   * @param b to set
   */
  public static void setRawinput(boolean b) {
    lxprops.setRawinput(b);
  }

  /**
   * @return the rprops.getInputDir()
   */
  public static String getInputDir() {
    return rprops.getInputDir();
  }

  public static void setInputDir(String inputdir) {
    rprops.setInputDir(inputdir);
  }

  /**
   * @return rprops.getOutputDir()
   */
  public static String getOutputDir() {
    return rprops.getOutputDir();
  }

  public static void setOutputDir(String outputdir) {
    rprops.setOutputDir(outputdir);
  }

  /**
   * @return the lexicon base directory
   */
  public static String getLxbasedir() {
    // Every directory getter below that appends a subpath reads this value on each call.
    return rprops.getLxbasedir();
  }

  public static void setLxbasedir(String lxbasedir) {
    rprops.setLxbasedir(lxbasedir);
  }

  /**
   * @return the lxCoreBundle
   */
  public static String getLxCoreBundle() {
      return rprops.getLxCoreBundle();
  }

  /**
   * @param lxCoreBundle the lxCoreBundle to set
   */
  public static void setLxCoreBundle(String lxCoreBundle) {
      rprops.setLxCoreBundle(lxCoreBundle);
  }

  public static String getXsdfilename() {
    // Built from the current base directory: a base of /opt/lx gives
    // /opt/lx/xsd/IntraTokenRules/lisaIntraTokenRules.xsd. Calling setLxbasedir changes all such
    // derived paths immediately.
    return getLxbasedir() + "/xsd/IntraTokenRules/lisaIntraTokenRules.xsd";
  }

  public static String getIntraTokenRulesdir() {
    return getLxbasedir() + "/IntraTokenRules";
  }

  public static String getMultiTokenRulesdir() {
    return getLxbasedir() + "/MultiTokenRules";
  }

  /**
   * Reads the WelneroProperties copy only. An NPthreshold set in LxProperties.xml does not affect
   * this result.
   */
  public static int getNPthreshold() {
    return rprops.getNPthreshold();
  }

  public static String getDictionarydir() {
    return getLxbasedir() + "/dictionary";
  }

  public static String getNonEnglishDictionarydir() {
    return getLxbasedir() + "/nonEnglishDictionaries";
  }

  public static String getRulesdir() {
    return getLxbasedir() + "/Rules";
  }

  public static String getTokendefsdir() {
    // The token definition directory is the same conf directory that holds LxProperties.xml.
    return getLxbasedir() + "/conf";
  }

  public static boolean isDeleteOnProcess() {
    return rprops.isDeleteOnProcess();
  }

  public static boolean isDeleteWebuploadsOnProcess() {
    return rprops.isDeleteWebuploadsOnProcess();
  }

  public static boolean isUnknowntokens() {
    return rprops.isUnknowntokens();
  }

  public static boolean isSortedtokens() {
    return rprops.isSortedtokens();
  }

  public static boolean isNgramout() {
    return rprops.isNgramout();
  }

  /**
   * English-only comes from the lexicon set.
   */
  public static boolean isEnglishonly() {
    return lxprops.isEnglishonly();
  }

  /**
   * Read from WelneroProperties; the ruletrace field in LxProperties is not consulted here.
   */
  public static boolean isRuletrace() {
    return rprops.isRuletrace();
  }

  public static boolean isTokenphraselist() {
    return rprops.isTokenphraselist();
  }

  public static void setTokenphraselist(boolean tokenphraselist) {
    rprops.setTokenphraselist(tokenphraselist);
  }

  /**
   * @return true only if PSO processing is on in both property sets
   */
  public static boolean isDoPSO() {
    // Both flags must be on: with WelneroProperties true and LxProperties false, the result is
    // false.
    return rprops.isDoPSO() && lxprops.isDoPSO();
  }

  public static void setSubtypePSO(boolean subtype) {
      lxprops.setSubtypePSO(subtype);
  }

  public static boolean isSubtypePSO() {
      // Subtype PSO is read independently of isDoPSO, so a caller that needs both must check both.
      return lxprops.isSubtypePSO();
}


  /**
   * Reads doPronominalAnaphora from the lexicon set.
   */
  public static boolean isDoPronimalAnaphora() {
    return lxprops.isDoPronominalAnaphora();
  }

  public static boolean isLogunknowntimeformats() {
    return rprops.isLogunknowntimeformats();
  }

  public static boolean isLogprcessedfilenames() {
    return rprops.isLogprocessedfilenames();
  }

  public static String getDocumentZoner() {
    // The document zoner comes from the lexicon set and is "NONE" when the file omits it.
    return lxprops.getDocumentZoner();
  }

  public static void setDocumentZoner(String doczoner)
  {
      lxprops.setDocumentZoner(doczoner);
  }

  public static boolean isDoRegressionTest() {
    return rprops.isDoRegressionTest();
  }

  public static WelneroProperties.FileOutputModes getFileOutputMode() {
    return rprops.getFileOutputMode();
  }

  public static WelneroProperties.FileOutputTypes getFileOutputType() {
      return rprops.getFileOutputType();
  }

  public static String getGxBaseDir() {
      return rprops.getGxBaseDir();
  }

  public static String getGxBaseHost() {
    return rprops.getGxBaseHost();
  }

  public static String getGxBasePort() {
    return rprops.getGxBasePort();
  }

  public static String getStatsDir() {
    return rprops.getStatsDir();
  }

  public static String getTempDir() {
    return rprops.getTempDir();
  }

  /**
   * The lexicon default encoding, "UTF-8" unless LxProperties.xml overrides it.
   */
  public static String getDefaultencoding() {
    return lxprops.getDefaultencoding();
  }

  public static WelneroProperties.InternalGeoGravy getInternalGeoGravy() {
    return rprops.getInternalGeoGravy();
  }

  public static WelneroProperties.GeoGravyConnectionMode getGeoGravyConnectionMode() {
      return rprops.getGeoGravyConnectionMode();
  }

  public static WelneroProperties.GeoMode getGeoMode() {
    return rprops.getGeoMode();
  }

  /**
   * @return the lexicon's geo sort preference if set, otherwise the general one
   */
  public static String getGeoSortPreference() {
      // A lexicon value that is null or empty falls through to the general one. Lexicon "" with
      // general "x" returns "x"; lexicon "y" returns "y" whatever the general value.
      if ( lxprops.getGeoSortPreference() != null )
      {
          if ( !lxprops.getGeoSortPreference().isEmpty() )
          {
              return lxprops.getGeoSortPreference();
          }
      }
      return rprops.getGeoSortPreference();
    }

  public static void setGeoSortPreference(String pref) {
      // Writes only the general value, so it changes getGeoSortPreference only while the lexicon
      // value is null or empty.
      rprops.setGeoSortPreference(pref);
  }

  public static String getLoggerpropertiesfile() {
    return rprops.getLoggerpropertiesfile();
  }

  public static boolean isIncludeidentityID() {
    return rprops.isIncludeidentityID();
  }

  public static void setIncludeidentityID(boolean includeIID) {
    rprops.setIncludeidentityID(includeIID);
  }

  public static boolean isEmbeddeddatastorehttpaccess() {
    return rprops.isEmbeddeddatastorehttpaccess();
  }

  public static boolean isUseprocesstimestamps() {
    return rprops.isUseprocesstimestamps();
  }

  public static void setUseprocesstimestamps(boolean useprocesstimestamps) {
    rprops.setUseprocesstimestamps(useprocesstimestamps);
  }

  public static String getUserInputDir() {
    return rprops.getUserInputDir();
  }

  public static void setUserInputDir(String UserInputDir) {
    rprops.setUserInputDir(UserInputDir);
  }

  public static String getUserLxBaseDir() {
      return rprops.getUserLxBaseDir();
  }

  public static void setUserLxBaseDir(String pref) {
      rprops.setUserLxBaseDir(pref);
  }

  public static String getUserCorpusDir() {
      return rprops.getUserCorpusDir();
  }

  public static void setUserCorpusDir(String pref) {
      rprops.setUserCorpusDir(pref);
  }

  public static String getRFOindexname() {
      return rprops.getRFOindexname();
  }

  public static String getDossierIndexname() {
      return rprops.getDossierIndexname();
  }

  public static boolean isProximityrelationship() {
      // The proximity relationship flag lives in the lexicon set, as does its setter below.
      return lxprops.isProximityrelationship();
  }

  public static void setisProximityrelationship(boolean prox) {
      lxprops.setProximityrelationship(prox);
  }

  public static boolean isIgnorefileextensionlist() {
      // Forwards to the WelneroProperties flag isIgnorefileextensions; the extension list itself
      // comes from getIgnorefileextensionlist.
      return rprops.isIgnorefileextensions();
  }

  /**
   * @return the ignorefileextensionlist
   */
  public static ArrayList<String> getIgnorefileextensionlist() {
      return rprops.getIgnorefileextensionlist();
  }

  public static boolean getSvOutput() {
      return rprops.isSvoutput();
  }

  public static void setSvOuput(boolean dosvoutput) {
      rprops.setSvoutput(dosvoutput);
  }


  public static Integer getReferenceyear() {
      // The reference year and zone come from the lexicon set. When absent from the file they are
      // 2000 and "Greenwich".
      return lxprops.getReferenceyear();
  }


  public static void setReferenceyear(Integer refyear) {
      lxprops.setReferenceyear(refyear);
  }

  public static String getReferencezone() {
      return lxprops.getReferencezone();
  }

  public static void setReferencezone(String timezone) {
      lxprops.setReferencezone(timezone);
  }

  public static String getDatetimeformat() {
      return rprops.getDatetimeformat();
  }

  public static void setDatetimeformat(String format) {
      rprops.setDatetimeformat(format);
  }

  public static Locale getDatetimeLocale() {
      return rprops.getDatetimeLocale();
  }

  public static void setDatetimeLocale(Locale locale) {
      rprops.setDatetimeLocale(locale);
  }

  public static boolean isdotagcategories() {
      return rprops.isDotagcategories();
  }

  public static void setDotagcategories(boolean dotagcategories) {
      rprops.setDotagcategories(dotagcategories);
  }

    /**
     * @return the Iidequalseid
     */
    public static boolean isIidequalseid() {
        // Backed by the lexicon set, where iidequalseid is bound through its annotated setter
        // rather than the field.
        return lxprops.isIidequalseid();
    }

    /**
     * @param iidequalseid the iidequalseid to set
     */
    public static void setIidequalseid(boolean iidequalseid) {
        lxprops.setIidequalseid(iidequalseid);
    }

    /**
     * @return whether unparsable timestamps are logged
     */
    public static boolean isLogunparsabletimestamps() {
        return rprops.isLogunparsabletimestamps();
    }

    public static void setLogunparsabletimestamps(boolean logunparsetimeformats)
    {
        rprops.setLogunparsabletimestamps(logunparsetimeformats);
    }

    /**
     * @return the userDataDir
     */
    public static String getUserDataDir() {
        return rprops.getUserDataDir();
    }

    /**
     * @param userDataDir to set
     */
    public static void setUserDataDir(String userDataDir) {
        rprops.setUserDataDir(userDataDir);
    }

    /**
     * Writes the properties back to the file they were read from,
     * keeping a copy of the first original alongside it.
     */
    public static void updatePropertiesFile() throws IOException
    {
        try {
            // filepath is set only when WelneroProperties.xml was found at load time. Without it,
            // new File(null) throws NullPointerException.
            File propfile = new File(filepath);
            // The backup sits next to the loaded file and is made only on the first write. Later
            // writes leave it alone, so it keeps the content from before any rewrite as long as it
            // is not deleted.
            String origfilename = propfile.getParent() + "/" + "WelneroProperties_orig.xml";
            File orig = new File(origfilename);
            if ( !orig.exists() )
            {
                Files.copy(propfile.toPath(), orig.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            JAXBContext context = JAXBContext.newInstance(WelneroProperties.class);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");  
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            // All of rprops is written, including values changed through setters; lxprops is
            // written separately by updateLxPropertiesFile.
            marshaller.marshal(rprops, propfile);
        } catch (JAXBException ex) {
            Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, null, ex);
            // Wrapping gives callers one checked exception type; I/O errors from Files.copy
            // already surface as IOException.
            throw new IOException(ex);
        }
    }

    public static void updateLxPropertiesFile() throws IOException
    {
        try {
            // Uses the current base directory, so after setLxbasedir the file goes to the new
            // location. The existing file is overwritten without a backup.
            File lxfile = new File(getLxbasedir() + "/conf/LxProperties.xml");
            JAXBContext context = JAXBContext.newInstance(LxProperties.class);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");  
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(lxprops, lxfile);
        } catch (JAXBException ex) {
            Logger.getLogger(RProps.class.getName()).log(Level.SEVERE, null, ex);
            throw new IOException(ex);
        }
    }
 
}
