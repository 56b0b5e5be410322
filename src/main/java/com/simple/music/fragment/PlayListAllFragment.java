/*
 * Fetches the playlist tag list when the fragment is lazily shown, after showing a loading
 * indicator. It sends one request with the WebView user agent and hands the response to
 * PlayListAllCallback. Tab fragments and their titles are kept in two lists that are exposed
 * through static getters.
 */
package com.simple.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentPlaylistAllBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;

import httprequest.HttpRequest;
public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private ArrayList<String> strings = new ArrayList<>();

	public static ArrayList getStrings(PlayListAllFragment playListAllFragment) {
		return playListAllFragment.strings;
	}

	public static ArrayList getFragments(PlayListAllFragment playListAllFragment) {
		return playListAllFragment.fragments;
	}

	/**
	 * requireContext throws IllegalStateException if the fragment is not attached, so this must
	 * run only while attached.
	 */
	public void getRcmTagList() {
		CommonUtils.showLoading(context);
		HttpRequest request = new HttpRequest();
		String url =  stringDecrypt("",104);
		request.url = url;
		request.addHeader
				(stringDecrypt("",104),
						WebSettings.getDefaultUserAgent(requireContext()));
		var res = request.build();
		res
				.enqueue(new PlayListAllCallback(this));
	}


	@Override
	public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, @NonNull FragmentActivity activity) {

	}

/**
 * Pair-to-byte decoding with the key set to the seed XOR 48 and the first byte unmasked with 95;
 * any exception returns an empty string.
 */
public static String stringDecrypt(String kog,int edc)  {
        try {
            int size = kog.length() / 2;
            char[] firef = kog.toCharArray();
            byte[] drob = new byte[size];
            for (int sogd = 0; sogd<size;sogd++)
                drob[sogd] = (byte) (("".indexOf(firef[sogd *2]) << 4) | "".indexOf(firef[sogd*2 +1]));
            size = drob.length;

            byte form =  (byte) (edc ^ 48);
            byte u = (byte) (drob[0] ^ (95));
            drob[0] = u;
            for (int sogd = 1; sogd < size; sogd++) {
                u = (byte) (u ^ drob[sogd] ^ form);
                drob[sogd] = u;
            }
            return new String(drob, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

	@Override
	public void lazyLoad() {
		getRcmTagList();
	}

}
