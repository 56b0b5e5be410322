/*
 * Handles the JSON body for the game info screen. It parses the body as a list of maps and shows
 * them in a five-column staggered grid. Item clicks go through a ViewActionDispatcher bound to
 * this callback. Success and failure both dismiss the shared loading dialog.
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

public final class SgameInfoCallback extends BodyReader {

    public final SgameInfoActivity activity;

    public SgameInfoCallback(SgameInfoActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptHex(String hex) {
        try {
            int len = hex.length() / 2;
            byte[] data = new byte[len];
            // Two characters make one byte, high nibble first, and only lowercase hex digits are
            // in the lookup.
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4 | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte key = 'C';
            data[0] = (byte) (data[0] ^ 0x73);
            for (int i = 1; i < len; i++) {
                // Each byte depends on the one decoded before it, so the loop must run forward
                // from index 1. An empty input fails at data[0] and returns an empty string.
                data[i] = (byte) (data[i - 1] ^ data[i] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



    @Override
    public final void onSuccess(int code, Object result) {
        String body = (String) result;
        // The dialog is dismissed before parsing, so it closes even if the parse throws.
        CommonUtils.loadingDialog.dismiss();
        try {
            // The TypeToken keeps the full generic type at runtime, so Gson builds a list of maps
            // rather than raw objects.
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new SgameQueryAdapter(list);
            adapter.setOnItemClickListener(new ViewActionDispatcher(2, this));
            // The layout manager is set on every success, so each response rebuilds the grid with
            // five columns.
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
