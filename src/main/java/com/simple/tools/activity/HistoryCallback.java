/*
 * Handles the response body for the history screen. On success it cuts the text into records with
 * substringBetween, using markers built by decryptHex, and fills the map and list held on
 * HistoryActivity. It then shows those records in a two-column staggered grid. Both success and
 * failure dismiss the shared loading dialog first.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.adapter.HistoryAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityHistoryBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

public final class HistoryCallback extends BodyReader {

    public final HistoryActivity activity;

    public HistoryCallback(HistoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptHex(String hex) {
        try {
            int len = hex.length() / 2;
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters becomes one byte, high nibble first: "1f" gives 1 << 4 |
                // 15 = 31. Only lowercase digits are in the lookup, and with an odd length the
                // last character is dropped by the division.
                data[i] = (byte) ("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4 | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte key = 'D';
            data[0] = (byte) (data[0] ^ 0x4e);
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the byte already decoded before it and with the key, so
                // decoding has to run in order from index 1. An empty input makes data[0] fail,
                // and the catch then returns an empty string.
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
        CommonUtils.loadingDialog.dismiss();
        try {
            // Both collections are cleared before parsing, so a repeated request replaces the
            // earlier records instead of adding to them.
            HistoryActivity.getMap(activity).clear();
            HistoryActivity.getListMap(activity).clear();
            // The body is cut between two markers and then split into one piece per record. A
            // NullPointerException anywhere in this parsing is caught below, which leaves the
            // collections only partly filled.
            String[] s1 = CommonUtils.substringBetween(body, decryptHex("721c4c08074b4956440a5b125945010059554c090b5b514f0858"), decryptHex("721c495b12074b4956440a5b024f480a0f561258")).split(decryptHex("721c4c08074b4956440a5b125945010059554c0b58"));
            for (String s : s1) {
                // Each record gets a fresh map because the map is added to the list; reusing one
                // map would make every list entry the same object.
                HistoryActivity.setMap(activity, new HashMap<>());
                HistoryActivity.getMap(activity).put(decryptHex("3a59404c"), CommonUtils.substringBetween(s, decryptHex("72570e4c17544a"), decryptHex("63")));
                // The second field starts just after the first field's value and its closing
                // marker, so it depends on the same extraction as the line above.
                HistoryActivity.getMap(activity).put(decryptHex("204b484c"), CommonUtils.substringBetween(s, CommonUtils.substringBetween(s, decryptHex("72570e4c17544a"), decryptHex("63")) + decryptHex("63"), decryptHex("72570f540e")));
                HistoryActivity.getMap(activity).put(decryptHex("27404e"), CommonUtils.substringBetween(s, decryptHex("3d45551a5b"), decryptHex("6c")));
                HistoryActivity.getMap(activity).put(decryptHex("2948"), CommonUtils.substringBetween(s, decryptHex("721c495b12074b4956440a5b024552540558"), decryptHex("72570f495b0c")));
                HistoryActivity.getListMap(activity).add(HistoryActivity.getMap(activity));
            }
            // The transition is started before the adapter is swapped, so the new grid animates
            // in.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new HistoryAdapter(HistoryActivity.getListMap(activity));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(24, this));
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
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
