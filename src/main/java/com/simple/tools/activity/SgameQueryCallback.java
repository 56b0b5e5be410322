/*
 * Fills SgameQueryActivity's RecyclerView from a response that holds a JSON array of objects. On
 * success it parses the array into a list of maps, wraps it in a new SgameQueryAdapter, attaches
 * an item-click dispatcher that holds this callback, and lays the list out as a five-column
 * vertical staggered grid. Both success and failure dismiss the shared loading dialog first.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.SgameQueryAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class SgameQueryCallback extends BodyReader {

    public final SgameQueryActivity activity;


    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeText(String str) {
        try {
            // Same pair-to-byte step as the other decoders. An empty input throws at bytes[0] and
            // returns "".
            int len = str.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
            }
            byte key = (byte) 117;
            // This copy uses the seed 0x76 and the key 117, with each byte also XORed with the
            // previous decoded byte.
            byte prev = (byte) (bytes[0] ^ 0x76);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) (prev ^ key ^ cur);
                prev = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public SgameQueryCallback(final SgameQueryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int num, Object object) {
        String data = (String) object;
        // The dialog is dismissed before parsing, so it closes even when the body cannot be
        // parsed.
        CommonUtils.loadingDialog.dismiss();
        try {
            ArrayList<HashMap<String, Object>> listmap = GsonFactory.getSingletonGson().fromJson(data, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The transition starts before the layout manager and adapter change, so that change
            // is animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // A new adapter is built on each success, replacing whatever the grid showed before.
            BaseAdapter<HashMap<String, Object>> adapter = new SgameQueryAdapter(listmap);
            // The dispatcher is built with kind 5 and this callback as its target.
            adapter.setOnItemClickListener(new ViewActionDispatcher(5, this));
            // The span count of 5 sets how many columns the grid has.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
            activity.binding.rv.setLayoutManager(layoutManager);
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException error) {
            error.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
