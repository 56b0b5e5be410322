/*
 * Handles the response to a folder refresh request. The body is parsed into the activity's map,
 * the list under a decoded key is copied out and appended to the activity's main list, and the
 * refresh layout is closed with success or failure. Whether parsing worked or not, a new
 * AppListAdapter over the main list is built and set on the RecyclerView, together with an item
 * click dispatcher.
 */
package com.simple.lanzou;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.simple.tools.adapter.AppListAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityFolderBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class FolderRefreshCallback extends BodyReader {

    public final FolderTask owner;

    public FolderRefreshCallback(FolderTask owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void onResult(int length, Object result) {
        String s = (String) result;
        try {
            FolderActivity.setMap(owner.activity2, new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {}.getType()));
            // The same round trip through JSON as in load-more turns the nested value into an
            // ArrayList of HashMaps; a missing key leads to a NullPointerException, which is
            // caught below.
            FolderActivity.setList(owner.activity2, new Gson().fromJson(new Gson().toJson(FolderActivity.getMap(owner.activity2).get(decodeString("104a4657"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
            // Rows are appended, not replacing what is there, so the main list must be emptied
            // before the request if a refresh is meant to show only fresh rows.
            FolderActivity.getListmap(owner.activity2).addAll(FolderActivity.getList(owner.activity2));
            owner.activity2.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            owner.activity2.binding.srl.finishRefresh(false);
        }
        // This runs after the try block, so even after a parse failure a new adapter is attached,
        // showing whatever the main list already holds.
        BaseAdapter<HashMap<String, Object>> adapter = new AppListAdapter(FolderActivity.getListmap(owner.activity2));
        // The click dispatcher gets mode 10 and this callback, and resolves clicks through it.
        adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(10, this));
        owner.activity2.binding.rv.setAdapter(adapter);
    }

    @Override
    public void onError(Exception error) {
        // Unlike load-more, a failed refresh leaves the page counter and the adapter as they are.
        owner.activity2.binding.srl.finishRefresh(false);
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int i2 = i << 1;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i2]) << 4 | "0123456789abcdef".indexOf(chars[i2 + 1]));
            }
            byte b = (byte) (bytes[0] ^ 100);
            bytes[0] = b;
            byte b2 = 91;
            for (int i3 = 1; i3 < length; ++i3) {
                b = (byte) (b2 ^ b ^ bytes[i3]);
                bytes[i3] = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
