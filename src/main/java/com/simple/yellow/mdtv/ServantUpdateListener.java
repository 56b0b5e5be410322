/*
 * Appends a further page of search results to the list MdtvSearchActivity shows, then ends the
 * load-more with the outcome. The page is unwrapped in three steps, stored with setListmap1 and
 * read back with getListmap1 for MdtvItemData.append.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** Further page of the search results, appended to the list. */
public final class ServantUpdateListener extends BodyReader {
    public final MdtvSearchActivity activity;

    public ServantUpdateListener(MdtvSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvSearchActivity$2$1());
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvSearchActivity.stringDecrypt("", 8)), new MdtvSearchActivity$2$2());
            MdtvSearchActivity.setListmap1(activity, MdtvItemData.read(data.get(MdtvSearchActivity.stringDecrypt("", 8)), new MdtvSearchActivity$2$3()));
            // If 15 rows are shown and 15 more arrive, the range announced as inserted starts at
            // position 15 and holds 15 rows.
            MdtvItemData.append(activity.binding.rv, MdtvSearchActivity.getListmap(activity), MdtvSearchActivity.getListmap1(activity));
            activity.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed request reaches pageBack; an answer that can't be read ends the load-more
        // as failed without calling it.
        MdtvSearchActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
