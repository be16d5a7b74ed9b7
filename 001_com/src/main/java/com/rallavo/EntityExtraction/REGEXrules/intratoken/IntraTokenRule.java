/*
 * Holds one regex rule for single tokens: the pattern text and its regex flags, the token-type
 * bits to set (castto) or clear (nolonger) on a match, and attribute rules to copy into the token.
 * The SAX parser fills it through setters and package fields, and IntratokenRuleset keeps the
 * loaded rules. IdentifyTokens matches each token's raw text against getPattern and applies the
 * arrays and attribute list. Equality rests on the rewritten regex text alone, and loading uses
 * that to drop duplicate rules.
 */
package com.rallavo.EntityExtraction.REGEXrules.intratoken;

import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * IntraTokenRule Object includes Regular Expression with supporting data. For use with intraTokenRules package
 */
public class IntraTokenRule {

    /**
     * The parser sets this to the count of multi-token rules plus intratoken rules already parsed,
     * so it stays -1 on rules built any other way.
     */
    public int sequence = -1; // for ordering combo and intratoken rules
    private String description = "";
    private String regexpattern = "";
    /**
     * Compiled lazily by getPattern and then kept, so changing the regex or flags after the first
     * call no longer affects matching.
     */
    private Pattern pattern;
    /**
     * The regex exactly as given, before a leading \b is rewritten.
     */
    public String regexpatternraw = "";
    public int flags = Pattern.CASE_INSENSITIVE;//2
    /**
     * Indexed by token type, and each true entry is set on a matching token. When neither entry 43
     * nor 44 is true, IdentifyTokens also clears bit 36 and sets bit 42 on the token.
     */
    public boolean[] castto = new boolean[TokenDefs.NUMTOKENTYPES]; // sets token
    public String comment = "Description of what a rule's regex should capture";
    public ArrayList<String> examples = new ArrayList<>();
    public int weight = 0;
    public String file = "";
    public String ID = "notset";
    public String groupname;
    /**
     * Token types to clear on a match; null skips the clearing step entirely.
     */
    boolean[] nolonger = null;
    /**
     * When true, a match first wipes every token-type bit, leaves only bit 42 set and marks the
     * token as no entity, before castto is applied.
     */
    private boolean nolongerALL = false;
    /**
     * Attribute rules for a matching token; null means no attributes are written.
     */
    ArrayList<AttributeRule> attlist = null;

    IntraTokenRule(final String id) {
        this.ID = id;
    }

    IntraTokenRule() {
    }

    public void setID(final String id) {
        this.ID = id;
    }

    public String getID() {
        return ID;
    }

    public void setFile(final String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setExamples(final ArrayList<String> examples) {
        this.examples.addAll(examples);
    }

    public void setExample(final String example) {
        this.examples.add(example);
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }

    public String getComment() {
        return comment;
    }

    public ArrayList<String> getExamples() {
        return examples;
    }

    public int getWeight() {
        return weight;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }

    public String getRegexpattern() {
        return regexpattern;
    }

    public void setRegexpattern(final String regexpattern) {
        this.regexpatternraw = regexpattern;
        this.regexpattern = regexpattern;
        
        // A leading \b becomes "start of input or preceded by whitespace", so only whitespace
        // counts as a separator, not punctuation. For example "\bfoo" turns into "(^|(?<=\s))foo".
        if (regexpattern.startsWith("\\b")) {
            this.regexpattern = "(^|(?<=\\s))" + regexpattern.substring(2);
        }
    }

    public boolean[] getSemanticvector() {
        return castto;
    }

    public void setSemanticvector(final boolean[] semanticvector) {
        this.castto = semanticvector;
    }

    public void printRule() {
        System.out.println("ID=" + ID);
        System.out.println("file=" + file);
        System.out.println("regexpattern=" + regexpattern);
        System.out.println("flags=" + flags);
        System.out.println("semanticvector:");
        for (int i = 0; i < castto.length; i++) {
            if (castto[i]) {
                System.out.println("\tsemanticvector[" + i + "]=true");
            }
        }
        System.out.println("comment=" + comment);
        System.out.println("examples:");
        for (final String example : examples) {
            System.out.println("\texample:" + example);
        }

        System.out.println("weight=" + weight);
        System.out.println("\n");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof IntraTokenRule) {
            final IntraTokenRule itr = (IntraTokenRule) obj;
            // Two rules with the same rewritten regex compare equal even when their flags, ID or
            // type bits differ.
            return this.regexpattern.equals(itr.getRegexpattern());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 73 * hash + (this.regexpattern != null ? this.regexpattern.hashCode() : 0);
        return hash;
    }

    void setOrder(final int i) {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(final String groupname) {
        this.groupname = groupname;
    }

    /**
     * Compile and return pattern, store if needed
     * 
     * @return
     */
    public Pattern getPattern() {
        if (pattern == null) {
            // The ^ and $ anchors mean even find() in IdentifyTokens succeeds only when the whole
            // raw token matches.
            this.pattern = Pattern.compile("^" + this.regexpattern + "$", flags);
        }
        return this.pattern;
    }

    public boolean[] getNolonger() {
        return nolonger;
    }

    public void setNolonger(final boolean[] nolonger) {
        this.nolonger = nolonger;
    }

    public boolean isNolongerALL() {
        return nolongerALL;
    }

    public void setNolongerALL(final boolean nolongerALL) {
        this.nolongerALL = nolongerALL;
    }
}
