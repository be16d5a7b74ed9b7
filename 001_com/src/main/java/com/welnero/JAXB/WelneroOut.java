package com.welnero.JAXB;

import com.welnero.JAXB.atomic.InlineText;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated in favour of WelneroFullObject; it carries the same document fields plus
 * reltimebase but no text, topics or zones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"welneroSchemaVersion", "uri", "sourceID", "contentID", "collected", "processed", "reltimebase",
                "docsm", "docpolarity", "docmood", "docintensity", "docaspect", "filedata", "entitylist", "PSOlist",
                "inlinetext", "inlinegloss"})
@XmlRootElement(name = "WelneroOut")
@Deprecated
public class WelneroOut {

    @XmlElement(required = true)
    private String sourceID;

    // This has the java version - used just for information purposes - this puts info in jaxb output about the version of the java code
    @XmlElement(required = true, name = "WelneroSchemaVersion")
    private String welneroSchemaVersion;

    @XmlElement(required = true)
    private String uri;

    @XmlElement(required = true)
    private Date collected;

    @XmlElement(required = true)
    private Date processed;

    // Used to normalize dates - this is the date we consider "now" so all other dates can be considered relative to this
    @XmlElement(required = true)
    private Date reltimebase;

    @XmlElement(required = true)
    private String contentID;

    @XmlElement(required = true)
    private FileData filedata;

    @XmlElement(required = true)
    private Double docpolarity;

    @XmlElement(required = true)
    private Double docmood;

    @XmlElement(required = true)
    private Double docintensity;

    @XmlElement(required = true)
    private Double docaspect;

    @XmlElement(required = true)
    private Double docsm;

    // Not required, unlike the other children, but the getter still creates it lazily.
    @XmlElement
    private Entitylist entitylist;

    @XmlElement(name = "PSOlist", required = true)
    private PSOlist PSOlist;

    // Legacy duplicate text
    @XmlElement
    private InlineText inlinetext;

    // Legacy duplicate gloss
    @XmlElement
    private InlineText inlinegloss;

    public String getWelneroSchemaVersion() {
        // Filled on first read and then cached, so the version is fixed for the life of the object
        // once read.
        if (welneroSchemaVersion == null) {
            // Reads the Implementation-Version from the jar manifest of this package, which is
            // absent when classes are loaded from a directory.
            Package thisPackage = WelneroFullObject.class.getPackage();
            String implementationVersion = thisPackage.getImplementationVersion();
            if (implementationVersion == null) {
                // This fallback text is stored and marshalled as the schema version.
                implementationVersion = "not set when running from build directory";
            }
            welneroSchemaVersion = implementationVersion;
        }
        return welneroSchemaVersion;
    }

    public void setWelneroSchemaVersion(String WelneroSchemaVersion) {
        this.welneroSchemaVersion = WelneroSchemaVersion;
    }

    /**
     * Gets the value of the sourceID property.
     *
     * @return possible object is {@link String }
     */
    public String getSourceID() {
        return sourceID;
    }

    /**
     * Sets the value of the sourceID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSourceID(String value) {
        this.sourceID = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is {@link String }
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUri(String value) {
        this.uri = value;
    }


    /**
     * Gets the value of the entitylist property.
     *
     * @return possible object is {@link Entitylist }
     */
    public Entitylist getEntitylist() {
        if (entitylist == null)
            entitylist = new Entitylist();
        return entitylist;
    }

    /**
     * Sets the value of the entitylist property.
     *
     * @param value allowed object is {@link Entitylist }
     */
    public void setEntities(Entitylist entities) {
        this.entitylist = entities;
    }

    /**
     * Gets the value of the filedata property.
     *
     * @return possible object is {@link FileData }
     */
    public FileData getFiledata() {
        if (filedata == null) {
            filedata = new FileData();
        }

        return filedata;
    }

    /**
     * Sets the value of the filedata property.
     *
     * @param value allowed object is {@link FileData }
     */
    public void setFiledata(FileData filedata) {
        this.filedata = filedata;
    }

    /**
     * Gets the value of the PSOlist property.
     *
     * @return possible object is {@link PSOlist }
     */
    public PSOlist PSOlist() {
        // This getter has no get prefix, so JavaBean tools do not see it as a property; JAXB is
        // unaffected because it uses field access.
        if (PSOlist == null)
            PSOlist = new PSOlist();
        return this.PSOlist;
    }

    /**
     * Sets the value of the PSOlist property.
     *
     * @param value allowed object is {@link PSOlist }
     */
    public void setPSOlist(PSOlist PSOout) {
        this.PSOlist = PSOout;
    }

    /**
     * Gets the value of the docpolarity property.
     *
     * @return possible object is {@link Double }
     */
    public Double getDocpolarity() {
        return docpolarity;
    }

    /**
     * Sets the value of the docpolarity property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setDocpolarity(Double docpolarity) {
        this.docpolarity = docpolarity;
    }

    /**
     * Gets the value of the inlinetext property.
     *
     * @return possible object is {@link InlineText }
     */
    public InlineText getInlinetext() {
        return inlinetext;
    }

    /**
     * Sets the value of the inlinetext property.
     *
     * @param value allowed object is {@link InlineText }
     */
    public void setInlinetext(InlineText inlinetext) {
        this.inlinetext = inlinetext;
    }

    /**
     * Gets the value of the inlinegloss property.
     *
     * @return possible object is {@link InlineText }
     */
    public InlineText getInlinegloss() {
        return inlinegloss;
    }

    /**
     * Sets the value of the inlinegloss property.
     *
     * @param value allowed object is {@link InlineText }
     */
    public void setInlinegloss(InlineText inlinegloss) {
        this.inlinegloss = inlinegloss;
    }

    /**
     * Gets the value of the collected property.
     *
     * @return possible object is {@link Date }
     */
    public Date getCollected() {
        if (collected == null)
            return null;
        else
            return new Date(collected.getTime());
    }

    /**
     * Sets the value of the collected property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setCollected(Date collected) {
        if (collected == null)
            this.collected = null;
        else
            this.collected = new Date(collected.getTime());
    }

    public Date getProcessed() {
        if (processed == null)
            return null;
        else
            return new Date(processed.getTime());
    }

    /**
     * Sets the value of the processed property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setProcessed(Date processed) {
        if (processed == null)
            this.processed = null;
        else
            this.processed = new Date(processed.getTime());
    }

    /**
     * Gets the value of the reltimebase property.
     *
     * @return possible object is {@link Date }
     */
    public Date getReltimebase() {
        // Copied in and out like the other dates, so the stored base time cannot be changed by a
        // caller's Date.
        if (reltimebase == null)
            return null;
        else
            return new Date(reltimebase.getTime());
    }

    /**
     * Sets the value of the reltimebase property.
     *
     * @param value allowed object is {@link Date }
     */
    public void setReltimebase(Date reltimebase) {
        if (reltimebase == null)
            this.reltimebase = null;
        else
            this.reltimebase = new Date(reltimebase.getTime());
    }

    /**
     * Get the value of content ID
     *
     * @return
     */
    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    /**
     * Gets the value of the docmood property.
     *
     * @return possible object is {@link Double }
     */
    public Double getDocmood() {
        return docmood;
    }

    /**
     * Sets the value of the docmood property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setDocmood(Double docmood) {
        this.docmood = docmood;
    }

    /**
     * Gets the value of the docintensity property.
     *
     * @return possible object is {@link Double }
     */
    public Double getDocintensity() {
        return docintensity;
    }

    /**
     * Sets the value of the docintensity property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setDocintensity(Double docintensity) {
        this.docintensity = docintensity;
    }

    /**
     * Gets the value of the docaspect property.
     *
     * @return possible object is {@link Double }
     */
    public Double getDocaspect() {
        return docaspect;
    }

    /**
     * Sets the value of the docaspect property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setDocaspect(Double docaspect) {
        this.docaspect = docaspect;
    }

    /**
     * Gets the value of the docsm property.
     *
     * @return possible object is {@link Double }
     */
    public Double getDocsm() {
        return docsm;
    }

    /**
     * Sets the value of the docsm property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setDocsm(Double docsm) {
        this.docsm = docsm;
    }

}
