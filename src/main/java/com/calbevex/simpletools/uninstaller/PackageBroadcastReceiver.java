/*
 * Reacts to package install and removal broadcasts: an added package has its label saved, and a
 * removed one starts a cache-file scan service for that package name.
 */
package com.calbevex.simpletools.uninstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calbevex.simpletools.common.utils.LogUtils;
import com.calbevex.simpletools.uninstaller.logic.UninstallerLogic;

public class PackageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
	// The data string has the form scheme:name, e.g. "package:com.example.app", and everything
	// after the first colon, "com.example.app", is kept.
	String packageName = intent.getDataString().substring(intent.getDataString().indexOf(":") + 1,
		intent.getDataString().length());

	LogUtils.i("packageName:" + packageName);
	if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
	    UninstallerLogic.getInstance().saveApplicationLable(context, packageName);
	} else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
	    Intent scanCacheFilesIntent = new Intent(context, ScanCacheFilesService.class);
	    scanCacheFilesIntent.putExtra("package_name", packageName);
	    context.startService(scanCacheFilesIntent);
	}
    }

}
