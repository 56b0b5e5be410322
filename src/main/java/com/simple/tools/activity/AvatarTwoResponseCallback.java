/*
 * Turns a JSON response string into a two-column grid of items on the activity's RecyclerView. The
 * response is parsed into a map, and the nested object under one decoded key is parsed again into
 * a map that replaces the stored one. The list under a second decoded key then becomes the
 * adapter's data. Because each setMap call overwrites the activity's map, the second lookup reads
 * the nested map and not the top-level response.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.AvatarTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityAvatarTwoBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class AvatarTwoResponseCallback extends BodyReader {

    public final AvatarTwoActivity activity;
    
    public AvatarTwoResponseCallback(AvatarTwoActivity activity) {
        super(2);
        this.activity = activity;
    }
    
    // Decodes an obfuscated hex string (chained XOR).
    public static String decodeHex(String hex) {
        try {
            // Each pair of characters becomes one byte, so an odd trailing character is dropped; a
            // 7-character input gives 3 bytes.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[len];
            String chars = "0123456789abcdef";
            
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (chars.indexOf(hexChars[pos]) << 4 | chars.indexOf(hexChars[pos + 1]));
            }
            
            int key = 'n';
            // The first byte is XORed with the key and a fixed constant, and each later byte with
            // the already decoded previous byte and the key, so bytes must be decoded left to
            // right. An empty input fails on bytes[0] and ends in the catch, returning an empty
            // string.
            bytes[0] = (byte) (bytes[0] ^ key ^ 0x3a);
            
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
        String data = (String) response;
        // Dismissing before parsing closes the dialog even when parsing throws below.
        CommonUtils.loadingDialog.dismiss();
        
        try {
            String key, key2;
            HashMap map, map2;
            Object obj2;
            
            java.lang.reflect.Type type = new AvatarTwoActivity$1$1().getType();
            // getType() supplies the generic target type that Gson needs to build the map.
            map = GsonFactory.getSingletonGson().fromJson(data, type);
            AvatarTwoActivity.setMap(activity, map);

            key = decodeHex("267978");
            obj2 = AvatarTwoActivity.getMap(activity).get(key);
            // Serialising the nested value and parsing it again converts it to the map type given
            // by the second type token.
            map2 = (HashMap)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(obj2), new AvatarTwoActivity$1$2().getType());
            AvatarTwoActivity.setMap(activity, map2);

            key2 = decodeHex("3579797b7b7d");
            AvatarTwoActivity.setListmap(activity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(activity).get(key2)), new AvatarTwoActivity$1$3().getType()));
            // If the key is absent, get returns null, Gson parses "null" back to null, and size()
            // throws a NullPointerException that the catch below absorbs, so no adapter is
            // installed.
            int i = AvatarTwoActivity.getListmap(activity).size();

            // A cache as large as the list keeps every item view once it has been created.
            activity.binding.rv.setItemViewCacheSize(i);

            // The transition has to begin before the layout manager and adapter change so that
            // those changes are animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adp = new AvatarTwoAdapter(AvatarTwoActivity.getListmap(activity));
            adp.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(20, this));
            // Two columns per row.
            GridLayoutManager lm = new GridLayoutManager(activity.context, 2);
            activity.binding.rv.setLayoutManager(lm);
            activity.binding.rv.setAdapter(adp);
            
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The grid keeps whatever it showed before.
        CommonUtils.loadingDialog.dismiss();
    }
}
