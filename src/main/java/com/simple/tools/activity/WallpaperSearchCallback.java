/*
 * Handles one page of a wallpaper search for load-more. On success it parses the JSON body,
 * descends into a nested object, takes one of its arrays as the page, appends it to the activity's
 * wallpaper list and tells the existing adapter which range was inserted. On failure it calls
 * pageBack. Both paths call finishLoadMore on binding.srl, with true on success and false on
 * failure.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class WallpaperSearchCallback extends BodyReader {

    public final WallpaperSearchActivity activity;

	/**
	 * Same decoding as the other callbacks, with seed 116 and key 37: hex pairs become bytes, the
	 * first byte is XORed with 116, each later byte with the decoded byte before it and 37, then
	 * read as UTF-8; any error, such as an empty input, returns an empty string.
	 */
	public static String decryptString(String encryptedHex) {
		try {
			int len = encryptedHex.length() / 2;
			char[] charArray = encryptedHex.toCharArray();
			String hexChars = "0123456789abcdef";
			byte[] bytes = new byte[len];

			// 1. Reverse the hex conversion
			for (int i = 0; i < len; i++) {
				int high = hexChars.indexOf(charArray[i * 2]) << 4;
				int low = hexChars.indexOf(charArray[i * 2 + 1]);
				bytes[i] = (byte) (high | low);
			}

            int key = 37;
    
            // 3. Reverse the XOR logic
            // First byte: byte ^ seed
            bytes[0] = (byte) (bytes[0] ^ 116);

            // Subsequent bytes: byte ^ prevDecryptedByte ^ key
            for (int i = 1; i < len; i++) {
                // Note: Since we are modifying 'bytes' in-place, 
                // bytes[i-1] is already decrypted in the previous iteration.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }	
			// 4. Convert back to String
			return new String(bytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

    public WallpaperSearchCallback(WallpaperSearchActivity activity) {
        // Passes 2 to BodyReader, like the other callbacks here.
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object response) {
        String result = (String) response;
        // Load-more is marked finished with true before parsing, so it is reported as successful
        // even if the parsing below fails.
        activity.binding.srl.finishLoadMore(true);
        try {
            // First pass: the whole body becomes the activity's response map.
            WallpaperSearchActivity.setResponseMap(activity, GsonFactory.getSingletonGson().fromJson(result, 
                new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType()));
            
            // The value under a decoded key is serialized back to JSON and parsed again as a
            // HashMap, which replaces the response map with that nested object. If the key is
            // missing, toJson yields "null" and fromJson returns null, so the stored map becomes
            // null.
            WallpaperSearchActivity.setResponseMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                    WallpaperSearchActivity.getResponseMap(activity).get(decryptString("063233"))), 
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType()));
    
            // Same round trip for the nested value under another decoded key, giving this page as
            // a list of maps.
            WallpaperSearchActivity.setPageList(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                    WallpaperSearchActivity.getResponseMap(activity).get(decryptString("02363223382f2728"))), 
                    new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            
            // The page is appended after earlier pages, so the list grows across loads.
            WallpaperSearchActivity.getWallpaperList(activity).addAll(WallpaperSearchActivity.getPageList(activity));
            
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            
            // An adapter must already be attached; requireNonNull throws NullPointerException
            // otherwise, which the catch below takes.
            RecyclerView.Adapter<?> adapter = activity.binding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // The start index is the old size, e.g. with 40 items after adding a page of 20, the
            // range starts at 40 - 20 = 20 and covers 20 items, so only the new rows are bound.
            adapter.notifyItemRangeInserted(
                WallpaperSearchActivity.getWallpaperList(activity).size() - WallpaperSearchActivity.getPageList(activity).size(),
                WallpaperSearchActivity.getPageList(activity).size());
                
        } catch (JsonSyntaxException | NullPointerException e) {
            // Parse and null errors are only printed; unlike onFailure, this path does not call
            // pageBack.
            e.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(Exception exception) {
        // Failure calls pageBack on the activity and reports load-more as unsuccessful; the
        // wallpaper list and adapter stay untouched.
        WallpaperSearchActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
