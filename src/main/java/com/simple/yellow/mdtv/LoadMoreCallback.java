/*
 * Appends a further page of the video tab to the list MdtvOneFragment shows, then ends the
 * load-more with the outcome. The page is unwrapped from the answer in three steps, stored with
 * setListmap1 and read back with getListmap1 for MdtvItemData.append.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** Further page of the video tab, appended to the list. */
public final class LoadMoreCallback extends BodyReader {
    public final MdtvOneFragment fragment;

    public LoadMoreCallback(MdtvOneFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvOneFragment$2$1());
            // Both nested levels are looked up under the same decoded key. A missing level or page
            // ends in a NullPointerException, which is caught below just like malformed JSON.
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvOneFragment.stringDecrypt("", 83)), new MdtvOneFragment$2$2());
            MdtvOneFragment.setListmap1(fragment, MdtvItemData.read(data.get(MdtvOneFragment.stringDecrypt("", 83)), new MdtvOneFragment$2$3()));
            MdtvItemData.append(fragment.binding.rv, MdtvOneFragment.getListmap(fragment), MdtvOneFragment.getListmap1(fragment));
            fragment.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragment.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        MdtvOneFragment.pageBack(fragment);
        fragment.binding.srl.finishLoadMore(false);
    }
}
