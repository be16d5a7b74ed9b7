package com.welnero.WelneroProperties;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB annotated lexicon properties, read from conf/LxProperties.xml below the lexicon base directory.
 *
 * <ul>
 * <li>rawinput</li>
 * <li>DocumentZoner (NONE by default)</li>
 * <li>NPthreshold (noun phrase threshold, 101 by default)</li>
 * <li>lexiconschema</li>
 * <li>englishonly</li>
 * <li>ruletrace</li>
 * <li>doPSO, subtypePSO</li>
 * <li>doPronominalAnaphora</li>
 * <li>iidequalseid</li>
 * <li>proximityrelationship</li>
 * <li>defaultencoding, referenceyear, referencezone, geoSortPreference</li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name="WelneroProperties")
public class LxProperties {

    /**
     * Each initialiser is the default used when an element is absent from the file, and also the
     * value written out when RProps creates a fresh file.
     */
    @XmlElement
    private boolean rawinput = false;

    @XmlElement
    private String DocumentZoner = "NONE";

    /**
     * The lexicon copy is changed only through RProps.setNPthreshold. RProps.getNPthreshold reads
     * the general property set, not this value.
     */
    @XmlElement
    private int NPthreshold = 101;

    @XmlElement
    private String lexiconschema;

    @XmlElement
    private boolean englishonly = false;

    @XmlElement
    private boolean ruletrace = false;

    /**
     * RProps.isDoPSO requires this flag and the general flag both to be true.
     */
    @XmlElement
    private boolean doPSO = true;

    @XmlElement
    private boolean subtypePSO = true;

    @XmlElement
    private boolean doPronominalAnaphora = true;

    // mapped through the annotated setter
    private boolean iidequalseid = true;


    @XmlElement
    private boolean proximityrelationship = true;

    @XmlElement
    private String defaultencoding = "UTF-8";

    /**
     * This is a boxed Integer, so the setter accepts null, unlike the int and boolean fields.
     */
    @XmlElement
    private Integer referenceyear = 2000;

    @XmlElement
    private String referencezone = "Greenwich";
    
    /**
     * The empty default makes RProps.getGeoSortPreference fall back to the general property set;
     * any non-empty value here takes precedence.
     */
    @XmlElement
    private String geoSortPreference = "";

    public boolean isSubtypePSO() {
        return subtypePSO;
    }

    public void setSubtypePSO(boolean subtypePSO) {
        this.subtypePSO = subtypePSO;
    }

    public boolean isProximityrelationship() {
        return proximityrelationship;
    }

    public void setProximityrelationship(boolean proximityrelationship) {
        this.proximityrelationship = proximityrelationship;
    }

        
    public String getLexiconschema() {
        return lexiconschema;
    }

    public Integer getReferenceyear() {
        return referenceyear;
    }

    public void setReferenceyear(Integer referenceyear) {
        this.referenceyear = referenceyear;
    }

    public String getReferencezone() {
        return referencezone;
    }

    public void setReferencezone(String referencezone) {
        this.referencezone = referencezone;
    }

  /**
   * Whether GeoGravy is used for geo data about entities found in the text.
   */
   public enum InternalGeoGravy {
    /** Use GeoGravy */
    ON, 
    /** GeoGravy turned off */
    OFF
  }

  /** How GeoGravy is connected to */
  public enum GeoGravyConnectionMode {
    /** Connect to GeoGravy using an embedded data store */
    EMBEDDED, 
    /** Connect to GeoGravy using a client */
    CLIENT, 
    /** Connect to GeoGravy through a web service */
    WEBSERVICE, 
    /** Connect to GeoGravy through a JNDI lookup */
    JNDI
  }
  /** Define all or just the "best" option */
  public enum GeoMode {
    /** Provide all possible lookups and mappings when geocoding */
    ALL, 
    /** Provide the "best" choice when geocoding. */
    BEST
  }
  

    public String getDefaultencoding() {
        return defaultencoding;
    }

    public void setDefaultencoding(String defaultencoding) {
        this.defaultencoding = defaultencoding;
    }
  /**
   * When generating an output file or writing to standard out
   * define the type of output generated.
   */
  public enum FileOutputTypes {
    /** Use XML */
    XML, 
    /** Use JSON */
    JSON
  }

    public void setLexiconschema(String lexiconschema) {
        this.lexiconschema = lexiconschema;
    }

    
    public boolean isRawinput() {
        return rawinput;
    }

    public void setRawinput(boolean rawinput) {
        this.rawinput = rawinput;
    }

    public int getNPthreshold() {
        return NPthreshold;
    }


    public void setNPthreshold(int NPthreshold) {
        this.NPthreshold = NPthreshold;
    }

    public boolean isEnglishonly() {
        return englishonly;
    }

    public void setEnglishonly(boolean englishonly) {
        this.englishonly = englishonly;
    }

    public boolean isRuletrace() {
        return ruletrace;
    }

    public void setRuletrace(boolean ruletrace) {
        this.ruletrace = ruletrace;
    }

    public boolean isDoPSO() {
        return doPSO;
    }

    public void setDoPSO(boolean doPSO) {
        this.doPSO = doPSO;
    }


    public boolean isDoPronominalAnaphora() {
        return doPronominalAnaphora;
    }

    public void setDoPronominalAnaphora(boolean doPronominalAnaphora) {
        this.doPronominalAnaphora = doPronominalAnaphora;
    }

    /**
   * The distinct "views" of the output file that can be produced.
   */
  public enum FileOutputModes {
    /** Entity output */
    ENTITY, 
    /** Predicate Structure Object (PSO) output */
    PSO, 
    /** Output combining Entities and PSO. */
    ENTITY_PSO, 
    /** Output with composite tags inline. */
    COMPOSITE, 
    /** Output with inline annotations. */
    INLINE, 
    /** XML output with inline annotations */
    INLINEXML, 
    /** Full inline output */
    FULL
}


    public String getDocumentZoner() {
        return DocumentZoner;
    }

    /**
     * The value is kept as free text; nothing here checks it against a set of zoner names. "NONE"
     * is the default.
     */
    public void setDocumentZoner(String zoner) {
        this.DocumentZoner = zoner;
    }

    /**
     * @return the iidequalseid
     */
    public boolean isIidequalseid() {
        return iidequalseid;
    }

    /**
     * @param iidequalseid the iidequalseid to set
     */
    @XmlElement
    public void setIidequalseid(boolean iidequalseid) {
        this.iidequalseid = iidequalseid;
    }

    /**
     * @return the geoSortPreference
     */
    public String getGeoSortPreference() {
        return geoSortPreference;
    }

    /**
     * @param pref the geoSortPreference to set
     */
    public void setGeoSortPreference(String pref) {
        this.geoSortPreference = pref;
    }
    
}
