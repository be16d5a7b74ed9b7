package com.welnero.geogravy.objects;

import com.welnero.JAXB.atomic.Entity;

/**
 * Wraps an External Entity (JAXB) so that data associated with it can be
 * obtained. JAXB access.
 *
 */
public class GeoExternalEntityWrapper extends GeoEntityWrapper {

    /**
     * Every getter and setter reads or writes this JAXB entity directly, so changes show up in the
     * wrapped object and in anything marshalled from it.
     */
    private final Entity m_entity;

    /**
     * Simple constructor
     *
     * @param entity
     */
    public GeoExternalEntityWrapper(
            Entity entity) {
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
        return m_entity.getNorm();
    }

    /**
     * Get the gloss of the entity
     *
     * @return A String containing the gloss value
     */
    @Override
    public String getGloss() {
        return m_entity.getGloss();
    }

    /**
     * Get the entity type.
     *
     * @return The String identifying the type
     */
    @Override
    public String getType() {
        return m_entity.getType();
    }

    /**
     * Get the attribute value for the attribute name supplied
     *
     * @param name
     * @return The attribute value, may return null
     */
    @Override
    public String getAttribute(String name) {
        // Linear scan returning the first attribute whose name matches; a missing name gives null.
        // An attribute with a null name throws here.
        for (Entity.Att a : m_entity.getAtt()) {
            if (a.getName().equals(name)) {
                return a.getValue();
            }
        }
        return null;
    }

    /**
     * Set the normal form of the entity
     *
     * @param newnorm The new normal form
     */
    @Override
    public void setNorm(String newnorm) {
        m_entity.setNorm(newnorm);
    }

    /**
     * Set the gloss of the entity
     *
     * @param newgloss The new gloss form
     */
    @Override
    public void setGloss(String newgloss) {
        m_entity.setGloss(newgloss);
    }

    /**
     * Set the attribute value of the string supplied attribute name
     *
     * @param attribute The name of the attribute to set
     * @param newvalue The value to set it to
     */
    @Override
    protected void setAttribute(String attribute, String newvalue) {
        // A null value is ignored, so an attribute can never be cleared or set to null through
        // this method.
        if (newvalue != null) {
            Entity.Att toSet = null;
            // Only the first matching attribute is updated; later duplicates with the same name
            // keep their old values.
            for (Entity.Att a : m_entity.getAtt()) {
                if (a.getName().equals(attribute)) {
                    toSet = a;
                    break;
                }
            }
            // With no match, a new attribute is appended to the entity before its name and value
            // are filled in.
            if (toSet == null) {
                toSet = new Entity.Att();
                m_entity.addAtt(toSet);
            }
            toSet.setName(attribute);
            toSet.setValue(newvalue);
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
        // Stored as decimal text, so 42 becomes "42" and is then set through the String overload.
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
        // Same as the int form; -7L is stored as "-7".
        String newvalue=Long.toString(newintvalue);
        setAttribute(attribute,newvalue);
    }
}
