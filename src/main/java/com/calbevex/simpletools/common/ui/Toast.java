/*
 * Shows a short toast whose view is inflated from layoutId, with the text put into that layout's
 * tv_info, so every layout passed in must contain a TextView with that id.
 */
package com.calbevex.simpletools.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calbevex.simpletools.common.R;

/**
 * 以指定布局显示的Toast，文字显示在布局的tv_info中
 */
public class Toast {

	public static void show(Context context, int layoutId, String text) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		((TextView) view.findViewById(R.id.tv_info)).setText(text);

		android.widget.Toast toast = new android.widget.Toast(context);
		toast.setView(view);
		toast.setDuration(android.widget.Toast.LENGTH_SHORT);
		toast.show();
	}
}
