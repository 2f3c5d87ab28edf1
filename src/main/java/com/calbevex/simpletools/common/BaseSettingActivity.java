/*
 * Gives every settings screen the shared layout_setting content and makes its back button finish
 * the screen, so subclasses only need to call super.onCreate first.
 */
package com.calbevex.simpletools.common;

import android.os.Bundle;
import android.view.View;

/**
 * 设置界面的基类，显示layout_setting，返回按钮关闭界面
 */
public class BaseSettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_setting);

		findViewById(R.id.btn_navigation_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
