/*
 * Handles a next-page answer for the same list. The songs are parsed the same way as on the first
 * page, appended to the data of the adapter already on the RecyclerView, and only the new rows are
 * announced. The load-more spinner ends as success or failure.
 */
package com.simple.search.fragment;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Next page of the older music search's first tab: the songs in the body are added to the list.
 */
public final class DialogClickListener extends BodyReader {
    public final MusicOneFragment fragment;
    public final FragmentListBinding binding;

    public DialogClickListener(MusicOneFragment fragment, FragmentListBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int statusCode, Object data) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) data, new MusicOneMapToken2().getType());
            ArrayList<HashMap<String, Object>> more = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MusicOneFragment.stringDecrypt("", 24))), new MusicOneListToken2().getType());
            // The cast needs the first page to have set a BaseAdapter. If no adapter is set yet,
            // the NullPointerException on the next line is caught below.
            BaseAdapter<HashMap<String, Object>> adapter = (BaseAdapter<HashMap<String, Object>>) binding.rv.getAdapter();
            adapter.getData().addAll(more);
            // The inserted range starts at the old size. For example, 20 rows plus 10 more gives
            // 30, so the call is notifyItemRangeInserted(20, 10).
            adapter.notifyItemRangeInserted(adapter.getData().size() - more.size(), more.size());
            binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Only a request failure calls pageBack; the parse-failure path above does not.
        MusicOneFragment.pageBack(fragment);
        binding.srl.finishLoadMore(false);
    }
}
