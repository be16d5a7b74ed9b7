package com.welnero.rulesjaxb.objects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A multi-token regex rule file (MultiTokenRules): a RuleSet root holding Rule elements.
 */
@XmlRootElement(name = "RuleSet")
public class MultiTokenRuleSet {

    private ArrayList<RegexRule> rule;

    public MultiTokenRuleSet() {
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
