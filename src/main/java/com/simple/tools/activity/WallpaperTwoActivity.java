/*
 * Shows a paged wallpaper list. initActivity queues the first request with offset 0 and the
 * current sort, then wires up the refresh layout and two toggle groups. A pull-to-refresh sets
 * offset back to 0, and each load-more raises it by 30 before its request is built. The vertical
 * flag chooses between two request paths, each with its own callbacks. The sort and layout toggles
 * change sort or vertical and then call autoRefresh, so every change reloads from the first page;
 * callback classes reach the private handlers and list fields through the public static bridges.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.CommonUtils;
import httprequest.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
	/**
	 * The static getters and setters return and replace these objects as they are, so the
	 * callbacks and the activity share the same instances.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

	/**
	 * Paging position placed in every URL: 0 after each refresh, then 30, 60 and so on after each
	 * load-more, and 30 lower again after pageBack.
	 */
	private int offset = 0;
	/**
	 * When true, requests go through CommonHelpers.getRequest; when false, through HttpRequest
	 * with two added headers. Both paths build the same URL.
	 */
	private boolean vertical = true;
	/**
	 * Sort value appended last to every URL; the sort toggle replaces it before it triggers a
	 * refresh.
	 */
	private String sort = stringDecrypt("", 39);

	// Static forms the listeners and callbacks call
	public static void refreshData(WallpaperTwoActivity a, com.scwang.smart.refresh.layout.api.RefreshLayout layout) { a.refresh(layout); }
	/**
	 * Routes to loadMore, which raises offset by 30.
	 */
	public static void applyPlaylistItem(WallpaperTwoActivity a, com.scwang.smart.refresh.layout.api.RefreshLayout layout) { a.loadMore(layout); }
	// A load-more that failed gives its page back, so the next one asks for it again
	public static void pageBack(WallpaperTwoActivity a) { a.offset -= 30; }
	public static void onFilterChecked(WallpaperTwoActivity a, MaterialButtonToggleGroup group, int id, boolean checked) { a.onSortToggleChecked(group, id, checked); }
	/**
	 * Forwards to onLayoutToggleChecked, so it changes vertical, not sort.
	 */
	public static void onSortChecked(WallpaperTwoActivity a, MaterialButtonToggleGroup group, int id, boolean checked) { a.onLayoutToggleChecked(group, id, checked); }
	public static void handleClick(WallpaperTwoActivity a, View v) { a.onBackClicked(v); }
	/**
	 * Returns the field itself rather than a copy; getMap and setMap below work on the same field.
	 */
	public static HashMap getDataMap(WallpaperTwoActivity a) { return a.map; }
	public static void setDataMap(WallpaperTwoActivity a, HashMap map) { a.map = map; }
	/**
	 * getItems, getList and getListmap all return listmap, and setItemsList, setList and
	 * setListmap all replace it.
	 */
	public static ArrayList getItems(WallpaperTwoActivity a) { return a.listmap; }
	public static void setItemsList(WallpaperTwoActivity a, ArrayList list) { a.listmap = list; }
	/**
	 * Returns the same field as getListmap1.
	 */
	public static ArrayList getNewItems(WallpaperTwoActivity a) { return a.listmap1; }
	public static ArrayList getList(WallpaperTwoActivity a) { return a.listmap; }
	public static void setList(WallpaperTwoActivity a, ArrayList list) { a.listmap = list; }

	/**
	 * Offset is set to 0 before the URL is built, so every refresh asks for the first page with
	 * the current sort.
	 */
	private void refresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
		if (vertical) {
			offset = 0;
			android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort, null, null).enqueue(new WallpaperRefreshCallback(this));
		} else {
			offset = 0;
			// Builds the same URL as the vertical branch, but sends it through HttpRequest with
			// two headers added before build.
			HttpRequest request = new HttpRequest();
			request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
			request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
			request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
			request.build().enqueue(new WallpaperTwoCallback2(this));
		}
	}

	private void onBackClicked(View v) {
		onBackPressed();
	}

	/**
	 * Offset grows before the URL is built. For example, after a refresh the first call asks for
	 * 30 and the second for 60; pageBack can undo a step.
	 */
	private void loadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
		if (vertical) {
			offset += 30;
			android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort, null, null).enqueue(new WallpaperTwoLoadMoreCallback(this));
		} else {
			offset += 30;
			HttpRequest request = new HttpRequest();
			request.url = stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort;
			request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
			request.addHeader(stringDecrypt("", 39), stringDecrypt("", 39));
			request.build().enqueue(new WallpaperMoreCallback(this));
		}
	}

	/**
	 * Acts only when a button becomes checked and ignores the unchecked event of the button being
	 * left, so switching buttons triggers one refresh rather than two.
	 */
	private void onSortToggleChecked(MaterialButtonToggleGroup group, int checkedid, boolean isChecked) {
		if (checkedid == R.id.wallpaper_sort_newest) {
			if (isChecked) {
				sort = stringDecrypt("", 39);
				// autoRefresh(0) starts the layout's refresh with no delay, the same path as a
				// pull, so the new sort is requested from offset 0.
				binding.srl.autoRefresh(0);
			}
		}
		if (checkedid == R.id.wallpaper_sort_hot) {
			if (isChecked) {
				sort = stringDecrypt("", 39);
				binding.srl.autoRefresh(0);
			}
		}
	}

	/**
	 * The new vertical value takes effect only in the request path chosen by the refresh that
	 * autoRefresh starts.
	 */
	private void onLayoutToggleChecked(MaterialButtonToggleGroup group, int checkedid, boolean isChecked) {
		if (checkedid == R.id.wallpaper_layout_vertical) {
			if (isChecked) {
				vertical = true;
				binding.srl.autoRefresh(0);
			}
		}
		if (checkedid == R.id.wallpaper_layout_horizontal) {
			if (isChecked) {
				vertical = false;
				binding.srl.autoRefresh(0);
			}
		}
	}

	// Static bridges to the private handlers and fields.
	public static void dispatchLayoutToggle(WallpaperTwoActivity activity, MaterialButtonToggleGroup group, int checkedid, boolean isChecked) {
		activity.onLayoutToggleChecked(group, checkedid, isChecked);
	}

	public static ArrayList getListmap1(WallpaperTwoActivity activity) {
		return activity.listmap1;
	}

	public static void dispatchLoadMore(WallpaperTwoActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
		activity.loadMore(refreshlayout);
	}

	public static void setListmap1(WallpaperTwoActivity activity, ArrayList listmap1) {
		activity.listmap1 = listmap1;
	}

	public static void dispatchBackClick(WallpaperTwoActivity activity, View v) {
		activity.onBackClicked(v);
	}

	public static void setListmap(WallpaperTwoActivity activity, ArrayList listmap) {
		activity.listmap = listmap;
	}

	public static void setMap(WallpaperTwoActivity activity, HashMap map) {
		activity.map = map;
	}

	public static void dispatchRefresh(WallpaperTwoActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
		activity.refresh(refreshlayout);
	}

	public static HashMap getMap(WallpaperTwoActivity activity) {
		return activity.map;
	}

	public static void dispatchSortToggle(WallpaperTwoActivity activity, MaterialButtonToggleGroup group, int checkedid, boolean isChecked) {
		activity.onSortToggleChecked(group, checkedid, isChecked);
	}

	public static ArrayList getListmap(WallpaperTwoActivity activity) {
		return activity.listmap;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The status bar takes the theme's background colour; dark status-bar font and dark
		// navigation icons are used whenever uiMode is anything other than 33.
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		immersionBar.getBarParams().statusBarColor = color;
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		
		setSupportActionBar(binding.toolbar);
		// The title comes from an intent extra; an intent extra is also spliced into every request
		// URL.
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 39)));
		binding.ctl.setSubtitle(stringDecrypt("", 39));
		binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(3, this));
		// Keeps up to 9999 off-screen item views cached, so scrolling back reuses built views
		// instead of rebinding them.
		binding.rv.setItemViewCacheSize(9999);
		CommonUtils.showLoading(context);
		// The first page uses the CommonHelpers path with offset 0 and the initial sort, and its
		// callback is WallpaperTwoCallback rather than one of the refresh or load-more callbacks.
		android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 39) + getIntent().getStringExtra(stringDecrypt("", 39)) + stringDecrypt("", 39) + offset + stringDecrypt("", 39) + sort, null, null).enqueue(new WallpaperTwoCallback(this));
		// Listeners are attached only after the first request is queued. One listener class serves
		// both refresh and load-more, as two separate instances.
		binding.srl.setOnRefreshListener(new WallpaperRefreshListener(this));
		binding.srl.setOnLoadMoreListener(new WallpaperRefreshListener(this));
		// Each toggle group gets its own listener instance, told apart by the second argument.
		binding.toggle.addOnButtonCheckedListener(new WallpaperToggleListener(this, 0));
		binding.toggle2.addOnButtonCheckedListener(new WallpaperToggleListener(this, 1));
	}
	// Decodes a hex string and undoes the chained XOR.
	public static String stringDecrypt(String str, int i){
			// Turns each pair of characters into one byte, high nibble first, using each
			// character's position in a lookup string; an odd final character is dropped.
			try{
				int len = str.length() / 2;
				char[] hex = str.toCharArray();
				byte[] bytes = new byte[len];
				for(int I = 0, F = 0; I < len; I++,F+=2) {
					bytes[I] = (byte) ("".indexOf(hex[F]) << 4 | "".indexOf(hex[F + 1]));
		}
					// The first byte is XORed with a fixed 34. Each later byte is XORed with key
					// and with the byte before it, which is already decoded, so the loop must run
					// left to right.
					bytes[0]=(byte)(bytes[0]^(34));
					// For the calls here, i is 39, so key is 39 ^ 113 = 86.
					byte key = (byte) (i ^ 113);
					for(int d=1;d<len;d++){
					bytes[d]=(byte)(bytes[d]^key ^ bytes[d-1]);
					}
					return new String(bytes, "");
			}catch (Exception e) {
			// Any failure, including input shorter than two characters (where bytes[0] is out of
			// range), prints the stack trace and returns an empty string.
			e.printStackTrace();
		}
			return "";
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds an always-shown search item with id 0, the id that onOptionsItemSelected checks.
		menu.add(0, 0, 0, stringDecrypt("", 39)).setIcon(R.drawable.search).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		int _id = _item.getItemId();
		// Only id 0 opens WallpaperSearchActivity; every item still returns the superclass result.
		if(_id== 0) {
			startActivity(new Intent(context, WallpaperSearchActivity.class));
		}
		return super.onOptionsItemSelected(_item);
	}
}
