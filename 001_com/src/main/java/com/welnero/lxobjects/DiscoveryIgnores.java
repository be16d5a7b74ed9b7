/*
 * JAXB root for a lexicon element with a lang attribute and a list of DiscoveryIgnoreLex entries
 * read from lex child elements. It has the same root name and shape as Lexicon but a different
 * item type, so the JAXB context used decides which class a file is read into.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "lexicon")
@XmlType(propOrder={"lang", "lexlist"})
public class DiscoveryIgnores {
    private String lang;
    private ArrayList<DiscoveryIgnoreLex> lexlist;

    public DiscoveryIgnores() {

    }

    public String getLang() {
        return lang;
    }

    @XmlAttribute
    public void setLang(String lang) {
        this.lang = lang;
    }

    // Creates the list lazily, so callers can add entries to a fresh instance without first
    // calling setLexlist.
    public ArrayList<DiscoveryIgnoreLex> getLexlist() {
        if (null==this.lexlist) {
            this.lexlist = new ArrayList<>();
        }
        return this.lexlist;
    }
    
    @XmlElement(name="lex")
    public void setLexlist (ArrayList<DiscoveryIgnoreLex> lexlist) {
        this.lexlist = lexlist;
    }

}
