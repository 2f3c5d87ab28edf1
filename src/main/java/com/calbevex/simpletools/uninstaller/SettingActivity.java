/*
 * Settings screen that keeps the behaviour of BaseSettingActivity and also shows an ad once the
 * screen is created.
 */
package com.calbevex.simpletools.uninstaller;

import android.os.Bundle;

import com.calbevex.simpletools.common.BaseSettingActivity;
import com.calbevex.simpletools.common.utils.ADUtils;

public class SettingActivity extends BaseSettingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//AD 광고를 표시한다
		new ADUtils().showAD(this);
	}
}
