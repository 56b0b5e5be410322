/*
 * Builds the first page of search results. The list is unwrapped from the answer in three steps,
 * all under one decoded key, and stored on MdtvSearchActivity with setListmap. It is shown with a
 * new MdtvOneListAdapter through MdtvItemData.show, so a tap plays an item, and the refresh is
 * ended with the outcome.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** First page of the search results: the list read out of the answer and shown; a tap plays an item. */
public final class SearchServantListener extends BodyReader {
    public final MdtvSearchActivity activity;

    public SearchServantListener(MdtvSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvSearchActivity$1$1());
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvSearchActivity.stringDecrypt("", 8)), new MdtvSearchActivity$1$2());
            MdtvSearchActivity.setListmap(activity, MdtvItemData.read(data.get(MdtvSearchActivity.stringDecrypt("", 8)), new MdtvSearchActivity$1$3()));
            // The new adapter replaces any earlier one, so after a new search the view holds only
            // this first page's rows.
            MdtvItemData.show(activity.binding.rv, new MdtvOneListAdapter(MdtvSearchActivity.getListmap(activity)));
            activity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        activity.binding.srl.finishRefresh(false);
    }
}
