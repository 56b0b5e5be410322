/*
 * Builds Tv91TwoFragment's video list from an answer with one nested level. The list is stored
 * with setListmap and shown with MdtvOneListAdapter through MdtvItemData.show, so a tap plays an
 * item. The refresh is then ended with the outcome.
 */
package com.simple.yellow.tv91;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;
import com.simple.yellow.mdtv.MdtvItemData;
import com.simple.yellow.mdtv.MdtvOneListAdapter;

import java.util.HashMap;

/** Tv91TwoFragment's videos: the list read out of the answer and shown; a tap plays an item. */
public final class AppItemClickListener extends BodyReader {
    public final Tv91TwoFragment fragment;

    public AppItemClickListener(Tv91TwoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new Tv91TwoFragment$1$1());
            // Only one level is unwrapped here, unlike the three-step mdtv answers.
            Tv91TwoFragment.setListmap(fragment, MdtvItemData.read(map.get(Tv91TwoFragment.stringDecrypt("", 0x2b)), new Tv91TwoFragment$1$2()));
            MdtvItemData.show(fragment.binding.rv, new MdtvOneListAdapter(Tv91TwoFragment.getListmap(fragment)));
            fragment.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // A JSON or null-pointer failure in any step above ends the refresh as failed; the
            // stack trace is only printed.
            fragment.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        fragment.binding.srl.finishRefresh(false);
    }
}
