/*
 * Builds the first page of a tag's videos. The list is unwrapped from the answer in three steps
 * and stored on MdtvTagDetailActivity with setListmap. It is shown with a new MdtvOneListAdapter
 * through MdtvItemData.show, so a tap plays an item, and the refresh is ended with the outcome.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** First page of a tag's videos: the list read out of the answer and shown; a tap plays an item. */
public final class ServantListener extends BodyReader {
    public final MdtvTagDetailActivity activity;

    public ServantListener(MdtvTagDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvTagDetailActivity$1$1());
            // The first level's value is read again as a map, and the list sits under the same
            // decoded key one level further down.
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvTagDetailActivity.stringDecrypt("", 22)), new MdtvTagDetailActivity$1$2());
            MdtvTagDetailActivity.setListmap(activity, MdtvItemData.read(data.get(MdtvTagDetailActivity.stringDecrypt("", 22)), new MdtvTagDetailActivity$1$3()));
            MdtvItemData.show(activity.binding.rv, new MdtvOneListAdapter(MdtvTagDetailActivity.getListmap(activity)));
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
