package com.simple.tools.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityWallpaperSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Load-more handler that appends the next page of search results to the existing list.
 */
public final class WallpaperSearchCallback2 extends BodyReader {
    public final WallpaperSearchActivity activity;

    public WallpaperSearchCallback2(WallpaperSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptHex(String hex) {
        try {
            // Only length / 2 bytes are read, so an odd trailing digit is ignored.
            int len = hex.length() / 2;
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4 | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte key = 'U';
            data[0] = (byte) (data[0] ^ 0x4b);
            // Ascending order is required because each byte is unmasked with the previous decoded
            // byte.
            for (int i = 1; i < len; i++) {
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
        activity.binding.srl.finishLoadMore(true);
        // finishLoadMore(true) has already run, so the footer stops even if this page fails to
        // parse.
        try {
            WallpaperSearchActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType()));
            // A missing key serialises as "null" and comes back as null rather than throwing.
            WallpaperSearchActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activity).get(decryptHex("394243"))), new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The new page is kept separately so its size can locate the range to insert.
            WallpaperSearchActivity.setNewList(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activity).get(decryptHex("3c4358554944444042"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            // Pages are appended and never replaced, so earlier results stay in place.
            WallpaperSearchActivity.getList(activity).addAll(WallpaperSearchActivity.getNewList(activity));
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // The range starts at the old size: 20 items plus a page of 10 inserts positions 20
            // to 29. requireNonNull turns a missing adapter into a caught NullPointerException.
            Objects.requireNonNull(activity.binding.rv.getAdapter()).notifyItemRangeInserted(WallpaperSearchActivity.getList(activity).size() - WallpaperSearchActivity.getNewList(activity).size(), WallpaperSearchActivity.getNewList(activity).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure ends the load-more with false, gives its page back and leaves the list unchanged.
     */
    @Override
    public final void onFailure(Exception e) {
        WallpaperSearchActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
