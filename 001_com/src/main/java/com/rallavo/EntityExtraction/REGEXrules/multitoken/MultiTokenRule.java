/*
 * Holds one multi-token rule as read from a rule file: the regex and its flags, the type bits to
 * add (castto) and to remove (nolonger or nolongerALL), an optional named group that limits the
 * merged span, attribute rules, and examples. The parser fills it through setters, and getPattern
 * compiles regexpattern once and caches the result, so later changes to the pattern or flags do
 * not reach an already compiled rule. Equality and hash code depend only on the rewritten regex,
 * which is how duplicate rules are detected when the ruleset loads.
 */
package com.rallavo.EntityExtraction.REGEXrules.multitoken;

import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MultiTokenRule {
    /**
     * Position of the rule in the parser's list; stays -1 until the rule is added there.
     */
    public int sequence = -1;
    private String description = "";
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
     * The pattern that is actually compiled; setRegexpattern may rewrite a leading \b, and the
     * text as written is kept in regexpatternraw.
     */
    public String regexpattern = "";
    
    /**
     * @return the groupname
     */
    public String getGroupname() {
        return groupname;
    }

    /**
     * @param groupname the groupname to set
     */
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
    private Pattern pattern;
    
    /**
     * @return the pattern
     */
    public Pattern getPattern() {
        // Compiled on first use and cached, so values of regexpattern or flags set afterwards are
        // ignored here.
        if (pattern == null) {
            pattern = Pattern.compile(this.regexpattern, this.flags);
        }
        return pattern;
    }
    public String regexpatternraw = "";
    /**
     * 2 is Pattern.CASE_INSENSITIVE, so a rule without a flags element matches case-insensitively;
     * a flags element replaces the whole value.
     */
    public int flags = 2;
    /**
     * One entry per token type; each true entry is set on the merged token.
     */
    public boolean[] castto = new boolean[TokenDefs.NUMTOKENTYPES];
    public String comment = "Description of what a rule's regex should capture";
    public ArrayList<String> examples = new ArrayList<>();
    public int weight = 0;
    public String file = "";
    public String ID = "notset";
    /**
     * When set, only this named group's span decides which tokens are merged.
     */
    public String groupname;
    
    /**
     * @return the nolonger
     */
    public boolean[] getNolonger() {
        return nolonger;
    }

    /**
     * @param nolonger the nolonger to set
     */
    public void setNolonger(boolean[] nolonger) {
        this.nolonger = nolonger;
    }
    /**
     * null means the rule removes no token type.
     */
    private boolean[] nolonger = null;
    private boolean nolongerALL = false;
    /**
     * @return the nolongerALL
     */
    public boolean isNolongerALL() {
        return nolongerALL;
    }

    /**
     * @param nolongerALL the nolongerALL to set
     */
    public void setNolongerALL(boolean nolongerALL) {
        this.nolongerALL = nolongerALL;
    }
    /**
     * Package-private; null means the rule sets no attributes, and the token processing then skips
     * its attribute steps.
     */
    ArrayList<AttributeRule> attlist = null;
    MultiTokenRule(String ruleId){
        this.ID = ruleId;
    }

    public MultiTokenRule() {
    }
    public void setID(String id){
        this.ID = id;
    }
    public String getID(){
        return this.ID;
    }
    public void setFile(String file){
        this.file = file;
    }

    public String getFile() {
        return file;
    }

	public void setComment(String comment) {
		this.comment = comment;

	}
        
	/**
	 * Adds to the current examples rather than replacing them.
	 */
	public void setExamples(ArrayList<String> examples) {
		this.examples.addAll(examples);
	}
	public void setExample(String example) {
		this.examples.add(example);
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getComment() {
		return this.comment;
	}

	public ArrayList<String> getExamples() {
		return this.examples;
	}

	public int getWeight() {
		return this.weight;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public String getRegexpattern() {
		return regexpattern;
	}

	public void setRegexpattern(String regexpattern) {
		this.regexpatternraw = regexpattern;
                this.regexpattern = regexpattern;
                // Example: \bNew York becomes (^|(?<=\s))New York, which matches only at the start
                // of input or right after whitespace; in (New York the original would match after
                // the bracket but the rewritten pattern does not. Only a leading \b is changed.
                if (regexpattern.startsWith("\\b")) {
                    //a leading \b becomes start of input or a preceding whitespace
                    this.regexpattern = "(^|(?<=\\s))" + regexpattern.substring(2);
                }

	}

	/**
	 * Returns the castto array itself, so writes through it change the rule.
	 */
	public boolean[] getSemanticvector() {
		return castto;
	}

	public void setSemanticvector(boolean[] semanticvector) {
		this.castto = semanticvector;
	}
	
	public void printRule() {
		System.out.println("ID=" + this.ID);
		System.out.println("file=" + this.file);
		System.out.println("regexpattern=" + this.regexpattern);
		System.out.println("flags=" + this.flags);
		System.out.println("semanticvector:");
		// Only true entries are printed, each with its index.
		for (int i = 0; i < this.castto.length; i++) {
			if (this.castto[i])
				System.out.println("\tsemanticvector[" + i + "]=" + this.castto[i]);
		}
		System.out.println("comment=" + this.comment);
		System.out.println("examples:");
		for (String example : this.examples) {
			System.out.println("\texample:" + example);

		}
		System.out.println("weight=" + this.weight);
		System.out.println("\n");
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MultiTokenRule) {
			MultiTokenRule itr = (MultiTokenRule) obj;
			// Rules are equal when their rewritten regexes are equal, whatever their flags, types
			// or IDs.
			return this.regexpattern.equals(itr.getRegexpattern());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Built from the same field as equals, so equal rules share a hash.
		hash = 73 * hash + (this.regexpattern != null ? this.regexpattern.hashCode() : 0);
		return hash;
	}
        void setOrder(int i){
        
        }
}
