package com.welnero.bindings.tokenizing;

import com.welnero.lxobjects.GenericSVAdapter;
import com.welnero.lxobjects.SV;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write the fields below rather than the getters and setters, so
 * the lazy creation in the getters plays no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class SvTypes {

    @XmlElementWrapper(name = "entities")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> entities;

    @XmlElementWrapper(name = "NoOutputEntities")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> nooutputentities;

    @XmlElementWrapper(name = "partofspeech")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> partofspeach;

    @XmlElementWrapper(name = "pragmatics")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> pragmatics;

    @XmlElementWrapper(name = "relational")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> relationals;

    // getters and setters
    public List<SV> getEntities() {
        if (entities == null) {
            entities = new ArrayList<SV>();
        }
        return entities;
    }

    public void setEntities(List<SV> entities) {
        this.entities = entities;
    }
    
    

    public List<SV> getNooutputentities() {
        if (nooutputentities == null) {
            nooutputentities = new ArrayList<SV>();
        }

        return nooutputentities;
    }

    public void setNooutputentities(List<SV> nooutputentities) {
        this.nooutputentities = nooutputentities;
    }

    public List<SV> getPartofspeach() {
        if (partofspeach == null) {
            partofspeach = new ArrayList<SV>();
        }
        return partofspeach;
    }

    /**
     * Passing null here is allowed; the next getPartofspeach call replaces it with an empty list.
     */
    public void setPartofspeach(List<SV> partofspeech) {
        this.partofspeach = partofspeech;
    }

    public List<SV> getPragmatics() {
        if (pragmatics == null) {
            pragmatics = new ArrayList<SV>();
        }

        return pragmatics;
    }

    public void setPragmatics(List<SV> pragmatics) {
        this.pragmatics = pragmatics;
    }

    public List<SV> getRelationals() {
        if (relationals == null) {
            relationals = new ArrayList<SV>();
        }
        return relationals;
    }

    public void setRelationals(List<SV> relationals) {
        this.relationals = relationals;
    }
}
