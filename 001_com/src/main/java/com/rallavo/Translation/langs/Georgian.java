/*
 * Looks up a Georgian word under language id 32. If found, it labels the vector with that id and
 * fills in a missing gloss with the transliteration. Exceptions are logged at SEVERE level, and lv
 * is returned as it stands.
 */
package com.rallavo.Translation.langs;

import com.rallavo.Translation.dictreader.Dictreader;
import com.rallavo.dictionary.LangVector;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Georgian {
    
    public LangVector Stemming(String sl) {
        LangVector lv = Dictreader.findLangVector(32, sl);
        try {
            if (lv != null) {
                lv.langid = 32;
                // An existing gloss is kept, so only vectors without one receive the
                // transliteration.
                if (lv.gloss == null) {
                    lv.gloss = GeorgianTranslit.translit(sl);
                }
            } else if (sl.length() > 50) {
                lv = null;
            }
        } catch (Exception ex) {
            Logger.getLogger(Georgian.class.getName()).log(Level.SEVERE, "Error caught in Georgian. Most likely a necessary token type was removed from TokenDefs.xml", ex);
        }
        return (lv);
    }
}
