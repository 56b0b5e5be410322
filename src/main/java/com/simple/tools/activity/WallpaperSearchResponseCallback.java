/*
 * Parses a wallpaper search response and fills the activity's RecyclerView with a three-column
 * grid, ending the pull-to-refresh on srl. As in the avatar callback, the top-level map is stored,
 * then replaced by the nested object under one decoded key, and the list under a second decoded
 * key becomes the activity's list map. setMap overwrites the stored map, so the second lookup
 * reads the nested map.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.WallpaperTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperSearchResponseCallback extends BodyReader {

    public final WallpaperSearchActivity activity;
    
    public WallpaperSearchResponseCallback(WallpaperSearchActivity activity) {
        super(2);
        this.activity = activity;
    }
    
    // Decodes an obfuscated hex string (chained XOR).
    public static String decodeHex(String hex) {
        try {
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "0123456789abcdef";
            
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (chars.indexOf(hexChars[pos]) << 4 | chars.indexOf(hexChars[pos + 1]));
            }
            
            // Its own key and first-byte constant, so a literal decodes correctly only with this
            // class's decoder.
            int key = '}';
            bytes[0] = (byte) (bytes[0] ^ key ^ 0x6a);
            
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public void onSuccess(int requestCode, Object response) {
        // The refresh is reported as successful once the results are shown, and as a failure on
        // a parse error.
        String data = (String) response;
        
        try {
            String key, key2;
            HashMap map, map2;

            map = GsonFactory.getSingletonGson().fromJson(data, new WallpaperSearchActivity$1$1().getType());
            WallpaperSearchActivity.setMap(activity, map);
            key = decodeHex("656a6b");
            // Serialising and parsing the nested value converts it to the map type of the second
            // token.
            map2 = (HashMap)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activity).get(key)), new WallpaperSearchActivity$1$2().getType());
            // Later lookups read this nested map, not the full response.
            WallpaperSearchActivity.setMap(activity, map2);

            key2 = decodeHex("616e6a7b60777f70");

            WallpaperSearchActivity.setListmap(activity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activity).get(key2)), new WallpaperSearchActivity$1$3().getType()));

            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adp = new WallpaperTwoAdapter(WallpaperSearchActivity.getListmap(activity));
            adp.setOnItemClickListener(new ViewActionDispatcher(7, this));
            // Three columns per row.
            GridLayoutManager lm = new GridLayoutManager(activity.context, 3);
            activity.binding.rv.setLayoutManager(lm);
            activity.binding.rv.setAdapter(adp);
            // Reached only after the adapter is installed; any caught exception before this
            // reports false instead.
            activity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The grid keeps its previous content.
        activity.binding.srl.finishRefresh(false);
    }
}
