/*
 * JAXB-bound word entry carrying a gloss, numeric polarity, mood, intensity and aspect, a
 * definition, a discovery key and a list of SV values; propOrder fixes the order of the output
 * elements. Each child of the sv wrapper element passes through GenericSVAdapter, so a child with
 * any tag name becomes an SV whose vector is that tag. DiscoveryIgnores holds these entries in its
 * lex list.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
@XmlType(propOrder={"word", "gloss", "polarity", "mood", "intensity", "aspect", "def", "sv", "discoverykey"})
public class DiscoveryIgnoreLex {
	private String discoverykey;
	private String word;
	private String gloss;
	private Integer polarity;
	private Integer mood;
	private Integer intensity;
	private Integer aspect;
	private String def;
	// XmlAnyElement lets the wrapper accept children with any tag, and the adapter turns each DOM
	// Element into an SV and back.
	@XmlElementWrapper(name = "sv")
	@XmlAnyElement
	@XmlJavaTypeAdapter(GenericSVAdapter.class)
	private List<SV> sv;

    public DiscoveryIgnoreLex() {

    }

	// Unlike setWord, stores the word as given, without lowercasing.
	public DiscoveryIgnoreLex(String word) {
		this.word = word;
	}

	/**
	 * @return the word
	 */
	public String getWord() {
		return word;
	}

	/**
	 * @param word the word to set
	 */
	public void setWord(String word) {
		// Lowercases with Locale.ROOT so the result does not depend on the default locale, e.g.
		// "TITLE" becomes "title"; a null word throws NullPointerException.
		this.word = word.toLowerCase(Locale.ROOT);
	}

	/**
	 * @return the gloss
	 */
	public String getGloss() {
		return gloss;
	}

	/**
	 * @param gloss the gloss to set
	 */
	public void setGloss(String gloss) {
		this.gloss = gloss;
	}

    public Integer getPolarity() {
        return this.polarity;
    }

    public void setPolarity(Integer pol) {
        this.polarity = pol;
    }

    // Creates an empty list on first call, so callers can add SVs directly.
    public List<SV> getSv() {
        if (null==this.sv) {
            this.sv = new ArrayList<>();
        }
        return this.sv;
    }

    public void setSv(List<SV> svlist) {
        this.sv = svlist;
    }

    /**
     * @return the def
     */
    public String getDef() {
        return def;
    }

    /**
     * @param def the def to set
     */
    public void setDef(String def) {
        this.def = def;
    }

	public String getDiscoverykey() {
		return discoverykey;
	}

	public void setDiscoverykey(String discoverykey) {
		this.discoverykey = discoverykey;
	}

	public Integer getMood() {
		return mood;
	}

	public void setMood(Integer mood) {
		this.mood = mood;
	}

	public Integer getIntensity() {
		return intensity;
	}

	public void setIntensity(Integer intensity) {
		this.intensity = intensity;
	}

	public Integer getAspect() {
		return aspect;
	}

	public void setAspect(Integer aspect) {
		this.aspect = aspect;
	}

}
