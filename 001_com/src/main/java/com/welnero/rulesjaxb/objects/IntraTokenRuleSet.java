package com.welnero.rulesjaxb.objects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An intra-token regex rule file (IntraTokenRules): a lisa_IntraTokenRules root holding Rule elements.
 */
@XmlRootElement(name = "lisa_IntraTokenRules")
public class IntraTokenRuleSet {

    private ArrayList<RegexRule> rule;

    public IntraTokenRuleSet() {
    }

    /**
     * Never returns null; a missing list is replaced by an empty one that later adds go into.
     */
    @XmlElement(name = "Rule")
    public ArrayList<RegexRule> getRule() {
        if (rule == null) {
            rule = new ArrayList<>();
        }
        return rule;
    }

    public void setRule(ArrayList<RegexRule> rule) {
        this.rule = rule;
    }
}
