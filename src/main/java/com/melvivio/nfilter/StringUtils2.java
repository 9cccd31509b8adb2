/*
 * Null-safe string helpers: a non-empty test and a conversion that turns null or empty input into
 * the empty string.
 */
package com.melvivio.nfilter;

public class StringUtils2 {

	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}

	public static String orEmpty(String str) {
		if (StringUtils2.isNotEmpty(str)) {
			return str;
		} else {
			return "";
		}
	}

}
