/*
 * Holds two static helpers: a one-time first-launch flag kept in the private launch preferences,
 * and the path of a package's Android/data folder on external storage.
 */
package com.calbevex.simpletools.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

public class AndroidUtils {

	/**
	 * 第一次调用时返回true，之后返回false
	 */
	public static boolean isFirstLaunch(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("launch", Context.MODE_PRIVATE);
		if (sharedPreferences.getBoolean("launched", false)) {
			return false;
		}
		// commit writes synchronously, so the flag is stored before true is returned, and every
		// later call sees false.
		sharedPreferences.edit().putBoolean("launched", true).commit();
		return true;
	}

	/**
	 * 返回SD卡中指定应用的外部数据目录，即Android/data/包名
	 */
	public static String getExternalDataStorageDirectory(String packageName) {
		File dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName);
		return dataDir.getAbsolutePath();
	}
}
