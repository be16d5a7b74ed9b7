/*
 * JAXB root for a lexicon element with a lang attribute and a list of Lex entries read from lex
 * child elements; propOrder writes lang before the entries. It shares its root name and shape with
 * DiscoveryIgnores.
 */
package com.welnero.lxobjects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "lexicon")
@XmlType(propOrder={"lang", "lexlist"})
public class Lexicon {
    private String lang;
    private ArrayList<Lex> lexlist;

    public Lexicon() {

    }

    public String getLang() {
        return lang;
    }

    @XmlAttribute
    public void setLang(String lang) {
        this.lang = lang;
    }

    // Creates the list on first call, so callers can append entries directly.
    public ArrayList<Lex> getLexlist() {
        if (null==this.lexlist) {
            this.lexlist = new ArrayList<>();
        }
        return this.lexlist;
    }
    
    @XmlElement(name="lex")
    public void setLexlist (ArrayList<Lex> lexlist) {
        this.lexlist = lexlist;
    }

}
