/*
 * Represents a Boolean as whether an empty XML element is present.
 */
package com.welnero.lxobjects;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UnaryAdapter extends XmlAdapter<EmptyObject, Boolean> {

    @Override
    public EmptyObject marshal(Boolean v) {
        // False and null both write no element.
        return (v != null && v == true) ? new EmptyObject() : null;
    }

    @Override
    public Boolean unmarshal(EmptyObject v) {
        return true;
    }
}
