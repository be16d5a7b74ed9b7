package com.welnero.JAXB;

import com.welnero.JAXB.atomic.InlineText;
import com.welnero.JAXB.atomic.Topic;
import com.welnero.zoneobjects.TextZoneList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Welnero Jaxb file output type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"welneroSchemaVersion", "uri", "sourceID", "contentID", "collected", "processed", "anchordate",
                "anchormethod", "docsm", "docpolarity", "docmood", "docintensity", "docaspect", "topics", "filedata",
                "text", "gloss", "entitylist", "PSOlist", "zones", "inlinetext", "inlinegloss", "tokenphraselist"})
@XmlRootElement(name = "WelneroFullObject")
public class WelneroFullObject {

    @XmlElement(required = true)
    private String sourceID;

    @XmlElement(required = true)
    private String contentID;

    // The default is set at field initialisation, so a freshly constructed object always reports
    // this schema version until it is changed.
    @XmlElement(required = true, name = "WelneroSchemaVersion")
    private String welneroSchemaVersion = "6.2.0";

    @XmlElement(required = true)
    private String uri;

    @XmlElement(required = true)
    private Date collected;

    @XmlElement(required = true)
    private Date processed;

    @XmlElement(required = true)
    private String anchordate;

    // Whether it is resolved to the OSfiledate, metadata or extracted from text
    @XmlElement(required = true)
    private AnchorMethod anchormethod = AnchorMethod.UNKNOWN;

    // Topic/categories
    @XmlElementWrapper(name = "topics")
    @XmlElement(name = "topics", required = false)
    private List<Topic> topics;

    @XmlElement(required = true)
    private FileData filedata;

    @XmlElement(required = true)
    private String text;

    @XmlElement(required = true)
    private String gloss;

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

    @XmlElement(required = true)
    private Entitylist entitylist;

    // The field shares its name with the PSOlist type, so inside this class PSOlist as a bare name
    // means the field, not the class.
    @XmlElement(name = "PSOlist", required = true)
    private PSOlist PSOlist;

    // Legacy duplicate text
    @XmlElement
    private InlineText inlinetext;

    // Legacy duplicate gloss
    @XmlElement
    private InlineText inlinegloss;

    @XmlElement(required = true)
    private Tokenphraselist tokenphraselist;

    @XmlElement
    private TextZoneList zones;

    // The list is exposed as getCategories but stored and written as topics, and it is created
    // lazily so it never returns null.
    public List<Topic> getCategories() {
        if (this.topics == null) {
            this.topics = new ArrayList<Topic>();
        }
        return this.topics;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public WelneroFullObject() {
        // Assigns the field to its own current value, so the version stays at the field default.
        this.welneroSchemaVersion = getWelneroSchemaVersion();
    }

    public WelneroFullObject(String sourceID) {
        this();
        // Repeats the field default; the object still starts as UNKNOWN.
        this.anchormethod = AnchorMethod.UNKNOWN;
        this.sourceID = sourceID;
    }

    public String getWelneroSchemaVersion() {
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
     * Gets the value of the text property.
     *
     * @return possible object is {@link String }
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value allowed object is {@link String }
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the gloss property.
     *
     * @return possible object is {@link String }
     */
    public String getGloss() {
        return gloss;
    }

    /**
     * Sets the value of the gloss property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGloss(String value) {
        this.gloss = value;
    }

    /**
     * Gets the value of the entitylist property.
     *
     * @return possible object is {@link Entitylist }
     */
    public Entitylist getEntities() {
        // Lazily creating the list means any caller that reads entities causes an entitylist
        // element to be written.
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
     * Gets the value of the token, phrases list property.
     *
     * @return possible object is {@link Tokenphraselist }
     */
    public Tokenphraselist getTokenphraselist() {
        // Unlike the other child getters this one may return null; use fetchTokenphraselist when
        // an instance is needed.
        return tokenphraselist;
    }

    /**
     * Use this to fetch the token, phrase list when we need it but don't care if its null
     */
    public Tokenphraselist fetchTokenphraselist() {
        // Creates an empty list on first use, which then appears in the marshalled output.
        if (tokenphraselist == null)
            tokenphraselist = new Tokenphraselist();

        return tokenphraselist;
    }

    /**
     * Sets the value of the TokenPhraselist property.
     *
     * @param value allowed object is {@link Tokenphraselist }
     */
    public void setTokenphraselist(Tokenphraselist value) {
        this.tokenphraselist = value;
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
    public PSOlist getPSOout() {
        if (PSOlist == null)
            PSOlist = new PSOlist();
        return PSOlist;
    }

    /**
     * Sets the value of the PSOlist property.
     *
     * @param value allowed object is {@link PSOlist }
     */
    public void setPSOout(PSOlist PSOout) {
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
        // Dates are copied on the way in and out so callers cannot change the stored time through
        // a shared Date.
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

    /**
     * Gets the value of the processed property.
     *
     * @return possible object is {@link Date }
     */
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

    public TextZoneList getZones() {
        return zones;
    }

    public void setZones(TextZoneList zones) {
        this.zones = zones;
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

    /**
     * Gets the value of the anchordate property, or the current date if it is not set.
     *
     * @return possible object is {@link String }
     */
    public String getAnchordate() {
        // When unset this returns the current time as Date.toString(), so two calls can differ and
        // the value depends on the default time zone. The field stays null.
        if (anchordate == null) {
            return (new Date()).toString();
        } else {
            return anchordate;
        }
    }

    /**
     * Sets the value of the anchordate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAnchordate(String anchordate) {
        this.anchordate = anchordate;
    }

    /**
     * Gets the value of the anchormethod property.
     *
     * @return possible object is {@link AnchorMethod }
     */
    public AnchorMethod getAnchormethod() {
        return anchormethod;
    }

    /**
     * Sets the value of the anchormethod property.
     */
    public void setAnchormethod(AnchorMethod anchormethod) {
        this.anchormethod = anchormethod;
    }

}
