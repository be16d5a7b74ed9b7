/*
 * Tests one token against a rule: first the rule's language set and word order, then required and
 * forbidden SV indices and literal texts kept in four lists that stay null until something is
 * added. Builders fill a list one value at a time, or replace it from a boolean array where each
 * true slot adds its index. match returns false at the first failing check and true when every
 * check passes.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.Tokenizing.TheToken;
import com.welnero.rli.LanguageID;
import com.welnero.rli.WordOrder;

import java.util.ArrayList;
import java.util.HashSet;

public class RuleTokenConditionTest extends RuleTokenCondition {

    ArrayList<Integer> reqSV;   //require SVs
    ArrayList<Integer> reqNotSV;    //must not have these SVs
    ArrayList<String> reqLiteral;   //require literals
    ArrayList<String> reqNotLiteral;    //must not equal these literals


    public RuleTokenConditionTest() {
        super();
    }

    public void addRequiredSV(int n) {
        if (reqSV == null) {
            reqSV = new ArrayList<>();
        }
        reqSV.add(n);
    }

    public void addRequiredNotSV(int n) {
        if (reqNotSV == null) {
            reqNotSV = new ArrayList<>();
        }
        reqNotSV.add(n);
    }

    /**
     * Replaces the list instead of adding to it; a null array, or one with no true slot, leaves
     * reqSV null so no SV is required, and {false,true,true} gives [1,2].
     */
    public void setRequiredSV(boolean[] isSV) {//input parm is boolean array
        reqSV = null;
        if (isSV != null) {
            reqSV = new ArrayList<>();
            for (int n = 0; n < isSV.length; n++) {
                if (isSV[n]) {
                    reqSV.add(n);
                }
            }
            if (reqSV.isEmpty()) {
                reqSV = null;
            }
        }
    }

    public void setRequiredNotSV(boolean[] isNotSV) {
        reqNotSV = null;
        if (isNotSV != null) {
            reqNotSV = new ArrayList<>();
            for (int n = 0; n < isNotSV.length; n++) {
                if (isNotSV[n]) {
                    reqNotSV.add(n);
                }
            }
            if (reqNotSV.isEmpty()) {
                reqNotSV = null;
            }
        }
    }

    public void addRequiredLiteral(String lit) {
        if (reqLiteral == null) {
            reqLiteral = new ArrayList<>();
        }
        reqLiteral.add(lit);
    }

    public void addRequiredNotLiteral(String lit) {
        if (reqNotLiteral == null) {
            reqNotLiteral = new ArrayList<>();
        }
        reqNotLiteral.add(lit);
    }

    @Override
    public boolean match(TheToken token, Rule rule, int langid) {

        // The token passes this step if the rule's languages hold its own language id, the
        // caller's langid, or any id in token.langIDs; a null language set accepts every language.
        if (rule.getLangs() != null) {//check langid for this token in the list of acceptable langs
            HashSet<Integer> langs = rule.getLangs();
            if (!langs.contains(token.languageID) && !langs.contains(langid)) {
                //look to see it this is translation of a match
                boolean langmatch = false;
                for (Integer lid : token.langIDs) {
                    if (rule.getLangs().contains(lid)) {
                        langmatch = true;
                        break;
                    }
                }

                if (!langmatch) {
                    return false;     //there is no language match
                }
            }
        }

        if (rule.getWo() != null) {//wordorder check
            // The rule's word order is compared by identity with the one looked up from the
            // token's language name; a null rule word order skips the check.
            if (rule.getWo() != WordOrder.wordOrderByLanguage.get(LanguageID.getLangName(token.languageID))) {
                return false;
            }
        }

        // matchSV and matchLit each hold three states: 0 means nothing is required, 1 means values
        // are required but none has matched yet, 2 means one listed value matched.
        int matchSV = 0;
        if (reqSV != null && !reqSV.isEmpty()) {
            matchSV = 1;
            for (Integer sv : reqSV) {
                if (token.sv.get(sv)) {
                    ++matchSV; //only 1 needs to match!!!
                    break;
                }
            }
        }

        int matchLit = 0;
        if (reqLiteral != null && !reqLiteral.isEmpty()) {
            matchLit = 1;
            for (String literal : reqLiteral) {
                // This match is case-sensitive, while the forbidden-literal check below ignores
                // case.
                if (token.token.equals(literal)) {//only 1 literal needs to match
                    ++matchLit;
                    break;
                }
            }
        }
        // The token is rejected only when some group is required and no required group has a hit,
        // so with both groups required a hit in either is enough: matchSV 2 with matchLit 1
        // passes, 1 with 1 fails.
        if ((matchSV == 1 && matchLit == 1) || (matchSV == 0 && matchLit == 1) || (matchSV == 1 && matchLit == 0)) //required SVs or literals present but none matched
        {
            return false;
        }

        // Forbidden SVs and literals are checked only after the positive checks pass, and any
        // single hit rejects the token.
        if (reqNotSV != null) {

            for (Integer sv : reqNotSV) {
                if (token.sv.get(sv)) {
                    return false;
                }
            }
        }

        if (reqNotLiteral != null) {

            for (String isnotliteral : reqNotLiteral) {
                if (token.token.equalsIgnoreCase(isnotliteral)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean hasEOL() {
        // True when SV index 38 is in either the required or the forbidden list.
        return (reqSV != null && reqSV.contains(38))
                || (reqNotSV != null && reqNotSV.contains(38));
    }

}
