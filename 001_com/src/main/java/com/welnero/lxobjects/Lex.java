/*
 * JAXB-bound lexicon entry: a word plus its gloss, transliteration, polarity and polarity
 * modifier, mood, intensity, aspect, definition, two core flags and a list of SV values. propOrder
 * fixes the element order. The core flags pass through UnaryAdapter, and the sv list passes
 * through GenericSVAdapter, which maps each child of the sv wrapper to an SV. The flags are
 * nullable Boolean objects so that an absent flag stays null, and the is-getters treat null as
 * false. Lexicon holds these entries in its lex list.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
@XmlType(propOrder = {"word", "replace_core", "remove_core", "gloss", "transliterate", "polarity_modifier", "polarity", "mood", "intensity", "aspect", "def", "sv"})
public class Lex {

    private String word;
    // Stored as null rather than false when not disabled, so JAXB leaves the attribute out for
    // enabled entries.
    @XmlAttribute(required = false)
    private Boolean disabled;
    // Null until set, so isReplace_core reports false for entries that never had the element.
    @XmlJavaTypeAdapter(UnaryAdapter.class)
    private Boolean replace_core;
    @XmlJavaTypeAdapter(UnaryAdapter.class)
    private Boolean remove_core;
    private String gloss;
    private String transliterate;
    private Integer polarity;
    private String polarity_modifier;
    private Integer mood;
    private Integer intensity;
    private Integer aspect;
    private String def;
    @XmlElementWrapper(name = "sv")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> sv;

    public Lex() {
        // Sets both core flags to null explicitly, the same as the field default, so the
        // is-getters report false until a setter runs.
        this.remove_core = null;
        this.replace_core = null;
    }

    // Stores the word as given, without the lowercasing that setWord applies.
    public Lex(String word) {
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
        // Lowercases with Locale.ROOT so the result is the same under any default locale, e.g.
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

    // Created lazily so callers can append SVs without a null check.
    public List<SV> getSv() {
        if (null == this.sv) {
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

    public String getPolarity_modifier() {
        return polarity_modifier;
    }

    public void setPolarity_modifier(String polarity_modifier) {
        this.polarity_modifier = polarity_modifier;
    }

    public boolean isReplace_core() {
        // Both null and false give false, e.g. an entry read without a replace_core element
        // reports false.
        return ((this.replace_core != null) && this.replace_core);
    }
    
    public void setReplace_core(boolean replace_core) {
        // Autoboxes the value, so after any call the field is non-null even for false, unlike
        // setDisabled, which stores null for false.
        this.replace_core = replace_core;
    }

    public boolean isRemove_core() {
        return ((this.remove_core != null) && this.remove_core);
    }

    public void setRemove_core(boolean remove_core) {
        this.remove_core = remove_core;
    }

    public String getTransliterate() {
        return transliterate;
    }

    public void setTransliterate(String transliterate) {
        this.transliterate = transliterate;
    }

    public boolean isDisabled() {
        return ((this.disabled!=null) && this.disabled);
    }

    public void setDisabled(boolean disabled) {
        // false is stored as null, so the optional disabled attribute is omitted on output; true
        // is stored as true.
        this.disabled = (disabled?true:null);
    }

}
