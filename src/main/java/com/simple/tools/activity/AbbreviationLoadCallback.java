/*
 * Turns a successful response body into a two-column grid of entries on the abbreviation screen.
 * onSuccess closes the shared loading dialog and empties the activity's row list. It then parses
 * the body as a JSON object, pulls one string array out of it, and wraps each string in its own
 * one-entry map before binding the rows to an adapter. decodeText supplies the map keys, and
 * onFailure only closes the dialog.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.AbbreviationAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

// Callback that parses the abbreviation list and feeds it into the adapter.
public final class AbbreviationLoadCallback extends BodyReader {

    // Decodes a hex string with a chained XOR.
    public static String decodeText(String input) {
        // Each pair of characters becomes one byte, high nibble first, from their positions in a
        // lookup string; an odd trailing character is dropped because len rounds down.
        try {
            int len = input.length() / 2;
            char[] blob = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("".indexOf(blob[i * 2]));
                int low = ("".indexOf(blob[i * 2 + 1]));
                b[i] = (byte) (high << 4 | low);
            }
            // The first byte is XORed with a fixed constant, and every later byte with both the
            // key byte and the byte decoded just before it, e.g. bytes 0x10,0x20 become 0x23 and
            // then 0x20^0x57^0x23 = 0x54.
            byte prevByte = (byte) (b[0] ^ 0x33);
            b[0] = prevByte;
            byte keyByte = (byte) 0x57;
            for (int j = 1; j < len; j++) {
                byte temp = (byte) (b[j] ^ keyByte ^ prevByte);
                b[j] = temp;
                prevByte = temp;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final AbbreviationActivity activity;

    public AbbreviationLoadCallback(AbbreviationActivity target) {
        super(2);
        this.activity = target;
    }

    // Renders the fetched entries into the results list.
    @Override
    public final void onSuccess(int code, Object payload) {
        String body = (String) payload;
        CommonUtils.loadingDialog.dismiss();
        AbbreviationActivity self = activity;
        // Clearing before parsing means a body that fails to parse leaves the list empty rather
        // than still holding the previous results.
        AbbreviationActivity.getMap(self).clear();
        AbbreviationActivity.getListmap(self).clear();
        try {
            // Strip the first and last character before parsing.
            HashMap map = (HashMap) GsonFactory.getSingletonGson()
                    .fromJson(body.substring(1, body.length() - 1),
                            new TypeToken<HashMap<String, Object>>() {}.getType());
            String key = decodeText("");
            // The value is serialized back to JSON and read again so it comes out typed as a list
            // of strings; a missing key gives a null list, whose NullPointerException is caught
            // below.
            String listJson = GsonFactory.getSingletonGson().toJson(map.get(key));
            ArrayList entries = (ArrayList) GsonFactory.getSingletonGson()
                    .fromJson(listJson, new TypeToken<ArrayList<String>>() {}.getType());
            for (String entry : (String[]) entries.toArray(new String[0])) {
                // A fresh map per entry is needed because each row keeps a reference to the map it
                // was added as; reusing one map would make every row show the last entry.
                AbbreviationActivity.setMap(self, new HashMap<>());
                AbbreviationActivity.getMap(self).put(decodeText(""), entry);
                AbbreviationActivity.getListmap(self).add(AbbreviationActivity.getMap(self));
            }
            TransitionManager.beginDelayedTransition(self.binding.rv, new AutoTransition());
            self.binding.rv.setLayoutManager(
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            BaseAdapter<HashMap<String, Object>> adapter = new AbbreviationAdapter(AbbreviationActivity.getListmap(self));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(18, this));
            self.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Dismisses the loading dialog on failure.
    @Override
    public final void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
