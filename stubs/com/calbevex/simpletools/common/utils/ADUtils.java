// Stand-in for the ad service: ads are not rebuilt here. showAD shows no ad and lets the screen run.
package com.calbevex.simpletools.common.utils;

import android.app.Activity;

public class ADUtils {

	public void showAD(Activity activity) {
	}
}
