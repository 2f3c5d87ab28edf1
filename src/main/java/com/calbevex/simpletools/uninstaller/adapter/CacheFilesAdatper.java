/*
 * Fills each row of a deletable list of files with the file's name, absolute path and size, using
 * views found in the row passed in.
 */
package com.calbevex.simpletools.uninstaller.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevex.simpletools.common.adapter.DeletableListViewAdapter;
import com.calbevex.simpletools.uninstaller.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 显示缓存文件列表
 * 
 * 依赖于TextView控件
 *
 */
public class CacheFilesAdatper extends DeletableListViewAdapter<File>{

	public CacheFilesAdatper(ArrayList<File> values){
		super(values);
	}
	
	/**
	 * 返回列表项所用布局的资源id
	 */
	@Override
	public long getItemId(int position) {
		return R.layout.item_cache_file;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
	    // convertView is dereferenced without a check, so each row view must be non-null and
	    // contain tv_name, tv_size and tv_path.
	    File file = (File) getItem(position);
		
		TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
		TextView tvSize = (TextView) convertView.findViewById(R.id.tv_size);
		TextView tvPath = (TextView) convertView.findViewById(R.id.tv_path);
		
		tvName.setText(file.getName());
		tvPath.setText(file.getAbsolutePath());

		// The size is the raw byte count from File.length() as plain digits with no unit, and 0
		// for a missing file.
		tvSize.setText(String.valueOf(file.length()));
		return convertView;
	}

}
