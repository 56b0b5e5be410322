/*
 * Builds the first page of Tv91OneFragment's videos. The list under one nested key is stored with
 * setListmap and shown with Tv91OneListAdapter through MdtvItemData.show, so a tap plays an item.
 * The refresh is then ended with the outcome.
 */
package com.simple.yellow.tv91;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;
import com.simple.yellow.mdtv.MdtvItemData;

import java.util.HashMap;

/**
 * Response callback (kind 4: Tv91OneFragment's first page): the list read out of the answer and
 * shown; a tap plays an item.
 */
public final class DialogClickListener extends BodyReader {
    public final int kind;
    public final Tv91OneFragment fragment;

    public DialogClickListener(int kind, Tv91OneFragment fragment) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new Tv91OneFragment$1$1$1());
            // The first page sits one level down, while ResultCallback unwraps the same fragment's
            // further pages one level deeper under the same key.
            Tv91OneFragment.setListmap(fragment, MdtvItemData.read(map.get(Tv91OneFragment.stringDecrypt("", 10)), new Tv91OneFragment$1$1$2()));
            MdtvItemData.show(fragment.binding.rv, new Tv91OneListAdapter(Tv91OneFragment.getListmap(fragment)));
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
