/*
 * Appends a further page of a tag's videos to the list MdtvTagDetailActivity shows, then ends the
 * load-more with the outcome. The answer is unwrapped in three steps. The page is stored on the
 * activity with setListmap1 and read back with getListmap1 for MdtvItemData.append, so it has to
 * be stored before the append runs.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** Further page of a tag's videos, appended to the list. */
public final class ClickListener extends BodyReader {
    public final MdtvTagDetailActivity activity;

    public ClickListener(MdtvTagDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvTagDetailActivity$2$1());
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvTagDetailActivity.stringDecrypt("", 22)), new MdtvTagDetailActivity$2$2());
            MdtvTagDetailActivity.setListmap1(activity, MdtvItemData.read(data.get(MdtvTagDetailActivity.stringDecrypt("", 22)), new MdtvTagDetailActivity$2$3()));
            // With 20 rows shown and a page of 10, the list grows to 30 and positions 20 to 29 are
            // announced as inserted.
            MdtvItemData.append(activity.binding.rv, MdtvTagDetailActivity.getListmap(activity), MdtvTagDetailActivity.getListmap1(activity));
            activity.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        MdtvTagDetailActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
