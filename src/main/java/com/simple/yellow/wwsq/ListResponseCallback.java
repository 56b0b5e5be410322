/*
 * Handles the reply to the fragment's first-page request. On failure it only ends the refresh as
 * unsuccessful. On success it ends the refresh, then parses the body on a one-off background
 * thread: the JSON becomes a map, one entry of that map is read again as a list of maps, and that
 * list replaces the fragment's list. A task is then posted back to the UI thread.
 */
package com.simple.yellow.wwsq;

import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ListResponseCallback extends BodyReader {


    public final WwsqListFragment fragment;

    public ListResponseCallback(WwsqListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception _e) {
        fragment.binding.srl.finishRefresh(false);
    }

    @Override
    public void onSuccess(int _statusCode, Object _response) {
        final String _responseBody = (String)_response;
        fragment.binding.srl.finishRefresh(true);
        // the response is parsed off the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                new androidx.constraintlayout.motion.widget.ResponseStep(24, this, _responseBody));
        executor.shutdown();
    }

    public static void parseResponse(final ListResponseCallback callback, final String _responseBody) {
        HashMap<String,Object> response =
                GsonFactory.getSingletonGson().fromJson(_responseBody, new WwsqListFragment$1$1().getType());
        ArrayList<HashMap<String,Object>> result =
                GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(response.get(decryptString(""))), new WwsqListFragment$1$2().getType());
        // A page without the list (an error) leaves the shown list as it is.
        if (result == null) {
            return;
        }
        WwsqListFragment fragment = callback.fragment;
        // The list is stored while still on the background thread; only the follow-up task runs on
        // the UI thread.
        WwsqListFragment.setListmap(fragment, result);
        fragment.context.runOnUiThread(
                new androidx.constraintlayout.helper.widget.DeferredTask(22, callback));
    }

    // Decodes a hex string and undoes its chained XOR obfuscation.
    public static String decryptString(String encrypted) {
        try {
            // Integer halving drops a trailing odd character, and each pair of characters forms
            // one byte, the first character giving the high nibble.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(chars[i * 2]) << 4;
                int lowNibble = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (highNibble | lowNibble);
            }
            byte key = (byte) 0x6A;
            int i = 1;
            byte temp = (byte) (bytes[0] ^ 0x34);
            bytes[0] = temp;
            // Each later byte is XORed with the byte decoded before it and with 0x6A, so decoding
            // must run left to right. For example, bytes 0x10 and 0x20 decode as 0x10^0x34 = 0x24,
            // then 0x24^0x20^0x6A = 0x6E.
            while (i < length) {
                temp = (byte) (temp ^ bytes[i] ^ key);
                bytes[i] = temp;
                i++;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure prints the stack trace and returns an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }
}
