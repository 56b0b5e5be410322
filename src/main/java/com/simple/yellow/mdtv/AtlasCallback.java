/*
 * Reads the collections answer into a map, takes a list from one of its keys and shows it through
 * a new adapter, replacing any previous one. A tap builds an intent for MdtvDetailActivity with
 * extras taken from the tapped item's map. A parse error, a missing key or a failed request ends
 * the pull-to-refresh as failed.
 */
package com.simple.yellow.mdtv;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** The collections tab: the list read out of the answer and shown; a tap opens the collection (MdtvDetailActivity). */
public final class AtlasCallback extends BodyReader {
    public final MdtvTwoFragment fragment;

    public AtlasCallback(MdtvTwoFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int code, Object value) {
        try {
            HashMap<String, Object> map = MdtvItemData.read(value, new MdtvTwoFragment$1$1());
            MdtvTwoFragment.setListmap(fragment, MdtvItemData.read(map.get(MdtvTwoFragment.stringDecrypt("", 51)), new MdtvTwoFragment$1$2()));
            MdtvTwoListAdapter adapter = new MdtvTwoListAdapter(MdtvTwoFragment.getListmap(fragment));
            adapter.setOnItemClickListener((view, item, position) -> {
                Intent intent = new Intent(fragment.context, MdtvDetailActivity.class);
                intent.putExtra(MdtvDetailActivity.stringDecrypt("", 122), String.valueOf(item.get(MdtvTwoListAdapter.stringDecrypt("", 37))));
                intent.putExtra(MdtvDetailActivity.stringDecrypt("", 122), String.valueOf(item.get(MdtvTwoListAdapter.stringDecrypt("", 37))));
                // This extra is parsed as a double and rounded to an int, so a value such as 12.0
                // gives 12.
                intent.putExtra(MdtvDetailActivity.stringDecrypt("", 122), (int) Math.round(Double.parseDouble(String.valueOf(item.get(MdtvTwoListAdapter.stringDecrypt("", 37))))));
                fragment.startActivity(intent);
            });
            // Each successful refresh installs a fresh adapter over the newly read list.
            fragment.binding.rv.setAdapter(adapter);
            fragment.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragment.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only the refresh indicator is stopped; the list already shown stays.
        fragment.binding.srl.finishRefresh(false);
    }
}
