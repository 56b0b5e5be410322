/*
 * Loads a playlist the first time the fragment is lazily shown. lazyLoad shows a loading indicator
 * and calls getPlayList with a built-in id. getPlayList sends the request with the device's
 * default WebView user agent and hands the response to PlayListLoadCallback.
 */
package com.simple.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMusicTwoBinding;
import com.simple.tools.utils.CommonUtils;

import httprequest.HttpRequest;
public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

	/**
	 * Appends the id to the base URL and sets one header, whose name comes from stringDecrypt and
	 * whose value is the WebView user agent for this context.
	 */
	public void getPlayList(String id) {
		HttpRequest request = new HttpRequest();
		String url = stringDecrypt("",114)+ id;
		request.url = url;
		request.addHeader(stringDecrypt("",114), WebSettings.getDefaultUserAgent(context));
		var res = request.build();
		res
				.enqueue(new PlayListLoadCallback(this));
	}



	@Override
	public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, @NonNull FragmentActivity activity) {
		// Caches up to 9999 row views, so rows scrolled back into view are shown without binding
		// again.
		binding.rv.setItemViewCacheSize(9999);
	}

/**
 * Pair-to-byte decoding with the key set to the seed XOR 39 and the first byte unmasked with 0x59;
 * any exception returns an empty string.
 */
public static String stringDecrypt(String kog,int edc)  {
    try {
        int mav = kog.length() / 2;
        char[] clint = kog.toCharArray();
        byte[] fepp = new byte[mav];
        for (int elkar = 0; elkar < mav; elkar ++)
            fepp[elkar] = (byte) (("".indexOf(clint[elkar * 2]) << 4) | "".indexOf(clint[elkar * 2 +1]));
        mav = fepp.length;

        byte mob =  (byte) (edc ^ 39);
        byte os = (byte) (fepp[0] ^ 0x59);
        fepp[0] = os;
        for (int elkar = 1; elkar < mav; elkar ++) {
            os = (byte) (os ^ fepp[elkar] ^ mob);
            fepp[elkar] = os;
        }
        return new String(fepp, "");
	} catch (Exception ex) {
		ex.printStackTrace();
	}
    return  "";
}

	@Override
    public void lazyLoad() {
        CommonUtils.showLoading(context);
        getPlayList(stringDecrypt("",114));
    }
}
