/*
 * Response handler for the second wallpaper screen. On success it parses the body as JSON, narrows
 * it by one key to a map and by another to a list of row maps, stores both on WallpaperTwoActivity
 * and shows the rows in a three-column grid. On failure it only closes the shared progress dialog.
 * The keys are kept as hex and decoded by decodeHexXor3.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.WallpaperTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperTwoCallback extends BodyReader {

    /**
     * Reads lowercase hex pairs into bytes, XORs the first byte with 0x31 and each later byte with
     * the decoded byte before it and the key 92, then reads the result as UTF-8. An upper-case
     * digit gets -1 from indexOf without raising an exception. Any exception is printed and yields
     * "".
     */
    public static String decodeHexXor3(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int high = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // 密钥 0x5C ('\')
            byte key = (byte) 92;
            // Only the first byte takes 0x31, and the chain below starts at index 1, so this byte
            // is not XORed twice.
            data[0] ^= 0x31; // 解第一个字节
            for (int i = 1; i < data.length; i++) {
                data[i] ^= data[i - 1] ^ key;
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public final WallpaperTwoActivity activity;

    public WallpaperTwoCallback(WallpaperTwoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object result) {
        String body = (String) result;
        // Dismissing before parsing closes the dialog on both the success and the error path.
        CommonUtils.progressDialog.dismiss();
        try {
            WallpaperTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // Gson parses a nested value as a generic Object, so it is written back to JSON and
            // parsed again to get the requested HashMap type.
            WallpaperTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeHexXor3("434b4a"))), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // If either key is missing, a null is reached here and the NullPointerException is
            // caught below.
            WallpaperTwoActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeHexXor3("474f4b5a41565e51"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new WallpaperTwoAdapter(WallpaperTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(new ViewActionDispatcher(9, this));
            // The grid shows three items per row, and a new layout manager and a new adapter are
            // set on every success.
            GridLayoutManager layoutManager = new GridLayoutManager(activity.context, 3);
            activity.binding.rv.setLayoutManager(layoutManager);
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the dialog is closed, and no error is shown to the user.
        CommonUtils.progressDialog.dismiss();
    }
}
