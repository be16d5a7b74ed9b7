package com.rallavo.Tokenizing;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RoEntity extends TheToken {

    /**
     * The defining entity type of an entity
     */
    public String entitytype;
    /**
     * etype is the matching type used for matching and resolving entities
     */
    public int etype;

    /**
     * entities can have multiple type designations; every entity type found in
     * the semantic vector is listed here
     */
    public ArrayList<Integer> etypes = new ArrayList<>();

    /**
     * each new entity to be merged into an entity HASH can have its own unique
     * offset. entity offsets tracks all known offsets
     */
    public ArrayList<Integer> offsets = new ArrayList<>();

    /**
     * this keeps track of the token offsets of the entity
     */
    public ArrayList<Integer> tokenoffset = new ArrayList<>();


    /**
     * when using unique entity hashes simple quantities like the offset and etype
     * are not unique to entity instances, so offsets and etypes are kept as lists
     */
    public RoEntity(){
    }

    /**
     * Copies the token's fields into the entity; sv and atts are shared references, so later
     * changes to either object show in both.
     */
    public RoEntity(TheToken tt, int etype, String entitytype) {
        this.entitytype = entitytype;
        this.etype = etype;
        /**
         * scan through the bitset and pick up the values for any etype
         */
        for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
            // Records the index n into entityvector, not the bit number, for each entity bit set
            // in the token's vector.
            if (tt.sv.get(TokenDefs.entityvector[n])) {  // entity type encountered
                etypes.add(n);
            }
        }
        offset = tt.offset;
        polarity = tt.polarity;
        aspect = tt.aspect;
        mood = tt.mood;
        intensity = tt.intensity;
        salience = tt.salience;
        sv = tt.sv;
        token = tt.token;
        rawtoken = tt.rawtoken;
        tokentype = tt.tokentype;
        count = tt.count;
        gloss = tt.gloss;
        translit = tt.translit;
        base = tt.base;
        norm = tt.norm;
        atts = tt.atts;
        procs = tt.procs;
        languageID = tt.languageID;
    }

    /**
     * When entities are being processed during extraction we compute a unique
     * hash for an entity and if we find multiple instances of the entity we
     * merge them into this one
     *
     * @param other
     */
    public void merge(TheToken other) {
        // iterate over all of the attributes and if we don't have a value then use the other's value
        for (int i = 0; i < other.atts.length; i++) {
            // Assumes both atts arrays have at least other.atts.length entries; a shorter
            // this.atts throws ArrayIndexOutOfBoundsException.
            if (this.atts[i] == null) {
                this.atts[i] = other.atts[i];
            }
        }
        if (this.norm == null) {
            this.norm = other.norm;
        }
        // Procs are joined only when they differ and other occurs earlier in the text; for example
        // "i:" and "n:" at offset 10 over 20 gives "i:::n:".
        if (!this.procs.equals(other.procs))   // only add unique method types
        {                                       // only from an earlier instance of the entity
            if (other.offset < this.offset) {
                this.procs = this.procs + "::" + other.procs;
            }
        }
    }

    public void merge(RoEntity other) {
        // The cast selects the TheToken overload; without it this call would recurse into itself.
        this.merge((TheToken)other);
        // etypes are kept unique, offsets keep every instance of the entity
        for (Integer etype1 : other.etypes) {
            if (!this.etypes.contains(etype1)) {
                this.etypes.add(etype1);
            }
        }
        // Offsets are appended without checking, so merging the same entity twice repeats its
        // offsets.
        this.offsets.addAll(other.offsets);  // this allows for duplicate offsets
        this.tokenoffset.addAll(other.tokenoffset);
    }

    @Override
    public void finalize()  {
        try {
            super.finalize();
        } catch (Throwable ex) {
            Logger.getLogger(RoEntity.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * referent is normally the token for an named entity it can also be used
     * to store pronoun text as in "he" "she" "they" and so forth
     */
    public String referent;

    /**
     * referencedEntity is normally null but it can be used during entity
     * resolution or normalization to mark what entity is represented by the
     * current pointer
     */
    public RoEntity referencedEntity = null;

    /**
     * the anaphora type of the entity
     */
    public int anaphoratype = 0;

    // Getter
    public String getNormmethod() {
        return normmethod;
    }

    // Setter
    public void setNormmethod(String normmethod) {
        this.normmethod = normmethod;
    }

    /**
     * This string is a label for the norm source for the entity
     */
    private String normmethod = null;
}
