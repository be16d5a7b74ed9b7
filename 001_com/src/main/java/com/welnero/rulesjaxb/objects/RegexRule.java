/*
 * JAXB-bound regular expression rule with an ID, an optional disabled attribute, flag and language
 * lists, a RegexResult and example strings, plus a check that the expression compiles and fully
 * matches each example. validateExamples turns the flag list into java.util.regex bits, rewrites a
 * leading word boundary, compiles, then tries each example in turn. It returns null when all pass
 * and otherwise a message for the first problem. List getters create their lists on first access,
 * while regex, result and comment stay null until set.
 */
package com.welnero.rulesjaxb.objects;

import com.welnero.lxobjects.GenericSVAdapter;
import com.welnero.lxobjects.SV;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlType(propOrder = {"ID", "description", "regex", "flags", "langconstraint", "result",  "comment", "example"})
public class RegexRule {

    @XmlAttribute
    private String ID;
    // Boxed so that a rule that is not disabled stores null and the attribute is left out of the
    // written XML.
    @XmlAttribute(required = false)
    private Boolean disabled;
    // The initializer means a rule read without a description yields an empty string rather than
    // null.
    private String description = "";
    private String regex;
    @XmlElementWrapper(name = "flags")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private List<SV> flags;
    @XmlElementWrapper(name = "langconstraint")
    @XmlAnyElement
    @XmlJavaTypeAdapter(GenericSVAdapter.class)
    private ArrayList<String> langconstraint;
    private RegexResult result;
    private String comment;
    @XmlElement
    private ArrayList<String> example;

    /**
     * @return the ID
     */
    public String getID() {
        return ID;
    }

    /**
     * @param rulenumber the ID to set
     */
    public void setID(String rulenumber) {
        this.ID = rulenumber;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the result
     */
    public RegexResult getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(RegexResult result) {
        this.result = result;
    }

    /**
     * @return the langconstraint
     */
    public ArrayList<String> getLangconstraint() {
        if (langconstraint == null) {
            langconstraint = new ArrayList<>();
        }
        return langconstraint;
    }

    /**
     * @param langconstraint the langconstraint to set
     */
    public void setLangconstraint(ArrayList<String> langconstraint) {
        this.langconstraint = langconstraint;
    }

    /**
     * @return the regex
     */
    public String getRegex() {
        return regex;
    }

    /**
     * @param regex the regex to set
     */
    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * @return the flags
     */
    public List<SV> getFlags() {
        if (flags == null) {
            flags = new ArrayList<>();
        }
        return flags;
    }

    /**
     * @param flags the flags to set
     */
    public void setFlags(List<SV> flags) {
        this.flags = flags;
    }

    /**
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @param comment the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    // An absent attribute counts as enabled: null and FALSE both give false.
    public boolean isDisabled() {
        return disabled != null && disabled;
    }

    public void setDisabled(boolean disabled) {
        // Stores null rather than FALSE, so clearing the flag removes the attribute instead of
        // writing it as false.
        this.disabled = disabled ? Boolean.TRUE : null;
    }

    public String validateExamples() {
        // Checked before the flags are read, so an empty regex returns at once without logging any
        // unknown flag.
        if (regex == null ||
                regex.length() < 1) {
            return "Empty regular expression";
        }
        // Flags are folded in list order, so a later entry can undo an earlier one:
        // case_insensitive then multiline gives 2 | 8 = 10, while case_insensitive followed by
        // case_sensitive ends at 0.
        int flagbits = 0;
        if (flags != null) {
            for (SV sv : flags) {
                switch (sv.getVector()) {
                    case "unix_lines":
                        flagbits = flagbits | Pattern.UNIX_LINES;
                        break;
                    case "case_insensitive":
                        flagbits = flagbits | Pattern.CASE_INSENSITIVE;
                        break;
                    // case_sensitive clears the case-insensitive bit; matching is case-sensitive by default.
                    case "case_sensitive":
                        flagbits = flagbits & ~Pattern.CASE_INSENSITIVE;
                        break;
                    case "comments":
                        flagbits = flagbits | Pattern.COMMENTS;
                        break;
                    case "multiline":
                        flagbits = flagbits | Pattern.MULTILINE;
                        break;
                    case "literal":
                        flagbits = flagbits | Pattern.LITERAL;
                        break;
                    case "dotall":
                        flagbits = flagbits | Pattern.DOTALL;
                        break;
                    case "unicode_case":
                        flagbits = flagbits | Pattern.UNICODE_CASE;
                        break;
                    case "canon_eq":
                        flagbits = flagbits | Pattern.CANON_EQ;
                        break;
                    default:
                        // An unknown name is logged and otherwise ignored, so compilation goes
                        // ahead with the flags that were recognised.
                        Logger.getLogger(RegexRule.class.getName()).log(Level.SEVERE, "Unknown rule flag encountered: {0}", sv.getVector());
                        
                }
            }

        }
        Pattern pat;
        try {
            String expr = regex;
            //Replace a leading word boundary with start of input or a preceding whitespace
            if (expr.startsWith("\\b")) {
                // Example: \bcat becomes (^|(?<=\s))cat, so a match must begin at the start of
                // input or right after whitespace; only a leading \b is rewritten, and any later
                // one keeps its usual meaning.
                expr = "(^|(?<=\\s))" + expr.substring(2);
            }
            pat = Pattern.compile(expr, flagbits);
        } catch (PatternSyntaxException ex) {
            // Compile errors, including any caused by the rewrite, come back as a message instead
            // of an exception.
            return "Invalid regular expression: " + ex.getMessage();
        }
        if (example != null) {
            for (String ex : example) {
                Matcher m = pat.matcher(ex);
                // matches() requires the whole example to match, not a substring, so the pattern
                // cat rejects the example 'a cat'; the first failing example ends the check.
                if (!m.matches()) {
                    return "Regular expression does not match example '" + ex + "'";
                }
            }
        }

        // Null means the expression compiled and every example matched, which also holds when
        // there are no examples.
        return null;
    }

}
