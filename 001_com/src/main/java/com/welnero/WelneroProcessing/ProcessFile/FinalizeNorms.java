/*
 * Fills in final norms and glosses for tokens and entities, then aligns person norms. Tokens and
 * entities without a norm take their gloss, or else their token text; URL entities and the tokens
 * they point to take their raw text instead. Person entities then take the last norm found along
 * their referencedEntity chain before PersonNorms checks the result.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.welnero.WelneroProcessing.WelneroObject;

class FinalizeNorms {

    public FinalizeNorms() {
    }

    public void setNorms(WelneroObject RO) {
        for (TheToken e : RO.processedtokens) {
            if (e.norm == null) {
                if (e.gloss != null) {
                    e.norm = e.gloss;
                } else {
                    e.norm = e.token;
                }
            }
            // This runs after the norm is set, so a token with no gloss ends up with a gloss equal
            // to its norm.
            if (e.gloss == null) {
                e.gloss = e.norm;
            }
        }

        for (RoEntity e : RO.hm.values()) {
            if (e.entitytype.equals("URL")) {
                e.norm = e.rawtoken;
                e.gloss = e.rawtoken;
                for (Integer i : e.tokenoffset) {
                    RO.al.get(i).norm = RO.al.get(i).rawtoken;
                    RO.al.get(i).gloss = RO.al.get(i).rawtoken;
                }
            }
            if (e.norm == null) {
                if (e.gloss != null) {
                    e.norm = e.gloss;
                } else {
                    e.norm = e.token;
                }
            }
            // The two-space form must be replaced first: "a  \nb" becomes "a b", while the reverse
            // order would leave "a  b".
            e.norm = e.norm.replace("  \n", " ");
            e.norm = e.norm.replace(" \n", " ");
            if (e.gloss != null) {
                e.gloss = e.gloss.replace("  \n", " ");
                e.gloss = e.gloss.replace(" \n", " ");
            }
        }

        //Go through again for join entities PERSON and assure norms match
        for (RoEntity e : RO.hm.values()) {
            if (e.entitytype.equals("PERSON")) {
                RoEntity re = e.referencedEntity;
                String norm = null;
                // The step cap ends the walk after 101 links, so a cycle of references cannot loop
                // forever.
                int iimax = 100;
                int ii = 0;
                while (re != null) {
                    norm = re.norm;
                    re = re.referencedEntity;
                    ii++;
                    if (ii > iimax) {
                        break;
                    }
                }
                if (norm != null) {
                    e.norm = norm;
                }
            }
        }

        PersonNorms pn = new PersonNorms();
        pn.checkNorms(RO);
    }
}
