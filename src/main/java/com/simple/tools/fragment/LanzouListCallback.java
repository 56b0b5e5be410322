/*
 * Turns one share folder's list reply into a row of HomeFourFragment's list. onLoad looks up the
 * folder at the stored index to get its name. addRow then parses the reply, builds a three-entry
 * row map, appends it to listmap1 and notifies the adapter of the single inserted position.
 */
package com.simple.tools.fragment;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.util.HashMap;

/** Adds the file list of HomeFourFragment's share folder at this index as one row of its list. */
public final class LanzouListCallback implements LoadCallback {
    public final HomeFourFragment fragment;
    /**
     * The folder's position in the fragment's folder list. It supplies only the name, not the
     * row's place.
     */
    public final int index;

    public LanzouListCallback(HomeFourFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onLoad(String body) {
        HashMap folder = (HashMap) HomeFourFragment.getLanzoufl(fragment).get(index);
        // String.valueOf turns a missing name into "null" instead of failing.
        addRow(fragment, String.valueOf(folder.get(HomeFourFragment.stringDecrypt("", 120))), body);
    }

    // One row: the folder's name, the reply's note and its files as JSON (LanzouAdapter lists them)
    static void addRow(HomeFourFragment fragment, String name, String body) {
        try {
            // An empty body parses to null, so the first reply.get throws and no row is added.
            HashMap<String, Object> reply = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {}.getType());
            HashMap<String, Object> row = new HashMap<>();
            row.put(HomeFourFragment.stringDecrypt("", 120), name);
            row.put(HomeFourFragment.stringDecrypt("", 120), String.valueOf(reply.get(HomeFourFragment.stringDecrypt("", 120))));
            row.put(HomeFourFragment.stringDecrypt("", 120), GsonFactory.getSingletonGson().toJson(reply.get(HomeFourFragment.stringDecrypt("", 120))));
            // Rows are appended as replies arrive, so their order follows arrival, not index.
            HomeFourFragment.getListmap1(fragment).add(row);
            // The new row's position is size minus one. With four rows it is 3.
            HomeFourFragment.getAdapter(fragment).notifyItemInserted(HomeFourFragment.getListmap1(fragment).size() - 1);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
