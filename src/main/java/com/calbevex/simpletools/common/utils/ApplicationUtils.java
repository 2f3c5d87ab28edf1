/*
 * Returns the installed packages as a modifiable copy, requested with flags 0 so no extra details
 * are fetched, and builds the ACTION_DELETE intent with a package: URI that opens the system
 * uninstall screen.
 */
package com.calbevex.simpletools.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;

public class ApplicationUtils {

	/**
	 * 返回已安装的所有应用
	 */
	public static ArrayList<PackageInfo> getInstalledPackages(Context context) {
		return new ArrayList<PackageInfo>(context.getPackageManager().getInstalledPackages(0));
	}

	/**
	 * 返回打开系统卸载界面的Intent
	 */
	public static Intent getDeletePackageIntent(String packageName) {
		return new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
	}
}
