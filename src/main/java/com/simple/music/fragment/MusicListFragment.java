/*
 * Loads song lists into a refreshable list from three kinds of query: a paged search by name, a
 * chart by id and a playlist by id. Each request is enqueued asynchronously with a callback that
 * holds this fragment. Those callbacks reach the page counter and the row list through the static
 * helpers here. Only search turns load-more on, and its listener fetches each next page;
 * getBangList and getMusicList turn it off.
 */
package com.simple.music.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.analytics.SharedCallback;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
	
	/**
	 * Search page index: SearchSong asks for page 0, and each load-more adds one before its
	 * request, so the second request asks for page 1.
	 */
	private int page=0;
	
	/**
	 * Rows shown so far; callbacks read it and may replace it through the static accessors.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Bumps the page before building the URL, so a failed request must call pageBack or that page
	 * is skipped.
	 */
	private void loadSearchPage(String name,RefreshLayout playlistItem){
		page+=1;
		var res=android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("",43)+(page)+stringDecrypt("",43)+name+stringDecrypt("",43),null,null);
		res
				.enqueue(new LoadMoreMusicCallback(this));
	}
	// A load-more that failed gives its page back, so the next one asks for it again
	public static void pageBack(MusicListFragment musicListFragment) {
		musicListFragment.page-=1;
	}
	public static void setListmap(MusicListFragment musicListFragment, ArrayList listmap) {
		 musicListFragment.listmap = listmap;
	}

	public static ArrayList<HashMap<String, Object>> getListmap(MusicListFragment musicListFragment) {
		return musicListFragment.listmap;
	}

	public static void runSearchSong(MusicListFragment musicListFragment,String name, RefreshLayout playlistItem) {
		musicListFragment.loadSearchPage(name,playlistItem);
	}
	/**
	 * Starts a new search. Resetting page to 0 and replacing the load-more listener, which carries
	 * code 14, this fragment and the name, means later pages continue this name rather than an
	 * earlier one.
	 */
	public void SearchSong(String name) {
		CommonUtils.showLoading(context);
		page=0;
		String url = stringDecrypt("",43) +(page)+stringDecrypt("",43)+name+stringDecrypt("",43);
		var res=android.support.v4.media.CommonHelpers.getRequest(url,null,null );
		res
				.enqueue(new MusicListLoadCallback(this));
		binding.srl.setEnableLoadMore(true);
		binding.srl.setOnLoadMoreListener(new SharedCallback(14,this,name));
	}

	/**
	 * Charts come in one request, so load-more is switched off after the fetch is queued.
	 */
	public void getBangList(String id) {

		CommonUtils.showLoading(context);
		String url =  stringDecrypt("",43)+ id+ stringDecrypt("",43);

		var res=android.support.v4.media.CommonHelpers.getRequest(url,null,null);
		res
				.enqueue(new BangListLoadCallback(this));
		binding.srl.setEnableLoadMore(false);
	}


	public void getMusicList(String id) {

		CommonUtils.showLoading(context);
		String url = stringDecrypt("",43)+ id+ stringDecrypt("",43);
		var res=android.support.v4.media.CommonHelpers.getRequest(url,null,null );
		res
				.enqueue(new MusicListCallback(this));
		binding.srl.setEnableLoadMore(false);
	}

	@Override
	public void lazyLoad() {

	}

	@Override
	public void onInitView(@Nullable Bundle savedInstanceState, FragmentMusicListBinding binding, @NonNull FragmentActivity activity) {
		// Caches up to 9999 row views, so rows scrolled back into view are shown without binding
		// again.
		binding.rv.setItemViewCacheSize(9999);
	}

	/**
	 * Same pair-to-byte decoding as the other decoders; the key is the seed XOR 14, and the first
	 * byte is unmasked with 0x55.
	 */
	public static String stringDecrypt(String kog, int edc)  {
		try {
			int hoy = kog.length() / 2;
			char[] gjind = kog.toCharArray();
			byte[] mav = new byte[hoy];
			for (int vit = 0; vit < hoy; vit ++)
				mav[vit] = (byte) (("".indexOf(gjind[vit * 2]) << 4) | "".indexOf(gjind[vit * 2 +1]));
			hoy = mav.length;

			byte erv =  (byte) (edc ^ 14);
			byte os = (byte) (mav[0] ^ 0x55);
			mav[0] = os;
			for (int vit = 1; vit < hoy; vit ++) {
				os = (byte) (os ^ mav[vit] ^ erv);
				mav[vit] = os;
			}
			return new String(mav, "");
		} catch (Exception ex) {
			ex.printStackTrace();
			return  "";
		}
	}
}
