/*
 * Fills each null attribute slot of every entity in the map with the default defined for its
 * entity type; slots that already hold a value are left alone, and slots with no default stay
 * null.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.Tokenizing.AttributeDef;
import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SetDefaultAttributes {

    public void setDefaults(TreeMap<String, RoEntity> hm) {

        Set s = hm.entrySet();
        Iterator itr = s.iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry) itr.next();
            RoEntity e = (RoEntity) me.getValue();

            TheToken t = e;
            for (int i = 0; i < t.atts.length; i++) {
                if (t.atts[i] == null) {
                    // The key is entitytype joined directly to attributedefs[i] with no separator,
                    // so type P and attribute x give Px.
                    String key = e.entitytype + TokenDefs.attributedefs[i];
                    if (TokenDefs.attdefaults.containsKey(key)) {
                        AttributeDef attd = TokenDefs.attdefaults.get(key);
                        t.atts[i] = attd.defaultvalue;
                    }
                }
            }

        }
    }

}
