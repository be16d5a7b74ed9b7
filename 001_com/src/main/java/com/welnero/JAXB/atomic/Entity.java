/*
 * Entity is a JAXB-bound entity element. Normal form, gloss, transliteration, reference links,
 * named Att values and Instance occurrences are child elements, while ids, scores, type data,
 * offsets and count are attributes. Its lists, except reflink, are created by their getters on
 * first use and handed out live. addAtt and addAllAtt skip a name-and-value pair that is already
 * present, and getInstance returns the Instance for a sid, creating and appending it on a miss.
 * Each Instance keeps its own offset list, to which addOffsets adds a value only once.
 */
package com.welnero.JAXB.atomic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"norm", "normmethod", "att", "transliteration", "gloss", "type", "curated", "mtype", "salience", "polarity", "mood", "intensity", "aspect", "eid", "iid", "reflink", "instances" })
@XmlRootElement(name = "entity")
public class Entity implements Serializable {

	static final long serialVersionUID = 42L;

	// Written as repeated instances elements with no wrapper. It stays null until getInstances or
	// getInstance creates the list, or unmarshalling fills it.
	@XmlElement(required = true)
	private List<Instance> instances;

	@XmlElement(defaultValue = "notset")
	private List<Att> att;

	@XmlElement(required = true)
	private String norm;

	@XmlElement(required = false)
	private String normmethod;

	@XmlElement(required= true)
	private String gloss;

	@XmlAttribute(name = "eid")
	private String eid;

	@XmlAttribute(name = "iid")
	private String iid;

	@XmlAttribute(name = "salience")
	private Integer salience;

	@XmlAttribute(name = "polarity")
	private Double polarity;
	
	@XmlAttribute(name = "mood")
	private Double mood;
	
	@XmlAttribute(name = "intensity")
	private Double intensity;
	
	@XmlAttribute(name = "aspect")
	private Double aspect;
	
	@XmlAttribute(name = "offsets")
	private String offsets;
	
	// Null unless set or read from input. getCount stores 1 here the first time it sees null, so
	// the count attribute is written from then on.
	@XmlAttribute(name = "count")
	private Integer count;

	@XmlAttribute( name = "type")
	private String type;
	
	@XmlAttribute( name = "typeID")
	private String typeID;

	@XmlAttribute( required = false)
	private Boolean curated;
	
	@XmlAttribute( name = "mtype", required = false)
	private String  mtype;
	
	
	@XmlAttribute( name = "classification")
	private String classification;

	@XmlElement( required= true)
	private String transliteration;

	// Unlike the other lists, getReflink returns this as is, so it stays null until set or
	// unmarshalled.
	@XmlElement
	private List<String> reflink;

	public Entity() {
	}

	public Entity(final String eid) {
		this.eid = eid;
	}

	public List<Att> getAtt() {
		if (this.att == null) {
			this.att = new ArrayList<>();
		}
		return this.att;
	}

	public String getNorm() {
		return this.norm;
	}

	public void setNorm(final String value) {
		this.norm = value;
	}

	
	public String getNormmethod() {
		return normmethod;
	}

	
	public void setNormmethod(String normmethod) {
		this.normmethod = normmethod;
	}

	public String getGloss() {
		return this.gloss;
	}

	public void setGloss(final String value) {
		this.gloss = value;
	}

	public String getEid() {
		return this.eid;
	}

	public void setEid(final String value) {
		this.eid = value;
	}

	public Integer getSalience() {
		return this.salience;
	}

	public void setSalience(final Integer value) {
		this.salience = value;
	}

	public Double getPolarity() {
		return this.polarity;
	}

	public void setPolarity(final Double value) {
		this.polarity = value;
	}

	// Treats a missing count as 1 and writes that default back into the field, so reading the
	// count changes what is marshalled.
	public Integer getCount() {
		if (this.count == null) {
			this.count = 1;
		}
		return this.count;
	}

	public void setCount(final Integer value) {
		this.count = value;
	}


	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	
	
	
	public Boolean getCurated() {
		return curated;
	}


	public void setCurated(Boolean curated) {
		this.curated = curated;
	}


	public List<Instance> getInstances() {
		if (this.instances == null) {
			this.instances = new ArrayList<>();
		}
		return this.instances;
	}

	public void setInstances(List<Instance> instances) {
		this.instances = instances;
	}

	
	public void setAtt(List<Att> att) {
		this.att = att;
	}

	// Appends attribute only if no stored entry has both the same name and the same value. A name
	// with a different value is still added: adding (lang, en) twice keeps one entry, while (lang,
	// en) then (lang, fr) keeps two. Each stored entry's name and value are compared with equals,
	// so they must be non-null.
	public void addAtt(Att attribute) {

		boolean exists = false;
		
		// getAtt assigns the new list to the field, so the loop below can use att directly.
		if (att == null)
			getAtt();

		for (Att a : att) {
			if (a.getName().equals(attribute.name) && a.getValue().equals(attribute.value)) {
				exists = true;
				break;
			}
		}
		
		if (!exists) {
			att.add(attribute);
		}		
	}
	
	// Routes each element through addAtt, so pairs already present or repeated within attlist are
	// added once; attlist itself must not be null.
	public void addAllAtt(List<Att> attlist) {
		
		attlist.forEach(a->this.addAtt(a));
	}

	
	
	// Same rule as addAtt(Att), but builds the Att from name and value, and only when the pair is
	// not already present.
	public void addAtt(String name, String value) {
		
		if (this.att == null) {
			this.att = new ArrayList<>();
		}

		boolean exists = false;
		
		for (Att a : att) {
			if (a.getName().equals(name) && a.getValue().equals(value)) {
				exists = true;
				break;
			}
		}
		
		if (!exists) {
			att.add(new Att(name, value));
		}
		
	}
	
	// Returns the value of the first entry with that name in insertion order, or null if none.
	// When one name has several values, only the earliest added is found. An empty att list is
	// created if none existed.
	public String getAtt (String name) {
		
		for (Att a : getAtt())
		{
			if (a.getName().equals(name)) {
				return a.getValue();
			}
		}
		
		return null;
	}

	
	public String getTransliteration() {
		return transliteration;
	}
	
	public void setTransliteration(String value) {
		transliteration = value;
	}

	public String getIid() {
		return iid;
	}

	public void setIid(String iid) {
		this.iid = iid;
	}
	
	
	// Find-or-create lookup: repeated calls with the same sid return the same object, so callers
	// fill the instance in place. The scan compares each stored sid with equals, so stored
	// instances need a non-null sid.
	public Instance getInstance ( String sid )
	{
		if (instances == null) {
			getInstances();
		}
		
		Instance i = null;
		
		for (Instance e : instances ) {
			if (e.getSid().equals( sid)) {
				i = e;
				break;
			}
		}
		
		// On a miss the new Instance goes to the end, so instances stay in first-requested order.
		if (i == null) {
			i = new Instance ( sid );
			instances.add( i );
		}
		
		return i;
	}

	public List<String> getReflink() {
		return reflink;
	}

	public void setReflink(List<String> reflink) {
		this.reflink = reflink;
	}

	public Double getMood() {
		return mood;
	}

	public void setMood(Double mood) {
		this.mood = mood;
	}

	public Double getIntensity() {
		return intensity;
	}

	public void setIntensity(Double intensity) {
		this.intensity = intensity;
	}

	public Double getAspect() {
		return aspect;
	}

	public void setAspect(Double aspect) {
		this.aspect = aspect;
	}

	public String getOffsets() {
		return offsets;
	}

	public void setOffsets(String offsets) {
		this.offsets = offsets;
	}

	public String getMtype() {
		return mtype;
	}

	public void setMtype(String mtype) {
		this.mtype = mtype;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}


	// One named value, written as an att element whose text is value and whose name and typeID are
	// attributes.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Att implements Serializable {

		static final long serialVersionUID	= 44L;
				
		public Att() {}

		public Att(String name, String value) {
			this.value = value;
			this.name = name;
		}

		@XmlValue
		private String value;
		

		public String getValue() {
			return value;
		}
		
		public void setValue( String value) {
			this.value = value;
		}

		@XmlAttribute(name = "name")
		private String name;

		public String getName() {
			return name;
		}
		
		public void setName( String value) {
			name = value;
		}
		
		@XmlAttribute( name = "typeID")
		private String typeID;
		
		public String getTypeID() {
			return typeID;
		}

		
		public void setTypeID(String typeID) {
			this.typeID = typeID;
		}

		
	}
	
	// One occurrence of the entity, identified by its sid attribute. Value, gloss, transliteration
	// and proc are child elements, referent and type are attributes, and offsets are repeated
	// offset elements.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(propOrder = { "sid", "value", "gloss", "referent", "transliteration", "proc", "offset" })
	public static class Instance implements Serializable {

		static final long serialVersionUID	= 43L;

		// Marshalled as the type attribute using the constant name, e.g. type="variant".
		public enum RefType {
			norm,
			variant,
			pronominal
		};
		
		public Instance () {		
			
		}
		
		// getInstance uses this constructor so that a new instance starts with its sid.
		Instance( String sid) {
			this.sid  = sid;
		}
		
		@XmlAttribute
		private RefType type;
		
		
		public RefType getType() {
			return type;
		}

		public void setType(RefType type) {
			this.type = type;
		}
		
		@XmlElement( required=true)
		private String value;
		
		
		
		public String getValue() {
			return value;
		}

		
		public void setValue(String value) {
			this.value = value;
		}


		@XmlAttribute
		private String referent;
		
		@XmlElement( required=true)
		private String gloss;
		
		
		public String getReferent() {
			return referent;
		}

		
		public void setReferent(String referent) {
			this.referent = referent;
		}

		
		public String getGloss() {
			return gloss;
		}

		
		public void setGloss(String gloss) {
			this.gloss = gloss;
		}


		@XmlAttribute( name="sid")
		private String sid;
		
		
		public String getSid() {
			return sid;
		}
		
		public void setSid ( String value ) {
			this.sid = value;
		}
		
		@XmlElement( required=true)
		private String proc;
		
		public String getProc() {
			return proc;
		}
		
		
		public void setProc ( String value ) {
			this.proc = value;
		}
		
		@XmlElement( required=true)
		private String transliteration;
		
		public String getTransliteration() {
			return transliteration;
		}
		
		public void setTransliteration ( String value ) {
			this.transliteration = value;
		}

		@XmlElement
		private List<Integer> offset = null;
		
		public List<Integer> getOffset() {
			if (offset == null) {
				offset = new ArrayList<>();
			}
			return offset;
		}
		
		public void setOffset(List<Integer> offset) {
			this.offset = offset;
		}
		
		// Adds off only if the list does not already contain it, keeping first-seen order: adding
		// 5, 9, 5 leaves [5, 9].
		public void addOffsets (Integer off )
		{
			if (offset == null) {
				offset = new ArrayList<>();
			}

			if ( ! offset.contains( off)){
				offset.add( off );
			}
		}
		
		// Parses off as a decimal int, throwing NumberFormatException otherwise, then applies the
		// same no-duplicate rule; getOffset is called only to create the list.
		public void addOffsets (String off )
		{
			this.getOffset();

			Integer i = Integer.parseInt( off );

			if ( ! this.offset.contains( i )){
				offset.add( i );
			}
		}
		
	}

}
