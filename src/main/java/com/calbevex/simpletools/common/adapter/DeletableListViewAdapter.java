/*
 * Adapts a list to a ListView whose rows each have a btn_delete button that removes that row's
 * item and refreshes the view. As in the checkbox adapter, getItemId returns the layout id used to
 * inflate new rows.
 */
package com.calbevex.simpletools.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calbevex.simpletools.common.R;

import java.util.ArrayList;

/**
 * 列表项可删除的列表适配器
 * 
 * 子类在getItemId中返回列表项布局的资源id，布局中的btn_delete从列表中移除该项
 *
 */
public abstract class DeletableListViewAdapter<T> extends BaseAdapter {
	private ArrayList<T> list;

	public DeletableListViewAdapter(ArrayList<T> list) {
		this.list = list;
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	public int getCount() {
		return list == null ? 0 : list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate((int) getItemId(position), parent, false);
		}
		View view = getItemView(position, convertView, parent);
		view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The listener is set again on every getView, so position is always the row's
				// current index; the removal changes the list passed to the constructor, which
				// getList returns.
				list.remove(position);
				notifyDataSetChanged();
			}
		});
		return view;
	}

	public ArrayList<T> getList() {
		return list;
	}
}
