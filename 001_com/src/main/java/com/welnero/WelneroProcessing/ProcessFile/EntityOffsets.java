/*
 * Records where known entities occur in a token list: each entity token is matched to a RoEntity
 * in RO.hm, which gains the token's character offset, its list index and one more count. A token
 * that already holds an hm key is matched by that key alone; otherwise keys are built from its
 * entity types and the first match is stored on the token.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.WelneroProcessing.WelneroObject;

import java.util.ArrayList;
import java.util.Iterator;

public class EntityOffsets {

    private static final int GENDERATTINDEX = TokenDefs.attnamestoindex.get("gender");

    public void processOffsets(ArrayList<TheToken> al, WelneroObject RO) {
        Iterator<TheToken> it = al.iterator();
        // jj advances for every token, entity or not, so tokenoffset holds positions in al.
        int jj = -1;
        while (it.hasNext()) {
            TheToken myToken = it.next();
            jj++;
            if (myToken.isAnEntity) {
                if (myToken.hm != null) {
                    RoEntity e = RO.hm.get(myToken.hm);
                    if (e != null) {
                        e.offsets.add(myToken.offset);
                        e.count++;
                        e.tokenoffset.add(jj);
                    }
                    continue;
                }

                for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
                    if (TokenDefs.NoOutputEntities.containsKey(n)) {
                        continue;
                    }
                    if (myToken.sv.get(TokenDefs.entityvector[n])) {
                        String entitytype = TokenDefs.tokendefs[TokenDefs.entityvector[n]];
                        // Type T, token x and gender g give the key T:x:g; without a gender
                        // attribute the key is T:x.
                        String key = entitytype + ":" + myToken.token;
                        if (myToken.atts[GENDERATTINDEX] != null) {
                            key = key + ":" + myToken.atts[GENDERATTINDEX];
                        }
                        RoEntity e = RO.hm.get(key);
                        if (e != null) {
                            // Every matching type updates its own entity, so a token matching two
                            // types counts in both.
                            if (myToken.hm == null) {
                                myToken.hm = key;
                            }
                            e.offsets.add(myToken.offset);
                            e.count++;
                            e.tokenoffset.add(jj);
                        }
                    }
                }
            }
        }

    }

}
