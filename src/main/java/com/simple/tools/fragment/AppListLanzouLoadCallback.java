/*
 * Handles the reply to a load-more request on the Lanzou app list. The JSON body is parsed into
 * the fragment's map1 and listmap1. The new entries are appended to the shared listmap, and the
 * attached adapter is told about the inserted range. On a transport error or a parse failure, the
 * refresh layout's load-more is finished as failed, and on a transport error the fragment's page
 * counter is also stepped back by one.
 */
package com.simple.tools.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AppListLanzouLoadCallback extends BodyReader {

    public AppListLanzouLoadCallback(ResponseHandler state) {
        super(2);
        this.state = state;
    }

    public final ResponseHandler state;

    @Override
    public final void onError(Exception error) {
        // The page is kept as a string, so it is parsed, decremented and written back; for example
        // "3" becomes "2". A non-numeric page makes parseInt throw here.
        AppListLanzouFragment.setPage(state.fragment, String.valueOf(Integer.parseInt(AppListLanzouFragment.getPage(state.fragment)) - 1)); /*页码退回*/
        state.binding.srl.finishLoadMore(false); /*加载更多完成*/
    }

    @Override
    public final void onResult(int action,Object result) {
        String content = (String) result;
        try {
            // Load-more is reported as successful once the page is shown. The catch below reports
            // failure if parsing or the key lookup throws.
            state.fragment.map1 = GsonFactory.getSingletonGson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
            // The value under the decoded key is still a generic Gson object after the first
            // parse, so it is re-serialized and parsed again as a list of maps. A missing key
            // gives null, which serializes to "null" and parses back to null, so the addAll below
            // throws the NullPointerException caught here.
            state.fragment.listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(state.fragment.map1.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // The transition is started before the list changes so that the insertion is animated.
            TransitionManager.beginDelayedTransition(state.binding.rv, new AutoTransition());
            state.fragment.listmap.addAll(state.fragment.listmap1);
            /*加载成功*/Objects.requireNonNull(state.binding.rv.getAdapter()).notifyItemRangeInserted(state.fragment.listmap.size()- state.fragment. listmap1.size(), state.fragment.listmap1.size());
            state.binding.srl.finishLoadMore(true); /*加载更多完成*/
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            state.binding.srl.finishLoadMore(false); /*加载更多完成*/
        }
    }

        /**
         * Builds a key at run time. Each pair of hex digits becomes one byte, and the first byte
         * is XORed with a fixed constant. Each later byte is XORed with the already decoded
         * previous byte and with the mask, and the bytes are then read as UTF-8. Any exception
         * yields an empty string.
         */
        public static String decodeKey() {
        try {
            String hexKey = "43747869";
            int saltValue = 0x65;              // 盐值
            byte[] hexBytes = new byte[hexKey.length()/2];
            for (int j = 0; j < hexBytes.length; j++) {
                hexBytes[j] = (byte)(
                        (Integer.parseInt(hexKey.substring(2*j, 2*j+1), 16) << 4) |
                                (Integer.parseInt(hexKey.substring(2*j+1, 2*j+2), 16)));
            }
            byte prev = (byte)0x37;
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
