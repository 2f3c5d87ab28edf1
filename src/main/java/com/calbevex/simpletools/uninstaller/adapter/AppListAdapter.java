/*
 * Adapts a list of installed packages for a checkbox list: each row shows the package's icon and
 * label, loaded through the PackageManager of the parent's context, and the size of its source
 * file, written into views the row already contains.
 */
package com.calbevex.simpletools.uninstaller.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevex.simpletools.common.adapter.CheckboxListViewAdapter;
import com.calbevex.simpletools.uninstaller.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 显示应用程序列表
 * 
 * 依赖于TextView,ImageView控件
 *
 */
public class AppListAdapter extends CheckboxListViewAdapter<PackageInfo>{

	public AppListAdapter(ArrayList<PackageInfo> values){
		super(values);
	}
	
	/**
	 * 返回列表项所用布局的资源id
	 */
	@Override
	public long getItemId(int position) {
		return R.layout.item_app_list;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// convertView is used without a check, so it must arrive non-null and already hold
		// tv_name, iv_icon and tv_size.
		TextView tvName = (TextView)convertView.findViewById(R.id.tv_name);
		ImageView ivIcon = (ImageView)convertView.findViewById(R.id.iv_icon);
		TextView tvSize = (TextView)convertView.findViewById(R.id.tv_size);

		PackageInfo packageInfo= (PackageInfo)getItem(position);
		String sourceDir = packageInfo.applicationInfo.sourceDir;
		ApplicationInfo applicationInfo = packageInfo.applicationInfo;
		
		PackageManager pm = parent.getContext().getPackageManager();
		Drawable icon = applicationInfo.loadIcon(pm);
		String label = applicationInfo.loadLabel(pm).toString();
		
		ivIcon.setImageDrawable(icon);
		tvName.setText(label);
		
		// Only the file at sourceDir is measured; File.length() gives 0 if it cannot be read, and
		// formatFileSize turns the bytes into a localized unit such as KB or MB.
		long size = new File(sourceDir).length();
		tvSize.setText(Formatter.formatFileSize(parent.getContext(), size));
		
		return convertView;
	}

}
