/*
 * Routes one click on a list row, using the adapter, row data and position captured when the row
 * was bound, to a dispatcher chosen by a type code.
 */
package com.simple.music.adapter;

import android.view.View;

import com.simple.tools.base.BaseAdapter;

import java.util.HashMap;

public final class ItemClickListener implements View.OnClickListener {
	
	public final BaseAdapter clickAdapter;
	public final Object clickData;
	public final int clickPosition;
	
	public final int clickType;
	
	public ItemClickListener(BaseAdapter basead,Object data,int position,int type) {
		this.clickType=type;
		this.clickAdapter = basead;
		this.clickData = data;
		this.clickPosition = position;
	}
	
	@Override
	public void onClick(View view) {
		BaseAdapter basead = clickAdapter;
		Object data = clickData;
		int position = clickPosition;
		// Type 0 casts to MusicAdapter and type 1 to MusicBangListAdapter, with the data as a
		// string-keyed map; any other code goes to the generic BaseAdapter dispatch, so the
		// adapter passed in must match its type code.
		switch (clickType) {
			case 0:
				MusicAdapter.dispatchMoreClick((MusicAdapter) basead, ((HashMap<String, Object>) data), position, view);
				break;
			case 1:
				MusicBangListAdapter.dispatchCopyClick((MusicBangListAdapter) basead, ((HashMap<String, Object>) data), position, view);
				break;
			default:
				BaseAdapter.dispatchItemClick(basead, data, position, view);
				break;
		}
	}
}
