package com.welnero.objects;

import com.welnero.JAXB.atomic.PSO;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ExtendedPSO")
public class ExtendedPSO extends PSO
{
    static final long serialVersionUID = 42L;
    
    public ExtendedPSO() {
    }
    
    public ExtendedPSO( PSO pso)
    {
        extendedPSO( pso );
    }

    // Copies the fields declared by PSO from the source into the same fields of this object.
    private void extendedPSO(PSO pso) {
        Field[] fields = PSO.class.getDeclaredFields();
        // Each field is read from the source and written to this object.
        for (int i = 0; i < fields.length; i++)
        {
            try {
                fields[i].setAccessible(true);
                Object value = fields[i].get(pso);
                fields[i].set(this, value);
            } catch (IllegalArgumentException ex) {
                // A failed field is logged and left at its default; copying continues.
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(ExtendedRFO.class.getName()).
                        log(Level.SEVERE, null, ex);
            }
        }
    }
}
