/*
 * Treats null and the empty string alike as missing; a string of spaces counts as text.
 */
package com.calbevex.simpletools.common.utils;

public class StringUtils {

	/**
	 * null或空字符串返回true
	 */
	public static boolean isNull(String str) {
		return str == null || str.length() == 0;
	}
}
