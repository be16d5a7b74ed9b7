package com.rallavo.Tokenizing;

import java.util.Objects;

/**
 * One semantic-vector type read by LoadSVtypes: the element name (label) and its description.
 * Two holders are equal when their labels are equal, so LoadSVtypes' list checks find a type
 * already listed under the same label.
 */
public class SvTypeHolder
{
    public String label;
    public String description;

    @Override
    public boolean equals(Object o) {
        return o instanceof SvTypeHolder && Objects.equals(label, ((SvTypeHolder) o).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }
}
