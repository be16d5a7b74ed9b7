/*
 * Wraps an existing Entity as a JAXB root element named ExtendedEntity by copying the source's
 * field values into a new instance through reflection. The copy is shallow, so referenced objects
 * are shared with the source. Only fields declared in Entity itself are copied; fields that Entity
 * inherits keep their defaults.
 */
package com.welnero.objects;

import com.welnero.JAXB.atomic.Entity;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.PUBLIC_MEMBER)
@XmlRootElement(name = "ExtendedEntity")
public class ExtendedEntity extends Entity
{
    static final long serialVersionUID = 42L;
    
    public ExtendedEntity() {
    }
    
    public ExtendedEntity( Entity entity)
    {
        extendedEntity( entity );
    }

    // Copies the source's Entity fields into this object's Entity fields at the same position.
    private void extendedEntity(Entity entity) {
        Field[] fields = Entity.class.getDeclaredFields();
        // Each field is read from the source and written to this object.
        for (int i = 0; i < fields.length; i++)
        {
            try {
                // setAccessible lets private Entity fields be read and written; a field that fails
                // is logged and skipped while the loop goes on.
                fields[i].setAccessible(true);
                Object value = fields[i].get(entity);
                fields[i].set(this, value);
            } catch (IllegalArgumentException ex) {
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
    }
}
