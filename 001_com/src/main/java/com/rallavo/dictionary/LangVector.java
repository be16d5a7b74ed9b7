/*
 * Holds one dictionary entry for a word: a BitSet of token-type flags plus an optional gloss, base
 * form, definition, translation, sentiment values, normalised forms and entity attributes. Unset
 * values are marked by sentinels: null, -1 for langid and -999 for the int scores. The merge
 * methods depend on these sentinels. updateLangVector lets set values from another entry override
 * this one, while glossOnlyLangVector only fills gaps; both OR the flag bits together and merge
 * norms and attributes. Flags are read and changed by bit index through isA, setSV and removeSV.
 */
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;

public class LangVector {
	public int langid=-1;
	public String gloss = null;
	public String base = null;
	public String def = null;
	/**
	 * -999 marks "not set" for polarity, mood, intensity and aspect.
	 */
	public int polarity = -999;
    public int mood = -999;
    public int intensity = -999;
    public int aspect = -999;
	/**
	 * norm is the fallback normalisation, and norms holds per-flag overrides of it.
	 */
	private String norm = null;
	// this is a hash map because the next normalization has to match with the sv
	// so FOLT0MAN would have a HashMap with 2=Forty and 21=Forties
	private HashMap<Integer, String> norms = null;
	public boolean polarityAmplifier = false;
	public boolean negation = false;   // this is only true if it is exclusive, e.g. not the word nonprofit which would also be found as non in the dictionary
    public BitSet svbits = new BitSet();
	public String trans = null;
	public EntityAtribute entityattributes;

	public LangVector(){

	}


	public LangVector(String g) {
		gloss = g;
	}
	/**
	 * svt must have at least NUMTOKENTYPES entries. Only true values set bits.
	 */
	public LangVector(String g, boolean[] svt){
		gloss = g;
		for (int i=0;i < TokenDefs.NUMTOKENTYPES; i++)
		{
			if (svt[i])
				this.svbits.set(i,svt[i]);    // optimize sparse representation sv
		}
	}

	public LangVector(LangVector v)
	{
		this.aspect = v.aspect;
		this.base = v.base;
		this.def = v.def;
		this.gloss = v.gloss;
		this.intensity = v.intensity;
		this.langid = v.langid;
		this.mood = v.mood;
		this.negation = v.negation;
		this.norm = v.norm;
		this.polarity = v.polarity;
		this.polarityAmplifier = v.polarityAmplifier;
		this.svbits.or(v.svbits);
		this.trans = v.trans;
		// The norms map is copied. The attribute list is a new list, but the attribpair objects in
		// it are shared with v.
		if (v.norms != null) {
			if (this.norms == null) {
				this.norms = new HashMap<>();
			}
			this.norms.putAll(v.norms);
		}
		if(v.entityattributes != null){
			this.entityattributes = new EntityAtribute();
			if(v.entityattributes.attp != null){
				this.entityattributes.attp = new ArrayList<>();
				this.entityattributes.attp.addAll(v.entityattributes.attp);
			}
		}
	}
	
	public void updateLangVector(LangVector v,boolean tokenPolarityAmplifier, boolean tokenNegation)
	{
		if (v.gloss != null)
			this.gloss = v.gloss;
		if (v.aspect != -999)
			this.aspect = v.aspect;
		if (v.base != null)
			this.base = v.base;
		if (v.def != null)
			this.def = v.def;
		if (v.intensity != -999)
			this.intensity = v.intensity;
		if (v.langid != -1)
			this.langid = v.langid;
		if (v.mood != -999)
			this.mood = v.mood;
		
		// negation and polarityAmplifier are copied whenever the matching argument is true, so a
		// false value in v can clear a true value here.
		if (tokenNegation == true){
			this.negation = v.negation;
		} 
		if (v.polarity != -999)
			this.polarity = v.polarity;
		if (tokenPolarityAmplifier == true){
			this.polarityAmplifier = v.polarityAmplifier;
		}
		// Flags are only ever added here, never removed.
		this.svbits.or(v.svbits);
		if (v.trans != null)
			this.trans = v.trans;
		if (v.norms != null)
		{
			if (this.norms == null)
				this.norms = new HashMap<>();
			this.norms.putAll(v.norms);
		}
		// Attributes are appended, so the same pair can appear more than once after repeated
		// merges.
		if(this.entityattributes == null){
			if(v.entityattributes != null){
				this.entityattributes = new EntityAtribute();
				this.entityattributes.attp.addAll(v.entityattributes.attp);
			}
		} else if(v.entityattributes != null){
				this.entityattributes.attp.addAll(v.entityattributes.attp);
			}
	}
	/**
	 * Each scalar field takes v's value only if it is still unset, and negation and
	 * polarityAmplifier can only change from false to true. norms is the exception: v's entries
	 * replace entries here that have the same key.
	 */
	public void glossOnlyLangVector(LangVector v)
	{
		if (this.aspect == -999)
			this.aspect = v.aspect;
		if (this.base == null)
			this.base = v.base;
		if (this.def == null)
			this.def = v.def;
		if (this.intensity == -999)
			this.intensity = v.intensity;
		if (this.langid == -1)
			this.langid = v.langid;
		if (this.mood == -999)
			this.mood = v.mood;
		if (this.negation == false)
			this.negation = v.negation;
		if (this.polarity == -999)
			this.polarity = v.polarity;
		if (this.polarityAmplifier == false)
			this.polarityAmplifier = v.polarityAmplifier;
		this.svbits.or(v.svbits);
		if (this.trans == null)
			this.trans = v.trans;
		if (v.norms != null)
		{
			if (this.norms == null)
				this.norms = new HashMap<>();
			this.norms.putAll(v.norms);
		}
		if(this.entityattributes == null){
			if(v.entityattributes != null){
				this.entityattributes = new EntityAtribute();
				this.entityattributes.attp.addAll(v.entityattributes.attp);
			}
		} else if(v.entityattributes != null){
				this.entityattributes.attp.addAll(v.entityattributes.attp);
			}
	}
	public LangVector(String g, boolean[] svt, String d, String t,int pol, int mood, int intensity, int aspect) {
		gloss = g;
		for (int i=0;i < TokenDefs.NUMTOKENTYPES; i++)
		{
			if (svt[i])
				this.svbits.set(i);    // optimize sparse representation sv
		}
		this.def = d;
		this.trans = t;
		this.polarity = pol;
		this.mood = mood;
		this.aspect = aspect;
		this.intensity = intensity;
	}
	/**
	 * The bit set is cloned, so later changes to bits do not affect this entry.
	 */
	public LangVector(String g, BitSet bits, String d, String t,int pol, int mood, int intensity, int aspect) {
		gloss = g;
		this.svbits = (BitSet)bits.clone();
		this.def = d;
		this.trans = t;
		this.polarity = pol;
		this.mood = mood;
		this.aspect = aspect;
		this.intensity = intensity;
	}

	public LangVector(String g, boolean[] svt, String d, String t) {
		gloss = g;
		for (int i=0;i < TokenDefs.NUMTOKENTYPES; i++)
		{
			if (svt[i])
				this.svbits.set(i);    // optimize sparse representation sv
		}
		this.def = d;
		this.trans = t;
	}

	public void setVector(boolean[] svt)
	{
		// Clearing first makes this a full replacement of the flags, unlike the OR in the merge
		// methods.
		svbits.clear();
        for (int i=0;i < TokenDefs.NUMTOKENTYPES; i++)
        {
            if (svt[i])
                this.svbits.set(i,svt[i]);    // optimize sparse representation sv
        }
    }


	public void setLangVector(String g, boolean[] svt){
		gloss = g;
		svbits.clear();
		for (int i=0;i < TokenDefs.NUMTOKENTYPES; i++)
		{
			if (svt[i])
				this.svbits.set(i,svt[i]);    // optimize sparse representation sv
		}
	}
	public boolean isA(int bit){
		return svbits.get(bit);
	}
	public void removeSV(int bit){
		svbits.clear(bit);
	}
	public void setSV(int bit){
		svbits.set(bit);
	}
	public String getNorm() {
		return norm;
	}

	public void setNorm(String norm) {
		this.norm = norm;
	}

	/**
	 * Example: with norm "four" and norms {5="fours"}, getNorm(5) gives "fours", while getNorm(9)
	 * and getNorm(null) both give "four".
	 */
	public String getNorm(final Integer svbit) {
		if (svbit == null || norms == null) {
			return norm;
		}
		String get = this.norms.get(svbit);
		if (get == null) {  // return base norm if we don't have a specific one
			return norm;
		}
		return get;
	}

	public void setNorm(final Integer svbit, final String norm) {
		// Removing the last per-flag norm drops the map, so getNorm then falls back to norm for
		// every flag.
		if (norm == null) { // no more
			if (this.norms != null) {
				this.norms.remove(svbit);
				if (this.norms.isEmpty()) {
					this.norms = null;
				}
			}
		}
		else {
			if (this.norms == null) {
				this.norms = new HashMap<>();
			}
			this.norms.put(svbit, norm);
		}
	}
}
