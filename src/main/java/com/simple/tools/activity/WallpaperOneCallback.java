/*
 * Handles the JSON body for a wallpaper screen. It parses the top-level object, re-parses a nested
 * object from it, and takes a list of items out of that. The list is stored on
 * WallpaperOneActivity and shown through a WallpaperOneAdapter. Success and failure both dismiss
 * the shared loading dialog.
 */
package com.simple.tools.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.WallpaperOneAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperOneCallback extends BodyReader {

    public final WallpaperOneActivity activity;

    public WallpaperOneCallback(WallpaperOneActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptHex(String hex) {
        try {
            int len = hex.length() / 2;
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                // Two lowercase hex characters make one byte, high nibble first.
                data[i] = (byte) ("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4 | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte key = 't';
            data[0] = (byte) (data[0] ^ 0x37);
            for (int i = 1; i < len; i++) {
                // Each output byte chains on the previous decoded byte, so order matters, and an
                // empty input returns an empty string.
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
        // The dialog closes before parsing, so a parse failure cannot leave it open.
        CommonUtils.loadingDialog.dismiss();
        try {
            WallpaperOneActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The nested value is written back to JSON and parsed again, because Gson gives nested
            // objects inside an Object-valued map as generic maps, and the round trip yields a
            // HashMap<String, Object>.
            WallpaperOneActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperOneActivity.getMap(activity).get(decryptHex("456362"))), new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The same round trip turns the nested array into a typed list. If the key is absent,
            // the value is null and the later adapter step may fail, which the catch reports.
            WallpaperOneActivity.setList(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperOneActivity.getMap(activity).get(decryptHex("54766165767c697f"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new WallpaperOneAdapter(WallpaperOneActivity.getList(activity));
            adapter.setOnItemClickListener(new ViewActionDispatcher(6, this));
            // No layout manager is set here, unlike the grid callbacks; only the adapter is
            // replaced.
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
