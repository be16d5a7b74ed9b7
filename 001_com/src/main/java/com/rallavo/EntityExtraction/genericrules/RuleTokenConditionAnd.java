/*
 * Combines several token conditions into one that matches only when every added sub-condition
 * matches, checked in the order they were added and stopping at the first failure, so an empty
 * list matches any token.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.rallavo.Tokenizing.TheToken;

import java.util.ArrayList;

public class RuleTokenConditionAnd extends RuleTokenCondition {

    private final ArrayList<RuleTokenCondition> subConditions = new ArrayList<>(); // list of matching criteria

    public void addCondition(RuleTokenCondition rtc) {
        subConditions.add(rtc);
    }

    @Override
    public boolean match(TheToken token, Rule rule, int langid) {
        for (RuleTokenCondition sub : subConditions) {
            if (!sub.match(token, rule, langid)) //all conditions must be met
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasEOL() {
        // Reports EOL when any sub-condition does; with no sub-conditions this is false, while
        // match on the same empty list is true.
        for (RuleTokenCondition sub : subConditions) {
            if (sub.hasEOL()) {
                return true;
            }
        }
        return false;
    }

}
