/*
 * Gives each token its lexical attributes and a norm. Attribute pairs from the token's
 * entityatribute are copied into its atts array, except norm, which sets the token's norm
 * directly; malformed pairs are logged and skipped. A token still without a norm gets one from
 * LangLookUp for its base form in its language, or for its token text when base is null, and as a
 * last resort takes its gloss.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.AttribPair;
import com.rallavo.Tokenizing.TEntityAtribute;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.LangLookUp;
import com.rallavo.dictionary.LangVector;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

class LookupNorms {

    private final LangLookUp llu = new LangLookUp();

    void lookup(ArrayList<TheToken> al, boolean prepass) {
        ListIterator it = al.listIterator();
        while (it.hasNext()) {
            TheToken t = (TheToken) it.next();
            TEntityAtribute ea = t.entityatribute;
            if (ea != null) {
                // Pairs are applied in list order, so a later pair with the same name overwrites
                // an earlier value.
                for (int i = 0; i < ea.attp.size(); i++) {
                    AttribPair atp = ea.attp.get(i);
                    if (atp != null) {
                        if (atp.AttName != null) {
                            if (TokenDefs.attnamestoindex.get(atp.AttName) != null) {
                                int n = TokenDefs.attnamestoindex.get(atp.AttName);
                                // A norm from the lexical entry is set before the lookup below, so
                                // that lookup does not run for this token.
                                if ("norm".equals(atp.AttName)) {
                                    t.norm = atp.AttValue;
                                } else {
                                    t.atts[n] = atp.AttValue;
                                }
                            } else if (atp.AttName.trim().isEmpty()) {
                                Logger.getLogger(LookupNorms.class.getName()).log(Level.WARNING, "Attribute name of length 0 encounterd for {0}", t.token);
                            } else {
                                Logger.getLogger(LookupNorms.class.getName()).log(Level.WARNING, "Bad attribute name detected for lexical entry: {0} with the atruibutename:" + atp.AttName, t.token);
                            }
                        } else {
                            Logger.getLogger(LookupNorms.class.getName()).log(Level.WARNING, "Bad attribute name detected for lexical entry: {0}", t.token);
                        }
                    } else {
                        Logger.getLogger(LookupNorms.class.getName()).log(Level.WARNING, "Bad attribute pair detected for lexical entry: {0}", t.token);
                    }
                }
            }
            if (t.norm == null) {
                String ttext = t.base != null ? t.base : t.token;
                LangVector lv = llu.lookUpA(ttext, t.languageID);
                if (lv != null) {
                    //Take the norm of the first token type set on this token
                    for (int j = 0; j < t.sv.length(); j++) {
                        if (t.sv.get(j)) {
                            String n = lv.getNorm(Integer.valueOf(j));
                            if (n != null) {
                                t.norm = n;
                                break;
                            }
                        }
                    }
                    if (t.norm == null) {
                        // The general norm is used only when no set type has one, and unlike a
                        // type norm it is lowercased with Locale.ROOT.
                        String norm = lv.getNorm();
                        if (norm != null) {
                            t.norm = norm.toLowerCase(Locale.ROOT);
                        }
                    }
                }
            }

            // The gloss serves as a fallback only when neither the attributes nor the lookup gave
            // a norm.
            if (t.gloss != null && t.norm == null) {
                t.norm = t.gloss;
            }
        }

    }
}
