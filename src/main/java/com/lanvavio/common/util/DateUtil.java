/*
 * Formats a date with a caller-given pattern, making a new SimpleDateFormat on each call so that
 * no formatter is shared between threads.
 */
package com.lanvavio.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static String DateTostr(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
