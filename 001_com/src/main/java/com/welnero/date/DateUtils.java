package com.welnero.date;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date helpers for file names.
 */
public class DateUtils {

	private static final DateTimeFormatter FILENAME_STAMP = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss_SSS");

	/**
	 * The current local time as a timestamp that is safe in file names, e.g. 20240131_235959_123.
	 */
	public static String now() {
		return LocalDateTime.now().format(FILENAME_STAMP);
	}
}
