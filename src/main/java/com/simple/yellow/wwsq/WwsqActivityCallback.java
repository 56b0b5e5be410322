/*
 * Handles a response for WwsqActivity: it closes the shared loading dialog, parses the JSON body
 * on a worker thread and, for each list entry after the first, adds a title string and a
 * WwsqListFragment to the activity's lists. When both lists are filled, it posts a task back to
 * the UI thread. JSON keys are built at run time by decodeString, which reverses a hex and
 * chained-XOR encoding.
 */
package com.simple.yellow.wwsq;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WwsqActivityCallback extends BodyReader {

    public final WwsqActivity activity;

    public WwsqActivityCallback(WwsqActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object result) {
        String str = (String) result;
        CommonUtils.dialog.dismiss();

        // A new single-thread executor per response keeps parsing off the UI thread. Calling
        // shutdown right after execute lets the queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // 第一个泛型：要解析成的数据类型
            HashMap<String, Object> hashmap = GsonFactory.getSingletonGson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // The value under the decoded key is turned back into JSON and parsed again, so that
            // Gson's untyped top-level map yields a typed list of maps.
            ArrayList<HashMap<String, Object>> maplist = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashmap.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());


            // Starting at 1 skips the first entry, so a list with zero or one entries adds
            // nothing. Strings and fragments are appended together, so index k in each list refers
            // to the same entry.
            for (int i = 1; i < maplist.size(); i++) {
                HashMap<String, Object> hashMap = maplist.get(i);
                WwsqActivity.getStrings(activity).add(String.valueOf(hashMap.get(decodeString(""))));
                Bundle bundle = new Bundle();
                bundle.putString(
                        decodeString(""),
                        String.valueOf(hashMap.get(decodeString("")))
                );
                WwsqListFragment wwsqListFragment = new WwsqListFragment();
                wwsqListFragment.setArguments(bundle);
                WwsqActivity.getFragments(activity).add(wwsqListFragment);
            }

            // Posted only after every fragment has been added from the worker thread.
            activity.runOnUiThread(new androidx.constraintlayout.helper.widget.DeferredTask(21, this));
        });
        executor.shutdown();

    }

    @Override
    public void onError(Exception e) {
        // On failure only the dialog is closed, and the activity's lists keep whatever they
        // already held.
        CommonUtils.dialog.dismiss();
    }

    /**
     * Each pair of hex characters becomes one byte: the first character's index in a lookup
     * alphabet, shifted left 4, OR the second's index; an odd last character is ignored. The first
     * byte is XORed with 'F', and each later byte with the previous decoded byte and 4. For
     * example, raw 0x47,0x05 gives 0x01, then 0x05^0x01^0x04 = 0x00. Empty input throws at the
     * first-byte step, and any exception returns "".
     */
    public static String decodeString(String encryptedHex) {
        try {
            byte[] srcBytes = new byte[encryptedHex.length() / 2];
            char[] srcHex = encryptedHex.toCharArray();
            for (int i = 0; i < srcBytes.length; i++) {
                int index = i * 2;
                int h = "".indexOf(srcHex[index]) << 4;
                int l = "".indexOf(srcHex[index + 1]);
                srcBytes[i] = (byte) ((h | l));
            }

            byte keyChar = 4;
            byte modifiedFirstByte = (byte) 'F';
            srcBytes[0] = (byte) (srcBytes[0] ^ modifiedFirstByte);

            for (int i = 1; i < srcBytes.length; i++) {
                srcBytes[i] = (byte) (srcBytes[i] ^ srcBytes[i - 1] ^ keyChar);
            }
            return new String(srcBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
