/*
 * Handles the result of the history request. On success it takes the text between two decoded
 * markers with CommonUtils.substringBetween and splits it into entries. Each entry becomes a
 * four-key map appended to the activity's history list, and that list is shown in a two-column
 * staggered grid. Markers and keys are kept as hex and passed through decryptString before use,
 * and both outcomes dismiss the shared loading dialog.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.adapter.HistoryAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

public final class HistoryLoadCallback extends BodyReader {

	public final HistoryActivity activity;

	/**
	 * Turns a lowercase hex string into bytes, then undoes a chained XOR: the first byte is XORed
	 * with 121, and each later byte with the already-decoded byte before it and with key. The
	 * result is read as UTF-8. Any exception, including the out-of-bounds one an empty input
	 * raises at bytes[0], is printed and yields an empty string.
	 */
	public static String decryptString(String encryptedHex) {
		try {
			int len = encryptedHex.length() / 2;
			char[] charArray = encryptedHex.toCharArray();
			String hexChars = "0123456789abcdef";
			byte[] bytes = new byte[len];

			// 1. Reverse the hex conversion
			for (int i = 0; i < len; i++) {
				// Two hex digits make one byte, e.g. "3f" gives 3 << 4 | 15 = 63; a character
				// outside lowercase hex does not throw, because indexOf returns -1 and that is
				// ORed into the byte.
				int high = hexChars.indexOf(charArray[i * 2]) << 4;
				int low = hexChars.indexOf(charArray[i * 2 + 1]);
				bytes[i] = (byte) (high | low);
			}

            int key = 34;
    
            // 3. Reverse the XOR logic
            // First byte: byte ^ seed
            bytes[0] = (byte) (bytes[0] ^ 121);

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

    /**
     * Passes 2 to BodyReader, as the other callbacks here do.
     */
    public HistoryLoadCallback(HistoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int code, Object response) {
        // Expects a String response; the cast runs outside the try and before the dialog is
        // dismissed.
        String result = (String) response;
        // Dismissed before parsing so the dialog closes even when the parsing below fails.
        CommonUtils.loadingDialog.dismiss();
        try {
            // Each piece of the split is one history entry. String.split treats the decoded
            // separator as a regular expression, and a null from substringBetween would throw
            // NullPointerException here, caught below, before anything is added.
            for (String json : CommonUtils.substringBetween(result, decryptString("457a2a6e612d2f30226c3d743f2367663f332a6f6d3d37296e3e"), decryptString("457a2f3d74612d2f30226c3d64292e6c6930743e")).split(decryptString("457a2a6e612d2f30226c3d743f2367663f332a6d3e"))){
                // A fresh map is stored for every entry; reusing one map would make every list
                // element the same object.
                HistoryActivity.setItemMap(activity, new HashMap<>());
                HistoryActivity.getItemMap(activity).put(decryptString("0d3f262a"), CommonUtils.substringBetween(json, decryptString("4531682a71322c"), decryptString("54")));
                // Finds the previous field's text again and starts this field right after it plus
                // the closing marker, ending at another decoded marker.
                HistoryActivity.getItemMap(activity).put(decryptString("172d2e2a"), CommonUtils.substringBetween(json, CommonUtils.substringBetween(json, decryptString("4531682a71322c"), decryptString("54"))+decryptString("54"), decryptString("4531693268")));				
                HistoryActivity.getItemMap(activity).put(decryptString("102628"), CommonUtils.substringBetween(json, decryptString("0a23337c3d"), decryptString("5b")));
                HistoryActivity.getItemMap(activity).put(decryptString("1e2e"), CommonUtils.substringBetween(json, decryptString("457a2f3d74612d2f30226c3d64233432633e"), decryptString("4531692f3d6a")));
                // Entries are appended, so a later success adds to whatever the list already
                // holds.
                HistoryActivity.getHistoryList(activity).add(HistoryActivity.getItemMap(activity));					
            }
            // Begins an automatic transition on the RecyclerView so the layout and adapter changes
            // below animate.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // A new adapter and layout manager are set on every success; item clicks are routed
            // through a ListClickDispatcher built with mode 23 and this callback.
            BaseAdapter<HashMap<String, Object>> mAdapter = new HistoryAdapter(HistoryActivity.getHistoryList(activity));
            mAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(23, this));

            // Two columns, scrolling vertically.
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(mAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Only JSON-syntax and null-pointer errors are caught; entries added before the
            // failure stay in the list, and no new adapter is set.
            e.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(Exception exception) {
        // Failure only closes the dialog; the list and RecyclerView keep their state.
        CommonUtils.loadingDialog.dismiss();
    }

}
