/*
 * Applies the generic rules to a token list in place, one rule at a time over every position, so
 * each rule sees the tokens as earlier rules left them. At a position every condition of the rule
 * must match the token at its offset; on a match the rule sets or copies attributes, merges the
 * tokens it spans into one, builds a person norm from name attributes, then removes and adds SVs
 * and records the rule in the token's procs. findTokenFromOffset turns each offset into a list
 * index, stepping over one type-5 token when the rule ignores EOL.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.EntityExtraction.Entity;
import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.LangLookUp;
import com.rallavo.dictionary.LangVector;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RunRules {

    /**
     * Held for the object's lifetime and used to look up a token's language vector when a norm has
     * to be rebuilt.
     */
    private final LangLookUp llu = new LangLookUp();

    public void runRules(ArrayList<TheToken> al, int langid) throws WelneroRuleParserException {

        // Rules load on first use; a load error reaches the caller before any token is touched.
        ArrayList<Rule> rules = Rules.getRules();
        for (Rule rule : rules) {
            //loop through input ArrayList for this rule
            try {
                // al.size() is read again on each pass because merging removes tokens inside the
                // loop.
                for (int i = 0; i < al.size(); i++) {
                    boolean met = false;
                    //loop through conditions for this rule
                    //During a match, multi tokens will be combined EOLs and SVs from all tokens will apply and the norm will be beefed up.
                    for (RuleTokenCondition rtc : rule.getConditions()) {
                        // An offset outside the list gives -1 and fails the condition, and the
                        // first failure ends the check; a rule with no conditions never matches
                        // because met stays false.
                        int loc = findTokenFromOffset(al, i, rule, rtc.getOffset());
                        met = ((loc < 0) ? false : rtc.match(al.get(loc), rule, langid));
                        if (!met) {
                            break;
                        }
                    }

                    //action
                    if (met) {
                        //rule matched, operate on current entity
                        String procstring = applyAttributeRules(al, i, rule);
                        // combine is the distance from i to the token at the rule's combine
                        // offset, after any EOL step, and may be negative; attributes were applied
                        // just before, so their offsets were measured on the unmerged tokens.
                        int combine = findTokenFromOffset(al, i, rule, rule.getCombine()) - i;

                        if (combine >= 0) {
                            // Merges from the right end inward: with combine 2, tokens i+1 and i+2
                            // are combined and i+2 removed, then i and i+1, leaving one token at
                            // i; combine 0 merges nothing.
                            for (int j = combine; j > 0; j--) {
                                CombineTokens.combineTokens(true, al.get(i + j - 1), al.get(i + j));
                                al.remove(i + j);
                            }
                        } else {
                            //Combine -1 must remain at last position
                            for (int j = combine; j < 0; j++) {
                                // Always merges the token at i+combine with the one after it,
                                // which shifts left on each removal; with combine -2 the tokens at
                                // i-2, i-1 and i end as one token at i-2, and i then moves there.
                                CombineTokens.combineTokens(true, al.get(i + combine), al.get(i + combine + 1));
                                al.remove(i + combine + 1);
                            }
                            i += combine;
                        }

                        //Set to be a person if necessary
                        boolean personrule = false;
                        // The person step runs only when castTo contains SV 0.
                        if (rule.getCastTo() != null) {
                            for (int ksv : rule.getCastTo()) {
                                if (ksv == 0) {
                                    personrule = true;
                                }
                            }
                        }
                    /*
                    If both given_name and sur_name are set, norm becomes their concatenation;
                    otherwise an unset norm takes whichever of the two is present
                     */
                        if (personrule) {
                            // For given_name X and sur_name Y the norm becomes X Y, replacing any
                            // norm already set.
                            if (al.get(i).atts[TokenDefs.attnamestoindex.get("given_name")] != null) {
                                if (al.get(i).atts[TokenDefs.attnamestoindex.get("sur_name")] != null) {
                                    String norm = al.get(i).atts[TokenDefs.attnamestoindex.get("given_name")] + " " + al.get(i).atts[TokenDefs.attnamestoindex.get("sur_name")];
                                    al.get(i).norm = norm;
                                } else {
                                    if (al.get(i).norm == null) {
                                        String norm = al.get(i).atts[TokenDefs.attnamestoindex.get("given_name")];
                                        al.get(i).norm = norm;
                                    }
                                }
                            } else {
                                if ((al.get(i).norm == null) && (al.get(i).atts[TokenDefs.attnamestoindex.get("sur_name")] != null)) {
                                    String norm = al.get(i).atts[TokenDefs.attnamestoindex.get("sur_name")];
                                    al.get(i).norm = norm;
                                }
                            }
                        }

                        // SV changes run after the merge so they act on the combined token;
                        // applySVRules appends its GR marker before the GRatt marker is added
                        // below, giving procs such as GR7:GRatt7: for rule 7.
                        applySVRules(al.get(i), rule);

                        if (procstring != null) {
                            al.get(i).procs += procstring;
                        }
                        // After a backward merge i points at the merged token, so stepping back
                        // one lets the loop's increment test this same rule on that token again.
                        if (combine < 0) {
                            --i;
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception ends this rule's pass over the tokens, keeps the changes it already
                // made, and moves on to the next rule.
                Logger.getLogger(RunRules.class.getName()).log(Level.SEVERE, "Error caught executing rule: {0}",
                        rule.getID());
            }
        }
    }

    /**
     * Returns the list index at offs from base, or a negative value when there is none; without
     * ignoreEOL this is base+offs checked against both ends of the list.
     */
    private int findTokenFromOffset(ArrayList<TheToken> al, int base, Rule rule, int offs) {

        if (!rule.isIgnoreEOL()) {
            int position = base + offs;
            if (position < 0 || position >= al.size()) {
                return -1;
            } else {
                return position;
            }
        } else {
            //token type 5 is an end of line
            if (offs == 0 && al.get(base).tokentype == 5) {
                return base;
            }
            // The forward scan covers base through base+offs; at the first type-5 token found the
            // target moves one further, so at most one such token is stepped over: base 3, offs 2
            // with a type-5 token at 4 gives 6, or -1 if the list holds fewer than 7 tokens.
            if (offs > 0) {
                for (int i = 0; i <= offs && base + i < al.size(); i++) {
                    if (al.get(base + i).tokentype == 5) {
                        offs++;
                        break;
                    }
                }
                int position = base + offs;
                if (position >= al.size()) {
                    return -1;
                } else {
                    return position;
                }
            } else {
                //offs < 0
                for (int i = -1; i >= offs && base + i >= 0; i--) {
                    if (al.get(base + i).tokentype == 5) {
                        offs--;     //move one more in this direction
                        break;
                    }
                }
                int position = base + offs;
                return position;
            }
        }
    }

    /*
    Sets each attribute from the token at the rule's offset, or from the rule's value when there is no offset.
    Returns the proc marker for the rule.
     */
    private String applyAttributeRules(ArrayList<TheToken> al, int j, Rule rule) {

        if (rule.getAttributeRules() == null) {
            return null;
        }
        TheToken t = al.get(j);
        for (AttributeRule ar : rule.getAttributeRules()) {

            // Attribute names map to slots in t.atts; offset -999 marks an attribute that takes
            // the rule's fixed value instead of a source token.
            int n = TokenDefs.attnamestoindex.get(ar.attributename);
            //For each attribute that is to be changed
            if (ar.tokenoffset != -999) {
                int k = findTokenFromOffset(al, j, rule, ar.tokenoffset);
                // When the source token is out of reach the slot keeps its value, though the norm
                // copy and empty-to-null steps below still run.
                if (k >= 0) {
                    TheToken aTok = al.get(k);
                    if (ar.useattribute) {
                        int ix = TokenDefs.attnamestoindex.get(ar.attributepick);
                        t.atts[n] = aTok.atts[ix];
                    } else {
                        // A token's gloss wins over its surface text; with append set, values join
                        // with one space, so appending b to a gives a b.
                        String value = (aTok.gloss != null) ? aTok.gloss : aTok.token;
                        if (ar.append) {
                            t.atts[n] = t.atts[n] == null ? value : t.atts[n].concat(" " + value);
                        } else {
                            t.atts[n] = value;
                        }
                    }
                }

                if (ar.attributename.equals("norm")) {
                    t.norm = t.atts[n];
                    if (t.norm != null) {
                        // Each line break becomes a space and a space before it is absorbed; the
                        // repeated replace handles runs, as a \n\nb becomes a \nb after the first
                        // pass and a b after the second.
                        t.norm = t.norm.replace(" \n", " ");
                        t.norm = t.norm.replace(" \n", " ");
                        t.norm = t.norm.replace("\n", " ");
                    }
                }
                if (t.atts[n] != null && t.atts[n].isEmpty()) {
                    t.atts[n] = null;    //don't want empty atts
                }
            } else {
                //offset is -999 may not have a value in xml
                t.atts[n] = ar.attributevalue;
                if (t.atts[n] != null && t.atts[n].isEmpty()) {
                    t.atts[n] = null;    //don't want empty atts
                }
            }
        }

        // The marker is returned even if no source token was found and no slot changed.
        return "GRatt" + rule.getID() + ":";

    }

    /**
     * Applies the rule's SV removals, then its casts, then clears SV 36 and rewrites fixed
     * attributes, keeping isAnEntity and the norm in step with the SVs; casts come after removals,
     * so an SV named in both ends up set.
     */
    private void applySVRules(TheToken t, Rule rule) {

        if (rule.isNolongerALL()) {
            // nolongerALL wipes every SV, keeps only SV 42 and marks the token as not an entity;
            // the noLonger list is not read in that case.
            t.sv.clear();
            t.sv.set(42);
            t.sv.set(36, false);
            t.isAnEntity = false;
        } else if (rule.getNoLonger() != null) {
            for (Integer sv : rule.getNoLonger()) {
                t.sv.set(sv, false);
                // Dropping an entity-type SV clears isAnEntity, which Entity.isEntity turns back
                // on when the remaining SVs still qualify.
                if (TokenDefs.isEntity(sv)) {
                    t.isAnEntity = false;
                    if (Entity.isEntity(t)) {
                        t.isAnEntity = true;
                    }
                }
                //If no longer has a value in it & is not an entity
                if (t.norm != null && !t.isAnEntity) {
                    String ttext = t.base != null ? t.base : t.token;
                    LangVector lv = llu.lookUpA(ttext, t.languageID);
                    if (lv != null) {
                        String n = lv.getNorm(sv);
                        for (int j = 0; j < t.sv.length(); j++) {
                            if (j != sv) {
                                if (t.sv.get(j)) {
                                    n = lv.getNorm(Integer.valueOf(j));
                                    if (n != null) {
                                        n = n.replace(" \n", " ");
                                        n = n.replace(" \n", " ");
                                        n = n.replace("\n", " ");
                                        t.norm = n;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This can only turn isAnEntity on.
            if (Entity.isEntity(t)) {
                t.isAnEntity = true;
            }
        }

        if (rule.getCastTo() != null) {
            for (Integer sv : rule.getCastTo()) {
                // Each cast SV is set before its norm lookup, so the SV check below always passes;
                // the first cast that yields a norm keeps it, since later casts only fill a null
                // norm.
                t.sv.set(sv, true);
                if (t.norm == null) {
                    String ttext = t.base != null ? t.base : t.token;
                    LangVector lv = llu.lookUpA(ttext, t.languageID);
                    if (lv != null) {
                        if (t.sv.get(sv)) {
                            String n = lv.getNorm(sv);
                            if (n != null) {
                                n = n.replace(" \n", " ");
                                n = n.replace(" \n", " ");
                                n = n.replace("\n", " ");
                                t.norm = n;
                            }
                        }
                        // When the SV-specific norm is null, the vector's general norm is used.
                        String norm = (t.norm == null) ? lv.getNorm() : null;
                        if (norm != null) {
                            norm = norm.replace(" \n", " ");
                            norm = norm.replace(" \n", " ");
                            norm = norm.replace("\n", " ");
                            t.norm = norm;
                        }
                    }
                }
                if (TokenDefs.isEntity(sv)) {
                    t.isAnEntity = true;
                }
            }
        }
        // SV 36 is cleared after every match unless this rule casts to it.
        if (rule.getCastTo() == null || !rule.getCastTo().contains(36)) {
            t.sv.set(36, false);    //add removal of WS from unresolved
        }

        if (rule.getAttributeRules() != null) {
            for (AttributeRule ar : rule.getAttributeRules()) {
                /*attributes without an offset token that do not copy another attribute
                 *are set to the rule's value here
                 */
                int n = TokenDefs.attnamestoindex.get(ar.attributename);
                // Fixed attributes are written again after the SV and norm changes, so they
                // override values set earlier in this match.
                if (!ar.useattribute && (ar.tokenoffset == -999)) {
                    t.atts[n] = ar.attributevalue;
                    if (t.atts[n] != null && t.atts[n].isEmpty()) {
                        t.atts[n] = null;     //don't want empty atts
                    }
                }
            }
        }
        t.procs += "GR" + rule.getID() + ":";
    }

}
