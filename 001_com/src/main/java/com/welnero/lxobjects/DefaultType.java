package com.welnero.lxobjects;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The DefaultType element of PSOtypes.xml: the PSO type used when no other type applies (name) and
 * whether PSOs of that type are written (output, on unless set to false).
 */
public class DefaultType {
	private String name;
	private boolean output = true;

	public DefaultType() {
	}

	public String getName() {
		return name;
	}

	@XmlAttribute
	public void setName(String name) {
		this.name = name;
	}

	public boolean isOutput() {
		return output;
	}

	@XmlAttribute
	public void setOutput(boolean output) {
		this.output = output;
	}
}
