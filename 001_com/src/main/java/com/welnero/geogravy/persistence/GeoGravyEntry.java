/*
 * Holds one gazetteer place record as a JPA entity that JAXB also maps to XML through its fields,
 * and converts it to and from a 34-column comma-separated line. writeLine and readLine walk the
 * fields in the same order as FIELD_NAMES, so a line written and read back restores the values,
 * except that empty strings come back as null. Several setters normalize input, but readLine
 * assigns fields directly and skips them. Equality and hashing use only the database-generated id.
 */
package com.welnero.geogravy.persistence;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.eclipse.persistence.annotations.Index;

@XmlAccessorType(XmlAccessType.FIELD)
@Entity(name = "GAZETTEER")
@XmlRootElement(name = "GeoGravyEntry")
public class GeoGravyEntry implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Filled in by the database's identity column on insert, so it stays null until the entry has
	 * been persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long database_id;

	public Long getDatabase_id()
	{
		return database_id;
	}

	public void setDatabase_id(final Long database_id)
	{
		this.database_id = database_id;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		// The hash depends only on the id, so every unsaved entry hashes to 0, and an entry put in
		// a hash set before it is persisted will no longer be found once its id is assigned.
		hash += (database_id != null ? database_id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(final Object object)
	{
		if(!(object instanceof GeoGravyEntry))
		{
			return false;
		}
		final GeoGravyEntry other = (GeoGravyEntry)object;
		// True when both ids are null or both are equal. For example, two unsaved entries (null,
		// null) give !(false || false) = true, so they compare equal.
		return !((this.database_id == null && other.database_id != null) || (this.database_id != null && !this.database_id.equals(other.database_id)));
	}

	@Override
	public String toString()
	{
		return "com.welnero.geolocator.persistence.GazetteerEntry[ id=" + database_id + " ]";
	}

	/**
	 * New entries start with "ROS" here; setSource maps null to "OTHER" instead.
	 */
	@Column
    private String source = "ROS";
    /** NGA Record Code */
	@Column
    private int rc;
    /** NGA Feature ID */
	@Column
    private long ufi;
    @XmlElement
    private long uni;
    @Column
    private double lat;
	@Column
	@Index
    private double lon;
	@Column
    private String BE;
    /** Joint Operations Graphic */
	@Column
    private String jog;
    /** Feature Classification */
	@Column
    private String fc;
    /** Feature designation code */
	@Column
    private String dsg;
    /**
     * Starts at 100, and setPc keeps it positive by falling back to the same value.
     */
    @Column
    private int pc = 100;
    /** Country Code 1 */
	@Column
    private String cc1;
    /** Administrative Region 1 */
	@Column
    private String adm1;
    @Column
    private int pop;
    @Column
    private int elev;
    /** Country Code 2 */
	@Column
    private String cc2;
    /** Name (Non-Roman Script) */
	@Column
    private String nt;
    /** NGA Languange Code */
	@Column
    private String lc;
    /** Shortened Name */
	@Column
	@Index
    private String short_form;
    /** Descriptive Term */
	@Column
    private String generic;
    /** Full Name */
	@Column
	@Index
    private String full_name_ro;
    /** Notes */
	@Column
    private String note;
    @Column
    private String modify_date;
    
	/** GeoNames Fields */
	@Column
	private String region;
	
	@Column
	private String subregion;
	
	@Column
	private String a2code;
	
	@Column
	private String a3code;
	
	@Column
	private int numericcode;
	
	public int getRc() { return rc; }
	public void setRc(final int rc) { this.rc = rc; }
	public long getUfi() { return ufi; }
	public void setUfi(final long ufi) { this.ufi = ufi; }
	public long getUni() { return uni; }
	public void setUni(final long uni) { this.uni = uni; }
	public double getLat() { return lat; }
	public void setLat(final double lat) { this.lat = lat; }
	public double getLon() { return lon; }
	public void setLon(final double lon) { this.lon = lon; }
	public String getJog() { return jog; }
	public void setJog(final String jog) { this.jog = jog; }
	public String getFc() { return fc; }
	public void setFc(final String fc) { this.fc = fc; }
	public String getDsg() { return dsg; }
	public void setDsg(final String dsg) { this.dsg = dsg; }
	public String getDsgrank() { return dsgrank; }
	public void setDsgrank(final String dsgrank) { this.dsgrank = dsgrank; }
	public int getPc() { return pc; }
	public void setPc(int pc)
	{ 
		// Zero or negative values are replaced: setPc(0) and setPc(-5) both store 100, while
		// setPc(7) stores 7.
		if(pc <= 0)
		{
			pc = 100;
		}
		this.pc = pc;
	}
	public int getPop() { return pop; }
	public void setPop(final int pop) { this.pop = pop; }
	public int getElev() { return elev; }
	public void setElev(final int elev) { this.elev = elev; }
	public String getNt() { return nt; }
	public void setNt(final String nt) { this.nt = nt; }
	public String getLc() { return lc; }
	public void setLc(final String lc) { this.lc = lc; }
	public String getShort_form() { return short_form; }
	public void setShort_form(final String short_form)
	{
		if(short_form == null)
		{
			this.short_form = null;
		}
		else
		{
			// Locale.ROOT keeps the lower-casing independent of the default locale, so the stored
			// values of these indexed name fields do not vary by machine.
			this.short_form = short_form.toLowerCase(Locale.ROOT);
		}
	}
	public String getGeneric() { return generic; }
	public void setGeneric(final String generic)
	{
		if(generic == null)
		{
			this.generic = null;
		}
		else
		{
			this.generic = generic.toLowerCase(Locale.ROOT);
		}
	}
	public String getFull_name_ro() { return full_name_ro; }
	public void setFull_name_ro(final String full_name_ro)
	{
		if(full_name_ro == null)
		{
			this.full_name_ro = null;
		}
		else
		{
			this.full_name_ro = full_name_ro.toLowerCase(Locale.ROOT);
		}
	}
	public String getNote() { return note; }
	public void setNote(final String note) { this.note = note; }
	public String getModify_date() { return modify_date; }
	public void setModify_date(final String modify_date) { this.modify_date = modify_date; }
	public String getCc1() { return cc1; }
	public void setCc1(final String cc1) { this.cc1 = cc1; }
	public String getCc2() { return cc2; }
	public void setCc2(final String cc2)
	{
		// Both null and "" are stored as null, so writeLine emits an empty column for either.
		if(cc2 == null)
		{
			this.cc2 = null;
		}
		else if(cc2.isEmpty())
		{
			this.cc2 = null;
		}
		else
		{		
			this.cc2 = cc2;
		}
	}
	public String getAdm1() { return adm1; }
	public void setAdm1(final String adm1) { this.adm1 = adm1; }
	
	/** Collection Fields */
    @Column
    private long gaz_id;
    @Index
    @Column
    private String word;
    @XmlElement
    private String dsgrank;
    @Column
    private String country;
    @Column
    private String subadmin_region;
    @Column
    private String admin_region;
    
	public long getGaz_id() { return gaz_id; }
	public void setGaz_id(final long gaz_id) { this.gaz_id = gaz_id; }
	public String getWord() { return word; }
	public void setWord(final String word) { this.word = word; }
	public String getCountry() { return country; }
	public void setCountry(final String country) { this.country = country; }
	public String getSubadmin_region() { return subadmin_region; }
	public void setSubadmin_region(final String subadmin_region) { this.subadmin_region = subadmin_region; }
	public String getAdmin_region() { return admin_region; }
	public void setAdmin_region(final String admin_region) { this.admin_region = admin_region; }
	
	public String getSource() { return source; }
	/**
	 * A null source becomes OTHER and IMT is renamed to WELNERO. Any other value is kept unchanged.
	 */
	public void setSource(String thesource)
	{
		// Source other than WelneRo
		if(thesource == null)
		{
			thesource = "OTHER";
		}
		if("IMT".equals(thesource))
		{
			thesource = "WELNERO";
		}
		source = thesource;
	}
	public String getBE() { return BE; }
	public void setBE(final String bE) { BE = bE; }
	public String getRegion() { return region; }
	public void setRegion(final String region) { this.region = region; }
	public String getSubregion() { return subregion; }
	public void setSubregion(final String subregion) { this.subregion = subregion; }
	public String getA2code() { return a2code; }
	public void setA2code(final String a2code) { this.a2code = a2code; }
	public String getA3code() { return a3code; }
	public void setA3code(final String a3code) { this.a3code = a3code; }
	public int getNumericcode() { return numericcode; }
	public void setNumericcode(final int numericcode) { this.numericcode = numericcode; }
	
	/**
	 * The code is only prefixed, so a null a2code yields "ISO 3166-2:null".
	 */
	public String getISOSubdivisionCode()
	{
		return "ISO 3166-2:"+a2code;
	}
	
	/**
	 * Numbers are appended bare and strings go through addString, with one comma between each of
	 * the 34 columns and no trailing comma. For example, gaz_id 5 and word say "x" begin the line
	 * as 5,"say ""x""", and a null or empty word gives 5,, instead.
	 */
	public String writeLine()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append(gaz_id);
		sb.append(',');
		addString(sb,word);
		sb.append(',');
		addString(sb,dsgrank);
		sb.append(',');
		addString(sb,country);
		sb.append(',');
		addString(sb,subadmin_region);
		sb.append(',');
		addString(sb,admin_region);
		sb.append(',');
		addString(sb,source);
		sb.append(',');
		sb.append(rc);
		sb.append(',');
		sb.append(ufi);
		sb.append(',');
		sb.append(uni);
		sb.append(',');
		sb.append(lat);
		sb.append(',');
		sb.append(lon);
		sb.append(',');
		addString(sb,BE);
		sb.append(',');
		addString(sb,jog);
		sb.append(',');
		addString(sb,fc);
		sb.append(',');
		addString(sb,dsg);
		sb.append(',');
		sb.append(pc);
		sb.append(',');
		addString(sb,cc1);
		sb.append(',');
		addString(sb,adm1);
		sb.append(',');
		sb.append(pop);
		sb.append(',');
		sb.append(elev);
		sb.append(',');
		addString(sb,cc2);
		sb.append(',');
		addString(sb,nt);
		sb.append(',');
		addString(sb,lc);
		sb.append(',');
		addString(sb,short_form);
		sb.append(',');
		addString(sb,generic);
		sb.append(',');
		addString(sb,full_name_ro);
		sb.append(',');		
		addString(sb,note);
		sb.append(',');		
		addString(sb,modify_date);
		sb.append(',');		
		addString(sb,region);
		sb.append(',');		
		addString(sb,subregion);
		sb.append(',');		
		addString(sb,a2code);
		sb.append(',');		
		addString(sb,a3code);
		sb.append(',');		
		sb.append(numericcode);	
		
		return sb.toString();
	}
	
	/**
	 * Splits only at commas followed by an even number of quotes up to the end of the line, that
	 * is, commas outside a quoted field. For 1,"x, y",2 the comma inside the quotes has one quote
	 * after it and is kept, so the result is [1, "x, y", 2].
	 */
	final private static Pattern CSVSPLIT = Pattern.compile(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
	public boolean readLine(final String line)
	{
		final String[] items = CSVSPLIT.split(line);
		// A line with fewer than 34 columns returns false and leaves every field unchanged; extra
		// columns are ignored.
		if(items.length >= 34)
		{
			int p = 0;
			// A malformed number throws NumberFormatException partway through, after the earlier
			// fields have already been overwritten.
			gaz_id = Long.parseLong(items[p]);
			++p;
			word = trim(items[p]);
			++p;
			dsgrank = trim(items[p]);
			++p;
			country = trim(items[p]);
			++p;
			subadmin_region = trim(items[p]);
			++p;
			admin_region = trim(items[p]);
			++p;
			// Assigned directly, so "IMT" is not renamed here and a missing source becomes null
			// instead of "OTHER"; the name fields below are likewise not lower-cased.
			source = trim(items[p]);
			++p;
			rc = Integer.parseInt(items[p]);
			++p;
			ufi = Long.parseLong(items[p]);
			++p;
			uni = Long.parseLong(items[p]);
			++p;
			// Double.valueOf returns a boxed value, which is unboxed into the primitive field; an
			// empty column throws.
			lat = Double.valueOf(items[p]);
			++p;
			lon = Double.valueOf(items[p]);
			++p;							
			BE = trim(items[p]);
			++p;						
			jog = trim(items[p]);
			++p;		
			fc = trim(items[p]);
			++p;
			dsg = trim(items[p]);
			++p;
			pc = Integer.parseInt(items[p]);
			++p;
			cc1 = trim(items[p]);
			++p;
			adm1 = trim(items[p]);
			++p;	
			pop = Integer.parseInt(items[p]);
			++p;
			elev = Integer.parseInt(items[p]);
			++p;
			cc2 = trim(items[p]);
			++p;
			nt = trim(items[p]);
			++p;
			lc = trim(items[p]);
			++p;
			short_form = trim(items[p]);
			++p;
			generic = trim(items[p]);
			++p;
			full_name_ro = trim(items[p]);
			++p;
			note = trim(items[p]);
			++p;
			modify_date = trim(items[p]);
			++p;
			region = trim(items[p]);
			++p;
			subregion = trim(items[p]);
			++p;
			a2code = trim(items[p]);
			++p;
			a3code = trim(items[p]);
			++p;
			numericcode = Integer.parseInt(items[p]);

			return true;
		}
		return false;
	}
	
	/**
	 * Column headers in the exact order writeLine produces and readLine consumes; adding a field
	 * means changing all three together.
	 */
	private static final String [] FIELD_NAMES = {
			"GAZ_ID","WORD","DSGRANK","COUNTRY","SUBADMIN_REGION","ADMIN_REGION","SOURCE","RC","UFI","UNI","LAT","LON",
			"BE","JOG","FC","DSG","PC","CC1","ADM1","POP","ELEV","CC2","NT","LC","SHORT_FORM","GENERIC","FULL_NAME_RO",
			"NOTE","MODIFY_DATE","REGION","SUBREGION","A2CODE","A3CODE","NUMERICCODE"};
	
	public static String [] getFields()
	{
		// Returns a copy, so callers cannot alter the shared header array.
		return FIELD_NAMES.clone();
	}
	
	private void addString(final StringBuilder sb, final String data)
	{
		// Null and empty strings append nothing, which leaves an empty column between the commas.
		if(data != null && !data.isEmpty())
		{
			sb.append('"');
			// Embedded quotes are doubled, so CSVSPLIT sees an even quote count and a quoted field
			// cannot end early.
			sb.append(data.replace("\"", "\"\""));
			sb.append('"');
		}
	}
	
	/**
	 * Undoes addString: a field wrapped in quotes loses them and its doubled quotes are halved, so
	 * "a""b" becomes a"b. The input "" becomes empty and then null. A lone quote character is
	 * shorter than two characters and is returned unchanged.
	 */
	private String trim(String item)
	{
		if(item.length() > 1)
		{
			final char firstCharacter = item.charAt(0);
			final char lastCharacter = item.charAt(item.length() - 1);
			if(firstCharacter == '"' && lastCharacter == '"')
			{
				item = item.substring(1, item.length() - 1).replace("\"\"", "\"");
			}
		}
		return item.isEmpty() ? null : item;
	}
}
