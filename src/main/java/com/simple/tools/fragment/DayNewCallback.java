/*
 * Handles a network response off the main thread. onSuccess gives the body and this callback to a
 * ResponseStep on a fresh single-thread executor. parseResponse reads a nested map and then a list
 * under keys produced by decodeHexXor7, keeps at most three entries and posts them with the nested
 * map to the owning fragment's UI thread. Failures are ignored.
 */
package com.simple.tools.fragment;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DayNewCallback extends BodyReader {
    /**
     * Typed as BaseFragment<?> so both constructors can store their own fragment type; only its
     * context is used, to reach the UI thread.
     */
    public final BaseFragment<?> fragment;

    public DayNewCallback(HomeOneFragment homeOneFragment) {
        super(2);
        this.fragment = homeOneFragment;
    }

    // The older search tab loads the same feed into its own list.
    public DayNewCallback(SearchFragment searchFragment) {
        super(2);
        this.fragment = searchFragment;
    }

    // Parses the response and hands at most the first three items to the UI thread.
    public static void parseResponse(DayNewCallback callback, String response) {
        HashMap resultMap = (HashMap) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
        // Re-serialising the raw value and parsing it again turns Gson's untyped nested object
        // into a HashMap; an absent key serialises as null and parses back to null.
        HashMap dataMap = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(resultMap.get(decodeHexXor7("53697979"))), new TypeToken<HashMap<String, Object>>() {}.getType());
        ArrayList list = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(dataMap.get(decodeHexXor7("567f6a716663654549766b"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        ArrayList topItems = new ArrayList<>();
        // Walks the whole list but copies only indices 0 to 2: five entries give three, two give
        // two, an empty list gives none.
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                topItems.add((HashMap) list.get(i));
            }
        }
        callback.fragment.context.runOnUiThread(new com.google.android.exoplayer2.audio.DeferredCall(callback, topItems, dataMap, 9));
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeHexXor7(String hex) {
        try {
            // Each pair of lowercase hex digits becomes one byte; an odd trailing digit is dropped
            // by the integer division.
            byte[] encrypted = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1]));
            }
            byte[] decrypted = new byte[encrypted.length];
            byte key = 108;
            // The first byte is unmasked with a fixed value, and each later byte is XORed with the
            // previous decoded byte and the key. Empty input throws here and the catch returns an
            // empty string.
            byte previous = (byte) (encrypted[0] ^ 55);
            decrypted[0] = previous;
            for (int i = 1; i < encrypted.length; i++) {
                previous = (byte) ((previous ^ encrypted[i]) ^ key);
                decrypted[i] = previous;
            }
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String response = (String) obj;
        try {
            // A new executor per response; shutdown lets the queued task finish and then ends its
            // thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(20, this, response));
            executor.shutdown();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
