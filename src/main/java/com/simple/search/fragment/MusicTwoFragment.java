/*
 * Shows paged search results for a keyword in a pull-to-refresh list, paging by an offset that
 * moves in steps of 30. The fragment also holds playback state: a MediaPlayer, a Slider, a playing
 * flag, and a Handler on the main looper with a PlayerProgressTask built from this fragment. A
 * refresh resets the offset and a load-more raises it before sending. Each response goes to a
 * callback given this fragment and the binding. pageBack undoes the last raise.
 */
package com.simple.search.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.CommonHelpers;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.PlayerProgressTask;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicTwoFragment extends BaseFragment<FragmentListBinding> {

    private MediaPlayer mediaPlayer;
    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private Slider seekBar;
    private int offset = 0;
    private boolean playing = true;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new PlayerProgressTask(11, this);

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentListBinding mBinding, FragmentActivity context) {
        if (getArguments() != null) {
            // The argument key and the request pieces are decoded with key 119 through this
            // class's own stringDecrypt.
            string = getArguments().getString(stringDecrypt("", 119));
            mBinding.srl.autoRefresh();
        }
        // A new MediaPlayer is created on every view initialisation, after the optional first
        // refresh has been requested.
        mediaPlayer = new MediaPlayer();
        mBinding.rv.setItemViewCacheSize(9999);
        mBinding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(mBinding, refreshLayout));
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(mBinding, refreshLayout));
    }

    @Override
    public void lazyLoad() {

    }

    private void loadFirstPage(FragmentListBinding mBinding, RefreshLayout refreshLayout) {
        // The first page always starts at offset 0, whatever earlier load-mores reached.
        offset = 0;
        CommonHelpers.getRequest(stringDecrypt("", 119) + offset + stringDecrypt("", 119) + string, null, null)
                .enqueue(new QueryTextListener(this, mBinding));
    }

    private void loadNextPage(FragmentListBinding mBinding, RefreshLayout refreshLayout) {
        // The step is 30, so a refresh sends 0, the first load-more 30 and the second 60.
        offset = offset + 30;
        CommonHelpers.getRequest(stringDecrypt("", 119) + offset + stringDecrypt("", 119) + string, null, null)
                .enqueue(new TwoNextPageCallback(this, mBinding));
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MusicTwoFragment fragment) {
        // Subtracts the same 30 that loadNextPage added: if the load at 60 fails, the offset
        // returns to 30 and the next load-more sends 60 again.
        fragment.offset -= 30;
    }

    /**
     * Uses the same steps as MusicOneFragment.stringDecrypt but with its own two XOR constants:
     * the key is mixed with 0x5c and the first byte with 0x56.
     */
    public static String stringDecrypt(String string, int key) {
        String ACSSTRING = "";
        try {
            final int count = string.length() >> 1;
            byte[] array = new byte[count];
            final char[] encryptedArray = string.toCharArray();
            for (int i = 0; i < count; i++) {
                array[i] = (byte) ((ACSSTRING.indexOf(encryptedArray[2 * i]) << 4) | ACSSTRING.indexOf(encryptedArray[2 * i + 1]));
            }
            byte encryptKey = (byte) ((key) ^ 0x5c);
            array[0] = (byte) ((array[0]) ^ 0x56);
            for (int i = 1; i < count; i++) {
                // Each step uses the byte already decoded before it, so the order of the loop
                // matters.
                array[i] = (byte) ((array[i]) ^ (array[i - 1]) ^ encryptKey);
            }
            return new String(array, ACSSTRING);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }
}
