package com.welnero.rulesjaxb.objects;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A generic rule file (listed in Rules/RuleFileList.xml): a RuleSet root holding Rule elements.
 */
@XmlRootElement(name = "RuleSet")
public class RuleSet {

    private ArrayList<Rule> rule;

    public RuleSet() {
    }

    /**
     * Never returns null; a missing list is replaced by an empty one that later adds go into.
     */
    @XmlElement(name = "Rule")
    public ArrayList<Rule> getRule() {
        if (rule == null) {
            rule = new ArrayList<>();
        }
        return rule;
    }

    public void setRule(ArrayList<Rule> rule) {
        this.rule = rule;
    }
}
