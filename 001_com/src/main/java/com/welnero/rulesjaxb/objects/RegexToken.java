package com.welnero.rulesjaxb.objects;

/**
 * Wraps a single UseGroup under the token element of a regex result.
 */
public class RegexToken {

    private UseGroup usegroup;

    /**
     * @return the usegroup
     */
    public UseGroup getUsegroup() {
        return usegroup;
    }

    /**
     * @param usegroup the usegroup to set
     */
    public void setUsegroup(UseGroup usegroup) {
        this.usegroup = usegroup;
    }

}
