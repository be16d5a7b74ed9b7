package com.welnero.WelneroObjects;

/**
 * A name and value, used for document metadata.
 */
public class KeyValuePair {

	private String key;
	private String value;

	public KeyValuePair() {
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
