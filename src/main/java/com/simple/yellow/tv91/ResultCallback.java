/*
 * Appends a further page of Tv91OneFragment's videos to its list, then ends the load-more with the
 * outcome. The page is unwrapped in three steps under one decoded key, stored with setListmap1 and
 * read back with getListmap1 for MdtvItemData.append.
 */
package com.simple.yellow.tv91;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;
import com.simple.yellow.mdtv.MdtvItemData;

import java.util.HashMap;

/** Further page of Tv91OneFragment's videos, appended to the list. */
public final class ResultCallback extends BodyReader {
    public final Tv91OneFragment fragment;

    public ResultCallback(Tv91OneFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new Tv91OneFragment$2$1());
            HashMap<String, Object> data = MdtvItemData.read(map.get(Tv91OneFragment.stringDecrypt("", 10)), new Tv91OneFragment$2$2());
            Tv91OneFragment.setListmap1(fragment, MdtvItemData.read(data.get(Tv91OneFragment.stringDecrypt("", 10)), new Tv91OneFragment$2$3()));
            MdtvItemData.append(fragment.binding.rv, Tv91OneFragment.getListmap(fragment), Tv91OneFragment.getListmap1(fragment));
            fragment.binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragment.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed request reaches pageBack; an answer that can't be read ends the load-more
        // as failed without calling it.
        Tv91OneFragment.pageBack(fragment);
        fragment.binding.srl.finishLoadMore(false);
    }
}
