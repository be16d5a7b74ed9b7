/*
 * Applies every loaded multi-token regex rule to a character buffer and rewrites the token list in
 * place. For each rule and each match, multiTokenProcess finds the tokens whose character spans
 * hold the first and last matched characters. It merges them into the first of those tokens and
 * removes the rest, then setTo and setTo2 update that token's flags, type bits and attributes.
 * setTo runs before the merge because its token offsets index the unmerged list. multiTokenCheck
 * is a separate whole-string test used to check a rule's examples.
 */
package com.rallavo.EntityExtraction.REGEXrules.multitoken;

import com.rallavo.EntityExtraction.Entity;
import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.Tokenizing.CombineTokens;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentifyMultiTokens {

    /**
     * Token offsets are compared with buffer indexes plus bias, so bias maps match positions onto
     * the token list; the list must be in increasing offset order because a single forward scan
     * serves all matches of one rule.
     */
    public void multiTokenProcess(CharBuffer cbuf, ArrayList<TheToken> al, int bias) {
        /*
         * Process rules for matching 1 or more tokens in order to set token
         * values
         */
        TheToken tt, nt;
        int lowoffset, highoffset, numtokens;

        // A Matcher over a CharBuffer reads from the buffer's position to its limit and reports
        // indexes relative to that position, so resetting to 0 keeps match indexes aligned with
        // bias.
        cbuf.position(0);
        //process MULTITOKEN rules
        for (ListIterator<MultiTokenRule> rules = MultiTokenRuleset.getRules().listIterator(); rules.hasNext();) {
            MultiTokenRule rule = rules.next();

            Pattern pattern = rule.getPattern();
            // The token iterator below is created once per rule, not once per match: matches
            // arrive left to right, so each search for covering tokens resumes where the previous
            // match stopped.
            Matcher matcher = pattern.matcher(cbuf);

            //for each match in text
            for (ListIterator<TheToken> it = al.listIterator();  matcher.find();) {
                lowoffset = matcher.start() + bias;
                highoffset = matcher.end() + bias;
                // With a named group, only that group's span selects the tokens, so context
                // matched by the rest of the regex is not merged.
                if (rule.getGroupname() != null) {
                    lowoffset = matcher.start(rule.getGroupname()) + bias;
                    highoffset = matcher.end(rule.getGroupname()) + bias;
                }

                int combineend = -1;
                int combinestart = -1;
                //find the first and last tokens covered by the match
                while (it.hasNext()) {

                    TheToken token = it.next();

                    // Example: tokens New [0,3), York [4,8) and City [9,13) with a match over 0..8
                    // and bias 0 give combinestart 0, because 0 falls inside New, and combineend
                    // 1, because 8 is the end of York; City starts at 9, which is at or past 8, so
                    // the loop steps back over it and stops.
                    if (token.offset <= lowoffset && token.offend > lowoffset) {
                        combinestart = it.previousIndex();
                    }
                    if (token.offset < highoffset && token.offend >= highoffset) {
                        combineend = it.previousIndex();
                    }

                    // Stepping back leaves this token unread so that the next match's scan can
                    // still start from it.
                    if (token.offset >= highoffset) {
                        it.previous();
                        break;
                    }

                }

                // If either end of the match falls outside every token, for example on the space
                // between two tokens, its index stays -1 and the match is ignored; numtokens
                // counts the tokens merged into the first one, 1 in the example above.
                numtokens = combineend - combinestart;
                if (combinestart >= 0 && combineend >= 0 && numtokens >= 0) {
                    //re set iterator
                    for (; it.previousIndex() >= combinestart;) {
                        // The scan has already gone past combineend, so walk back until next()
                        // returns the first covered token.
                        it.previous();
                    }

                    tt = it.next();
                    // A start token with bit 32 of sv set is left unchanged, and the iterator
                    // stays just after it.
                    if (numtokens >= 0 && !tt.sv.get(32)) {

                        // Attributes copied from neighbouring tokens are read here, while those
                        // tokens are still at their original indexes.
                        this.setTo(al, combinestart, rule);
                        if (numtokens >= 1) {
                            // Each pass takes the next original token, hands it to
                            // CombineTokens.combineTokens together with tt and deletes it through
                            // the iterator, so the list shrinks by combineend - combinestart and
                            // later indexes shift down.
                            for (int ii = combinestart; ii < combineend; ii++) {
                                nt = it.next();
                                //make tt and nt a single token
                                CombineTokens.combineTokens(true, tt, nt);
                                //remove token
                                it.remove();
                            }
                        }
                        // setTo2 may read named groups from the matcher, so it has to run before
                        // the next find() moves to another match.
                        this.setTo2(tt, rule, matcher);
                        tt.sv.set(36, false);
                        tt.sv.set(42, true);

                    }
                }
            }
        }
    }

    /**
     * Only the start token at index is changed; tokenoffset values are relative to it, and
     * attribute rules holding -999 are left for setTo2.
     */
    private void setTo(ArrayList<TheToken> al, int index, MultiTokenRule rule) {
        //set attribute values
        if (rule.attlist != null) {
            TheToken t = al.get(index);
            int n;
            // nolongerALL wipes every flag of the token and leaves only bit 42 set, before any
            // attribute is copied.
            if (rule.isNolongerALL()) {
                t.sv.clear();
                t.sv.set(42);
                t.sv.set(36, false);
                t.isAnEntity = false;

            }
            for (AttributeRule ar : rule.attlist) {
                // get offset of token -999 means default 
                n = TokenDefs.attnamestoindex.get(ar.attributename);
                if (ar.tokenoffset != -999) {
                    // The offset is relative to the start token; a k outside the list is skipped.
                    int k = index + ar.tokenoffset;
                    if (k < 0 || k >= al.size()) {
                        continue;
                    }
                    // Appending joins the new token text to the value already held with a space;
                    // e.g. offset 0 giving New, then an appended offset 1 giving York, yields New
                    // York.
                    if (!ar.append) {
                        t.atts[n] = al.get(k).token;
                    } else {
                        t.atts[n] = t.atts[n].concat(" " + al.get(k).token);
                    }
                }

            }
            t.procs += "MTatt" + rule.ID + ":";
        }

    }

    /**
     * Removals listed in nolonger are applied before the types in castto are added, so a type
     * listed in both ends up set.
     */
    private void setTo2(TheToken t, MultiTokenRule rule, Matcher matcher) {

        if (rule.getNolonger() != null) {
            // clear the token types the rule removes
            for (int n = 0; n < TokenDefs.NUMTOKENTYPES; n++) {
                if (rule.getNolonger()[n] == true) {
                    t.sv.set(n, false);
                    if (TokenDefs.isEntity(n)) {
                        t.isAnEntity = false;
                    }
                }
            }
            //check if still an entity
            if (Entity.isEntity(t)) {
                // Clearing one entity type may leave another entity type in place, so the flag is
                // set again when Entity.isEntity still holds.
                t.isAnEntity = true;
            }
        }

        for (int n = 0; n < TokenDefs.NUMTOKENTYPES; n++) {
            if (rule.castto[n]) {
                t.sv.set(n, true);
                if (TokenDefs.isEntity(n)) {
                    t.isAnEntity = true;
                }
            }
        }
        //set attribute values
        if (rule.attlist != null) {
            int n;

            for (AttributeRule ar : rule.attlist) {
                n = TokenDefs.attnamestoindex.get(ar.attributename);
                // The fixed value comes from the rule file; when a usegroup name is given, the
                // text of that group in the current match replaces it.
                if (ar.tokenoffset == -999) {
                    // get value from rule xml file
                    t.atts[n] = ar.attributevalue;
                    // retrieve group from regex matcher
                    if (ar.groupname != null) {
                        t.atts[n] = matcher.group(ar.groupname);
                    }
                }

            }
        }
        t.procs += "MT" + rule.ID + ":";

    }

    /**
     * Compiles the pattern afresh with the rule's flags and requires the whole string to match, so
     * an example with extra words around the phrase fails; e.g. the pattern New York fails on in
     * New York.
     */
    public boolean multiTokenCheck(String tokenstring, MultiTokenRule rule) {
        Pattern pattern = Pattern.compile(rule.regexpattern, rule.flags);
        if (pattern.matcher(tokenstring).matches()) {
            return true;
        } else {
            return false;
        }

    }
}
