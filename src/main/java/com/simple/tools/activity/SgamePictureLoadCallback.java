/*
 * Handles the response of an image query. On success it parses the body as a JSON array of objects
 * into a list of maps and shows it in a five-column staggered grid through SgameQueryAdapter, with
 * item clicks sent to a ViewActionDispatcher built with mode 3. Either outcome dismisses the
 * shared loading dialog.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.SgameQueryAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class SgamePictureLoadCallback extends BodyReader {
    
    public final SgamePictureActivity activity;
    
    /**
     * Same hex and chained-XOR decoding as the other callbacks, with seed 17 and key 125: hex
     * pairs become bytes, the first byte is XORed with 17, and each later byte with the decoded
     * byte before it and 125, then read as UTF-8. Any error, such as an empty input, returns an
     * empty string.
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

            int key = 125;
    
            // 3. Reverse the XOR logic
            // First byte: byte ^ seed
            bytes[0] = (byte) (bytes[0] ^ 17);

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

    public SgamePictureLoadCallback(SgamePictureActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object response) {
        // Expects a String response; the cast is outside the try.
        String result = (String) response;
        // Closed before parsing so it goes away even if the parse fails.
        CommonUtils.loadingDialog.dismiss();
        try {
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
            // list of HashMaps. Gson's fromJson returns null for a null or empty body, and that
            // null is then handed to the adapter.
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(result, 
                new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new SgameQueryAdapter(list);
            adapter.setOnItemClickListener(new ViewActionDispatcher(3, this));
            // Five columns, vertical scrolling; each success replaces any previous adapter and
            // layout manager.
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON or a null reference is only printed, and the RecyclerView keeps its
            // previous adapter.
            e.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(Exception exception) {
        // Failure only closes the dialog; nothing is shown or retried.
        CommonUtils.loadingDialog.dismiss();
    }
}
