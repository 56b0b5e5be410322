/*
 * Builds the first page of the video tab. The list is unwrapped from the answer in three steps and
 * stored on MdtvOneFragment with setListmap. It is then shown with a new MdtvOneListAdapter
 * through MdtvItemData.show, which makes a tap play the item, and the refresh is ended with the
 * outcome.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** First page of the video tab: the list read out of the answer and shown; a tap plays an item. */
public final class RefreshCallback extends BodyReader {
    public final MdtvOneFragment fragment;

    public RefreshCallback(MdtvOneFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvOneFragment$1$1());
            // A reply that lacks either nested level, or whose body isn't JSON, ends the refresh
            // as failed through the catch below.
            HashMap<String, Object> data = MdtvItemData.read(map.get(MdtvOneFragment.stringDecrypt("", 83)), new MdtvOneFragment$1$2());
            MdtvOneFragment.setListmap(fragment, MdtvItemData.read(data.get(MdtvOneFragment.stringDecrypt("", 83)), new MdtvOneFragment$1$3()));
            MdtvItemData.show(fragment.binding.rv, new MdtvOneListAdapter(MdtvOneFragment.getListmap(fragment)));
            fragment.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragment.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        fragment.binding.srl.finishRefresh(false);
    }
}
