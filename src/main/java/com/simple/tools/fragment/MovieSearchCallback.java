/*
 * Handles the reply to a movie search refresh. The body is parsed, and the list under a key
 * decoded at run time replaces the fragment's listmap. The list view is then set up with a
 * two-column staggered grid and a new MovieOneAdapter. A transport error only finishes the refresh
 * as failed. A parse failure also leaves the old adapter and list in place and reports failure.
 */
package com.simple.tools.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.MovieOneAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class MovieSearchCallback extends BodyReader {
    public MovieSearchCallback(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    public final MovieSearchFragment fragment;

    public final FragmentMovieBinding binding;

    @Override
    public final void onError(Exception error) {
        // No views change on a network error; only the refresh indicator reports failure.
        binding.getRoot().finishRefresh(false);; /*刷新完成*/
    }
    /**
     * 执行联网获取内容的回调
     *
     * @param result 获取的内容
     */
    @Override
    public final void onResult(int action,Object result) {
        String content = (String) result;
        // Refresh is reported as successful only after parsing. A parse failure is logged, and
        // the refresh indicator shows failure.
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
            // listmap is replaced, not appended to, so each successful refresh shows only the
            // latest results.
            fragment.listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeParam("3349564b"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition()); /*动画*/
            // The layout manager and adapter are recreated on every successful refresh. The grid
            // has two columns, laid out vertically.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            BaseAdapter<HashMap<String,Object>> adapter = new MovieOneAdapter(fragment.listmap);
            adapter.setOnItemClickListener(new ViewActionDispatcher(22, this));
            binding.rv.setAdapter(adapter);
            // The refresh is reported as done only after the new adapter is attached.
            binding.getRoot().finishRefresh(true); /*刷新完成*/
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.getRoot().finishRefresh(false); /*刷新完成*/
        }
    }

        /**
         * Same chained XOR decoding as in the other callbacks, with its own first-byte constant
         * and mask. Hex is matched against lowercase digits only, and a character outside them
         * becomes -1 instead of raising an error.
         */
        public static String decodeParam(String str) {
        try {
            String hexKey = str;
            int saltValue = 0x4C;              // 盐值
            byte[] hexBytes = new byte[hexKey.length()/2];
            for (int j = 0; j < hexBytes.length; j++) {
                hexBytes[j] = (byte)(
                        ("0123456789abcdef".indexOf(hexKey.charAt(2*j)) << 4) |
                                ("0123456789abcdef".indexOf(hexKey.charAt(2*j+1))));
            }
            byte prev = (byte)0x5f;
            byte mask = (byte)saltValue;
            hexBytes[0] = (byte)(prev ^ hexBytes[0]);
            for (int i = 1; i < hexBytes.length; i++) {
                hexBytes[i] = (byte)(hexBytes[i-1]^hexBytes[i]^mask);
            }
            return new String(hexBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
