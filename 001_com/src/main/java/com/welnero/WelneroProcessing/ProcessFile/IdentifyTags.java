package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentifyTags {

    private static final String thepattern = "<.*?>";
    private static final String email = "([a-zA-Z0-9_\\-\\.]+)@(([a-z0-9-]+(\\.[a-z0-9-]+)*(\\.[a-z]{2,3}))|(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|25[0-5]|2[0-4]\\d))";
    private static final Pattern pattern = Pattern.compile(thepattern, Pattern.CASE_INSENSITIVE);
    private static final Pattern emailpattern = Pattern.compile(email, Pattern.CASE_INSENSITIVE);

    /**
     * Merges each <...> span in cbuf into a single token of type 32/42 and removes the tokens it
     * covers. bias moves buffer positions into token offsets. Spans that look like an email
     * address are left alone.
     */
    public void identifyTags(CharBuffer cbuf, ArrayList<TheToken> al, int bias) {
        cbuf.position(0);
        Matcher m = pattern.matcher(cbuf);
        // The iterator and i are shared across all matches, so each search resumes where the last
        // one stopped. This relies on both the tokens and the matches being in offset order.
        ListIterator it = al.listIterator();
        int i = 0;
        while (m.find()) {
            int lowoffset = m.start() + bias;
            int highoffset = m.end() + bias;
            String thestring = m.group();
            boolean emailb = false;
            //See if this is not an email
            if (thestring.length() > 6) {
                Matcher ematch = emailpattern.matcher(thestring.subSequence(1, thestring.length() - 1));
                if (ematch.matches()) {
                    emailb = true;
                }
            }
            //Get the index of the tokens that need to be combined
            if (!emailb) {
                int combineend = -1;
                int combinestart = -1;
                TheToken tt = null;
                while (it.hasNext()) {
                    TheToken t0 = (TheToken) it.next();
                    if (t0.offset <= lowoffset && t0.offend > lowoffset) {
                        tt = t0;
                        combinestart = i;
                    }
                    //Handle tokens that end completely inside the combinereplace
                    if (t0.offset < highoffset && t0.offend >= highoffset) {
                        combineend = i;
                    }
                    // This stops at the first token past the span and steps back over it, so the
                    // next match begins its scan with that token.
                    if (t0.offset >= highoffset) {
                        it.previous();
                        break;
                    }
                    i++;
                }
                // For example, with the start token at index 3 and the end token at 5, numtokens
                // is 2 and tokens 4 and 5 are removed while 3 is kept.
                int numtokens = combineend - combinestart;
                //Now convert the tokens and delete the existing tags
                if (tt != null) {
                    tt.rawtoken = thestring;
                    tt.token = thestring.toLowerCase();
                    tt.offend = highoffset;
                    if (combinestart >= 0 && combineend >= 0 && numtokens >= 1) {
                        // The iterator stands just after combineend, so each remove() deletes one
                        // token walking backward from combineend.
                        for (int j = 0; j < numtokens; j++) {
                            it.previous();
                            it.remove();
                        }
                    }
                    // All type bits are cleared so that only the tag bits set below remain.
                    for (int j = 0; j < TokenDefs.NUMTOKENTYPES; j++) {
                        tt.sv.set(j, false);
                    }
                    tt.sv.set(32, true);
                    tt.procs = tt.procs + "hcTAGS:";
                    tt.sv.set(36, false);
                    tt.sv.set(42, true);
                }
            }
        }
    }

}
