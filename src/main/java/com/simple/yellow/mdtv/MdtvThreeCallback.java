/*
 * Builds the tags tab from an answer whose one nested value is the tag list. The list is stored on
 * MdtvThreeFragment, shown with MdtvThreeListAdapter, and the refresh is ended with the outcome. A
 * tap on a tag starts MdtvTagDetailActivity with extras taken from the tapped item.
 */
package com.simple.yellow.mdtv;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** The tags tab: the list read out of the answer and shown; a tap opens the tag's videos (MdtvTagDetailActivity). */
public final class MdtvThreeCallback extends BodyReader {
    public final MdtvThreeFragment fragment;

    public MdtvThreeCallback(MdtvThreeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvThreeFragment$1$1());
            // Unlike the video lists, only one level is unwrapped here before the list itself.
            MdtvThreeFragment.setListmap(fragment, MdtvItemData.read(map.get(MdtvThreeFragment.stringDecrypt("", 27)), new MdtvThreeFragment$1$2()));
            MdtvThreeListAdapter adapter = new MdtvThreeListAdapter(MdtvThreeFragment.getListmap(fragment));
            adapter.setOnItemClickListener((view, item, position) -> {
                Intent intent = new Intent(fragment.context, MdtvTagDetailActivity.class);
                intent.putExtra(MdtvTagDetailActivity.stringDecrypt("", 22), String.valueOf(item.get(MdtvThreeListAdapter.stringDecrypt("", 56))));
                // Gson reads a JSON number inside an Object-typed map as a Double, so the value is
                // parsed and rounded: 12 arrives as 12.0, prints as "12.0" and becomes the int 12.
                intent.putExtra(MdtvTagDetailActivity.stringDecrypt("", 22), (int) Math.round(Double.parseDouble(String.valueOf(item.get(MdtvThreeListAdapter.stringDecrypt("", 56))))));
                fragment.startActivity(intent);
            });
            fragment.binding.rv.setAdapter(adapter);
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
