/*
 * Adapts a list to a ListView whose rows can be checked, painting checked rows dark blue and the
 * rest transparent. getView inflates the layout whose resource id the subclass returns from
 * getItemId, lets getItemView fill it, then repaints it from checkedItems; toggle flips one item
 * and repaints the tapped row at once.
 */
package com.calbevex.simpletools.common.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 可勾选的列表适配器
 * 
 * 子类在getItemId中返回列表项布局的资源id，在getItemView中填充列表项
 *
 */
public abstract class CheckboxListViewAdapter<T> extends BaseAdapter {
	private static final int COLOR_CHECKED = Color.rgb(13, 71, 161);

	private ArrayList<T> list;
	private ArrayList<T> checkedItems = new ArrayList<T>();

	public CheckboxListViewAdapter(ArrayList<T> list) {
		this.list = list;
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	public int getCount() {
		return list == null ? 0 : list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// getItemId doubles as the layout resource id, so it must return a valid layout id and
			// is cast to int.
			convertView = LayoutInflater.from(parent.getContext()).inflate((int) getItemId(position), parent, false);
		}
		View view = getItemView(position, convertView, parent);
		showChecked(view, checkedItems.contains(list.get(position)));
		return view;
	}

	/**
	 * 切换指定列表项的勾选状态
	 */
	public void toggle(View view, int position) {
		T item = list.get(position);
		// remove returns false when the item was not checked, so one call both unchecks it and
		// decides whether to add it; matching uses equals, so equal items share one state.
		if (!checkedItems.remove(item)) {
			checkedItems.add(item);
		}
		showChecked(view, checkedItems.contains(item));
	}

	public ArrayList<T> getCheckedItem() {
		return new ArrayList<T>(checkedItems);
	}

	/**
	 * The checked state is cleared because it refers to items of the old list.
	 */
	public void setList(ArrayList<T> list) {
		this.list = list;
		checkedItems.clear();
	}

	private void showChecked(View view, boolean checked) {
		view.setBackgroundColor(checked ? COLOR_CHECKED : Color.TRANSPARENT);
	}
}
