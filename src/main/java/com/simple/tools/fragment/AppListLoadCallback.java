/*
 * Handles the reply to a load-more request on the plain app list. The body is parsed into the
 * fragment's map1 and listmap1, the rows are appended to listmap, and the adapter is notified of
 * the inserted range. A transport error steps the fragment's string page field back by one. Both a
 * transport error and a parse failure finish load-more as failed.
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

public final class AppListLoadCallback extends BodyReader {

    public AppListLoadCallback(AppListTask state) {
        super(2);
        this.state = state;
    }

    public final AppListTask state;

    @Override
    public final void onError(Exception error) {
        // The page is stored as a numeric string, so it is decremented through parseInt; "5"
        // becomes "4", and a non-numeric value throws.
        state.fragment.page = String.valueOf(Integer.parseInt(state.fragment.page) - 1); /*页码退回*/
        state.binding.srl.finishLoadMore(false); /*加载更多完成*/
    }

    @Override
    public final void onResult(int action,Object result) {
        String content = (String) result;
        try {
            // Load-more is marked successful once the page is shown. The catch below reports
            // failure if parsing or the key lookup throws.
            state.fragment.map1 = GsonFactory.getSingletonGson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
            // A missing key makes this parse return null, and addAll then throws the caught
            // NullPointerException, so the list is left unchanged.
            state.fragment.listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(state.fragment.map1.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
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
         * Turns the hex string into bytes, two digits per byte, and XORs the first byte with a
         * constant. Each following byte is XORed with the decoded byte before it and with vkey,
         * and the result is read as UTF-8. Any failure returns an empty string.
         */
        public static String decodeKey() {
        try {
            String hexKey = "76141809";
            int vkey = 0x05;                   // 映射因子
            int i = 0;
            byte[] byteArray = new byte[hexKey.length() / 2];
            for (i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte) ((Integer.parseInt(hexKey.substring(i * 2, i * 2 + 1), 16) << 4)
                        | (Integer.parseInt(hexKey.substring(i * 2 + 1, i * 2 + 2), 16)));
            }
            byteArray[0] = (byte) (byteArray[0] ^ 0x02);
            for (i = 1; i < byteArray.length; i++) {
                byteArray[i] = (byte) (byteArray[i - 1] ^ byteArray[i] ^ vkey);
            }
            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
