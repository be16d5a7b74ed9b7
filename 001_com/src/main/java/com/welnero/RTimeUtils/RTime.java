package com.welnero.RTimeUtils;

import java.time.ZonedDateTime;

/**
 * Result of a time parse: type starts as "unparsable" until set, and dt stays null unless
 * assigned.
 */
public class RTime {
	private String type = "unparsable";
	private ZonedDateTime dt;
	private String formatedstring;

	/**
	 * @return the formatedstring
	 */
	public String getFormatedstring() {
		return formatedstring;
	}

	/**
	 * @param formatedstring the formatedstring to set
	 */
	public void setFormatedstring(String formatedstring) {
		this.formatedstring = formatedstring;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the dt
	 */
	public ZonedDateTime getDt() {
		return dt;
	}

	/**
	 * @param dt the dt to set
	 */
	public void setDt(ZonedDateTime dt) {
		this.dt = dt;
	}

}
