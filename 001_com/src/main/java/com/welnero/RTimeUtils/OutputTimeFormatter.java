/*
 * Formats ZonedDateTime values with one DateTimeFormatter shared by every instance in the JVM. The
 * first constructor to run chooses the formatter; after that the static field is set, and later
 * constructors reuse it whatever arguments they pass. A name matching a DateTimeFormatter constant
 * selects that constant, any other string is treated as a pattern, and null means ISO_INSTANT. A
 * non-null locale is applied on top of the chosen formatter.
 */
package com.welnero.RTimeUtils;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class OutputTimeFormatter {
	/**
	 * Volatile so that a formatter written under the lock is seen by threads that read it without
	 * the lock in the constructors and in format.
	 */
	private static volatile DateTimeFormatter formatter;

	public OutputTimeFormatter() {
		if (formatter == null) {
			setOutputTimeFormatter(null, null);
		}
	}

	public OutputTimeFormatter(String datetimeformatstring) {
		if (formatter == null) {
			setOutputTimeFormatter(datetimeformatstring, null);
		}
	}

	public OutputTimeFormatter(String datetimeformatstring, Locale locale) {
		if (formatter == null) {
			setOutputTimeFormatter(datetimeformatstring, locale);
		}
	}

	private static synchronized void setOutputTimeFormatter(String datetimeformatstring, Locale locale) {
		// The second null check, made under the lock, means racing constructors build at most one
		// formatter; the others return without touching the field.
		if (OutputTimeFormatter.formatter != null) {
			return;
		}
		// Built in a local so the shared field is published only once fully configured.
		DateTimeFormatter formatter;
		if (datetimeformatstring == null) {
			formatter = DateTimeFormatter.ISO_INSTANT;
		} else {
			switch (datetimeformatstring) {
			case "BASIC_ISO_DATE":
				formatter = DateTimeFormatter.BASIC_ISO_DATE;
				break;
			case "ISO_DATE":
				formatter = DateTimeFormatter.ISO_DATE;
				break;
			case "ISO_DATE_TIME":
				formatter = DateTimeFormatter.ISO_DATE_TIME;
				break;
			case "ISO_INSTANT":
				formatter = DateTimeFormatter.ISO_INSTANT;
				break;
			case "ISO_LOCAL_DATE":
				formatter = DateTimeFormatter.ISO_LOCAL_DATE;
				break;
			case "ISO_LOCAL_DATE_TIME":
				formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
				break;
			case "ISO_LOCAL_TIME":
				formatter = DateTimeFormatter.ISO_LOCAL_TIME;
				break;
			case "ISO_OFFSET_DATE":
				formatter = DateTimeFormatter.ISO_OFFSET_DATE;
				break;
			case "ISO_OFFSET_DATE_TIME":
				formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
				break;
			case "ISO_OFFSET_TIME":
				formatter = DateTimeFormatter.ISO_OFFSET_TIME;
				break;
			case "ISO_ORDINAL_DATE":
				formatter = DateTimeFormatter.ISO_ORDINAL_DATE;
				break;
			case "ISO_TIME":
				formatter = DateTimeFormatter.ISO_TIME;
				break;
			case "ISO_WEEK_DATE":
				formatter = DateTimeFormatter.ISO_WEEK_DATE;
				break;
			case "ISO_ZONED_DATE_TIME":
				formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
				break;
			case "RFC_1123_DATE_TIME":
				formatter = DateTimeFormatter.RFC_1123_DATE_TIME;
				break;
			default:
				// ofPattern throws IllegalArgumentException for an invalid pattern; it propagates
				// out of the constructor and leaves the field null, so a later constructor can set
				// it.
				formatter = DateTimeFormatter.ofPattern(datetimeformatstring);
				break;
			}
		}
		if (locale != null)
			formatter = formatter.withLocale(locale);
		OutputTimeFormatter.formatter = formatter;
	}

	public String format(ZonedDateTime zdt) {
		return zdt.format(formatter);
	}
}
