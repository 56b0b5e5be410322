/*
 * Handles the reply to a pull-to-refresh on the Lanzou app list. On success the body is parsed
 * into the fragment's map and list, the entries are appended to listmap, and the list view
 * replaces the fallback layout. On a transport error or parse failure, onError reports a failed
 * refresh and shows the layout instead. After parsing, whether it succeeded or not, a new
 * AppListAdapter over listmap is attached to the list view.
 */
package com.simple.tools.fragment;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.AppListAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppListLanzouRefreshCallback extends BodyReader {

    public final ResponseHandler state;
    public AppListLanzouRefreshCallback(ResponseHandler state) {
        super(2);
        this.state = state;
    }
    @Override
    public final void onError(Exception error) {
        // A failed refresh shows the layout and hides the list; the binding's other click handler
        // hides the layout again and refreshes.
        state.binding.srl.finishRefresh(false); // 刷新完成
        state.binding.layout.setVisibility(View.VISIBLE);
        state.binding.rv.setVisibility(View.GONE);
    }

    /**
     * 执行联网获取内容的回调
     *
     * @param result 获取的内容
     */
    @Override
    public final void onResult(int action,Object result) {
        String content = (String) result;
        try {
            // Refresh is reported as successful and the list is shown only after parsing. A parse
            // failure is reported through onError.
            state. fragment.map = GsonFactory.getSingletonGson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The key is decoded at run time by decodeParam below. As with the other callbacks,
            // the value is round-tripped through JSON to get a typed list; a missing key leads to
            // a null list and a NullPointerException in addAll.
            state. fragment.list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(state. fragment.map.get(decodeParam("3b282435"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // The entries are appended to listmap and it is not cleared here, so any rows already
            // in listmap stay in front of the new ones.
            state. fragment.listmap.addAll(state.fragment.list);
            state.binding.srl.finishRefresh(true);
            state.binding.layout.setVisibility(View.GONE);
            state.binding.rv.setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Reusing onError keeps the failure UI the same for network and parse errors.
            onError(e);
        }
        // This runs after both branches, so the list view always gets a fresh adapter over
        // listmap, even when parsing failed and the list view is hidden.
        TransitionManager.beginDelayedTransition(state.binding.rv, new AutoTransition());
        BaseAdapter<HashMap<String,Object>> adapter = new AppListAdapter(state.fragment.listmap);
        adapter.setOnItemClickListener(new ViewActionDispatcher(14, this));
        state.binding.rv.setAdapter(adapter);
    }

        /**
         * Decodes a hex argument with the same chained XOR as the other callbacks, using its own
         * first-byte constant and mask. Digits are looked up in the lowercase alphabet only: an
         * uppercase or non-hex character gives -1 from indexOf and corrupts the byte instead of
         * throwing. An odd final character is ignored.
         */
        public static String decodeParam(String str) {
        try {
            String hexKey = str;
            int saltValue = 0x39;              // 盐值
            byte[] hexBytes = new byte[hexKey.length()/2];
            for (int j = 0; j < hexBytes.length; j++) {
                hexBytes[j] = (byte)(
                        ("0123456789abcdef".indexOf(hexKey.charAt(2*j)) << 4) |
                                ("0123456789abcdef".indexOf(hexKey.charAt(2*j+1))));
            }
            byte prev = (byte)0x4F;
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
