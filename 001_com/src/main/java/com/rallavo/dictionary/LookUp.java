package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;

/**
 * Resolves a word against the user dictionary and then the core dictionary, falling back to simple
 * English suffix stripping. Stemmed hits return a copy with base set, so the stored vectors are
 * never changed.
 */
public class LookUp {

    /**
     * SV indexes resolved by name once, when the class loads.
     */
    public static int SVgiven_name = TokenDefs.getSVIndex("given_name");
    public static int SVsur_name = TokenDefs.getSVIndex("sur_name");

    /**
     * This method simply looks up a word in the hasmap
     *
     * If not found then run the stemming calls and
     * try those...
     *
     * connections, being, carefully
     *
     * @param s - a String representation of a word
     * @return LangVector with SVs filled in or null if
     * not found.  Check for base to see if its null
     * if it is a stemmed word... this will be modified in 
     * the returned object
     */
    public LangVector lookUp(String s) {
        LangVector svtb;

        // If this is found, just return... otherwise, keep goind.
        if ((svtb = lookUpHash(s)) != null) {
            return svtb;
        }

        String base;
        // Otherwise, try stemming the plural
        if ((base = stemmingPlurals(s)) != null) {
            // See if the base stemmed primary is available
            if ((svtb = lookUpHash(base)) != null) {
                // make copy of langvector and fix it up
                LangVector svtbx = new LangVector(svtb);
                svtbx.base = base;
                // A plural form is not treated as a personal name.
                svtbx.removeSV(SVsur_name); // This is coming out surname/givenname
                svtbx.removeSV(SVgiven_name);  //so that addresses work.
                // SV 18 blocks setting SV 17 on the plural copy; the meaning of these indexes is
                // defined in TokenDefs.
                if (!(svtb.isA(18))) {
                    svtbx.setSV(17);
                }
                // return this
                return svtbx;
            }
        }

        // If not found yet, try stripping ED
        if ((base = stemmingPastTense(s)) != null) {
            // try looking up base
            if ((svtb = lookUpHash(base)) != null) {
                if (svtb.isA(18) || svtb.isA(20)) {
                    // make copy of langvector and fix it up
                    LangVector svtbx = new LangVector(svtb);
                    if (svtbx.isA(18)) {
                        svtbx.removeSV(17);
                    }
                    svtbx.base = base;
                    // return this
                    return svtbx;
                }
            }
            LangVector svtbx;

            // A past-tense form that needs an "e" added back, as in "baked" giving "bake"; only
            // accepted if the base has SV 18.
            if ((svtbx = checkVerbForm(base, "e")) != null) {
                return svtbx;
            }
        }
        // If not found yet, try stripping ING
        if ((base = stemmingING(s)) != null) {
            LangVector svtbx;
            // try the bare base first, then with "e" and "ie" added
            if ((svtbx = checkVerbForm(base, null)) != null) {
                return svtbx;
            }
            // the base as written, keeping a doubled final letter, as in "falling"
            if ((svtbx = checkVerbForm(trimEnd(s, 3), null)) != null) {
                return svtbx;
            }
            if ((svtbx = checkVerbForm(base, "e")) != null) {
                return svtbx;
            }
            if (base.endsWith("y") && (svtbx = checkVerbForm(trimEnd(base, 1), "ie")) != null) {
                return svtbx;
            }
        }
        // If not found yet, try stripping LY.
        if ((base = stemmingLY(s)) != null) {
            // try looking up base
            if ((svtb = lookUpHash(base)) != null) {
                // The check is case sensitive, so "July" matches only when capitalised.
                if (svtb.isA(20) && !adverbCheck(s)) {
                    // make copy of langvector and fix it up
                    LangVector svtbx = new LangVector(svtb);
                    svtbx.base = base;
                    svtbx.removeSV(17);
                    svtbx.removeSV(20);
                    svtbx.setSV(19);
                    //return this
                    return svtbx;
                }
            }
        }

        // nothing found anywhere
        return null;
    }

    public String stemmingPlurals(String s) {
        String root = null;
        // Words of two characters or fewer are never stemmed. Example: "churches" gives "church",
        // "boxes" gives "box", "cats" gives "cat".
        if (s.length() > 2) {
            if (s.endsWith("ies")) {
                root = trimEnd(s, 3) + "y";
            } //fishes[fish] foxes[fox] churches[church] wishes[wish] ambushes[ambush] axes[ax] hoaxes
            else if (s.endsWith("es") && (isEndChar(s, 3, "hxz")
                    || ((s.length() > 3) && (s.charAt(s.length() - 4) == 's') && (s.charAt(s.length() - 3) == 's')))) {

                root = trimEnd(s, 2);
            } // probably regular plural
            else if (s.endsWith("s") && isEndChar(s, 2, "abcdefgijklmnoprtuvw") && s.charAt(s.length() - 3) != ' ') {
                root = trimEnd(s, 1);
            }
        }
        return root;
    }

    /**
     * this is only for generic verbs not "be" or something from baseword...
     */
    public String stemmingPastTense(String s) {
        String root = null;
        if (s.endsWith("ed")) {
            root = trimEnd(s, 2);
        }
        return root;
    }

    public String stemmingLY(String s) {
        String root = null;
        if (s.endsWith("ly")) {
            root = trimEnd(s, 2);
        }
        return root;
    }

    public String stemmingING(String s) {
        String root = null;
        if (s.endsWith("ing")) {
            root = trimEnd(s, 3);
            // undo a doubled final consonant, as in "running"
            if ((root.length() > 2)
                    && (root.charAt(root.length() - 2) == root.charAt(root.length() - 1))) {
                root = trimEnd(root, 1);
            }
        }
        return root;
    }

    /**
     * Words ending in "ly" that are not adverbs.
     */
    public boolean adverbCheck(String thetoken) {
        return ((thetoken.equals("July")) || (thetoken.equals("only")) || (thetoken.equals("family")));
    }

    private LangVector checkVerbForm(String base, String ending) {
        LangVector svtbx;
        LangVector svtb;

        if (ending != null) {
            base = base + ending;
        }
        // try looking up base
        svtb = lookUpHash(base);
        if (svtb != null) {
            if (svtb.isA(18)) {
                // make copy of langvector and fix it up
                svtbx = new LangVector(svtb);
                svtbx.removeSV(17);
                svtbx.base = base;
                return svtbx;
            }
        }
        return null;
    }

    public LangVector lookUpUserHash(String sl) {

        // User entries take priority because they are checked before the core map in lookUpHash.
        return DictionaryHashes.userb.get(sl);

    }

    public LangVector lookUpHash(String sl) {

        LangVector svtb = lookUpUserHash(sl);

        if (svtb == null) {
            svtb = DictionaryHashes.rlmb.get(sl);
        }

        return svtb;

    }

    private String trimEnd(String s, int chars) {
        return s.substring(0, s.length() - chars);
    }

    private boolean isEndChar(String s, int offsFromEnd, String chars) {
        return (chars.indexOf(s.charAt(s.length() - offsFromEnd)) >= 0);
    }
}
