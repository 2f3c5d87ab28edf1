/*
 * Writes info-level messages to logcat under the single tag SimpleTools.
 */
package com.calbevex.simpletools.common.utils;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "SimpleTools";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
