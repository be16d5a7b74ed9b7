package com.welnero.geogravy.objects;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps an Internal Entity so that data associated with it can be obtained.
 *
 */
public class GeoInternalEntityWrapper extends GeoEntityWrapper {

    /**
     * The wrapped entity's public fields are read and written directly, so every setter changes it
     * in place.
     */
    private final RoEntity m_entity;

    /**
     * Constructor of the Wrapper class.
     *
     * RoEntity entity represents internal java RoEntity object
     *
     * @param entity The entity to wrap, a com.rallavo.Tokenizing.RoEntity object.
     */
    public GeoInternalEntityWrapper(
            RoEntity entity) {
        m_entity = entity;
    }

    /**
     * Get the actual entity wrapped
     *
     * @return The entity itself.
     */
    @Override
    public Object getEntity() {
        return m_entity;
    }

    /**
     * Get the normal value of the entity
     *
     * @return A String containing the norm
     */
    @Override
    public String getNorm() {
        return m_entity.norm;
    }

    /**
     * Get the gloss of the entity
     *
     * @return A String containing the gloss value
     */
    @Override
    public String getGloss() {
        return m_entity.gloss;
    }

    /**
     * Get the entity type.
     *
     * @return The String identifying the type
     */
    @Override
    public String getType() {
        return m_entity.entitytype;
    }

    /**
     * Get the attribute value for the attribute name supplied
     *
     * @param name
     * @return The attribute value, may return null
     */
    @Override
    public String getAttribute(String name) {
        // The name is looked up in TokenDefs.attnamestoindex; an unknown name returns null. A known
        // name whose slot was never set returns null.
        Integer idx = TokenDefs.attnamestoindex.get(name);
        if (idx == null) {
            return null;
        }
        return m_entity.atts[idx];
    }

    /**
     * Set the normal form of the entity
     *
     * @param newnorm The new normal form
     */
    @Override
    public void setNorm(String newnorm) {
        m_entity.norm = newnorm;
    }

    /**
     * Set the gloss of the entity
     *
     * @param newgloss The new gloss form
     */
    @Override
    public void setGloss(String newgloss) {
        m_entity.gloss = newgloss;
    }

    /**
     * Set the attribute value of the string supplied attribute name
     *
     * @param attribute The name of the attribute to set
     * @param newvalue The value to set it to
     */
    @Override
    protected void setAttribute(String attribute, String newvalue) {
        // A null value is ignored, so a slot can never be cleared through this method.
        if (newvalue != null) {
            // Only names declared in TokenDefs.attnamestoindex have a slot in atts; any other name
            // is logged at SEVERE and dropped, leaving the entity unchanged.
            if (TokenDefs.attnamestoindex.containsKey(attribute)) {
                int i = TokenDefs.attnamestoindex.get(attribute);
                m_entity.atts[i] = newvalue;
            } else {
                Logger.getLogger(
                        GeoInternalEntityWrapper.class.getName()).log(
                        Level.SEVERE,
                        "Asked to set undeclared attribute for PLACE, FACILITY or TRANSIT, atribute name was: {0}",
                        attribute);
            }
        }
   }

    /**
     * Set the attribute value of the string supplied attribute name
     *
     * @param attribute The name of the attribute to set
     * @param newintvalue The value to set it to
     */
    @Override
    protected void setAttribute(String attribute, int newintvalue) {
        // Stored as decimal text, so 42 becomes "42" and goes through the same name check as the
        // String overload.
        String newvalue=Integer.toString(newintvalue);
        setAttribute(attribute,newvalue);
    }
    
     /**
     * Set the attribute value of the string supplied attribute name
     *
     * @param attribute The name of the attribute to set
     * @param newintvalue The value to set it to
     */
    @Override
    protected void setAttribute(String attribute, long newintvalue) {
        // Same as the int form; 1234567890123L is stored as "1234567890123".
        String newvalue=Long.toString(newintvalue);
        setAttribute(attribute,newvalue);
    }
    
    
}
