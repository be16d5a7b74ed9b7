/*
 * Turns a WelneroFullObject into a JAXB root element named ExtendedRFO that adds a creator string
 * defaulting to Unknown. The copy constructor copies, by reflection, the fields WelneroFullObject
 * itself declares, logging and skipping any it cannot copy, then takes the creator from the source
 * only when the source is itself an ExtendedRFO.
 */
package com.welnero.objects;

import com.welnero.JAXB.WelneroFullObject;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ExtendedRFO")
public class ExtendedRFO extends WelneroFullObject
{
    public ExtendedRFO() {
    }
    
    public ExtendedRFO( WelneroFullObject rfo)
    {
        extendedRFO( rfo );
    }

    // Copies the source's WelneroFullObject fields into the same fields of this object.
    private void extendedRFO(WelneroFullObject rfo) {
        Field[] fields = WelneroFullObject.class.getDeclaredFields();
        // Each field is read from the source and written to this object.
        for (int i = 0; i < fields.length; i++)
        {
            try {
                fields[i].setAccessible(true);
                Object value = fields[i].get(rfo);
                fields[i].set(this, value);
            } catch (IllegalArgumentException ex) {
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
        // creator is declared here, not in WelneroFullObject, so the loop never copies it; without
        // this step a copied ExtendedRFO would have its creator reset to Unknown.
        if (rfo instanceof ExtendedRFO) {
            this.creator = ((ExtendedRFO) rfo).creator;
        }
    }

    @XmlElement
    private String creator = "Unknown";

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
