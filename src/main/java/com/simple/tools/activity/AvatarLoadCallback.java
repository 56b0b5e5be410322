/*
 * Handles the avatar load-more answer. The body is parsed into the activity's map, the map is
 * replaced by its nested map, and that map's list becomes listmap1, the page just loaded. listmap1
 * is then appended to the full list, and only its rows are announced. The load-more spinner ends
 * as success or failure.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityAvatarTwoBinding;
import com.simple.tools.utils.BodyReader;

/**
 * 头像列表加载更多：与刷新回调同样逐层取出列表，接在已有头像后面
 */
public final class AvatarLoadCallback extends BodyReader {

    public final AvatarTwoActivity activity;

    public AvatarLoadCallback(AvatarTwoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        ActivityAvatarTwoBinding binding = activity.binding;
        try {
            // The activity's map field is overwritten twice, first with the whole body and then
            // with its nested map. Later reads see only the last value.
            AvatarTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson((String) result, new AvatarTwoActivity$3$1().getType()));
            AvatarTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(activity).get(AvatarTwoDataCallback.decodeXorHex("7c0a0b"))), new AvatarTwoActivity$3$2().getType()));
            // listmap1 holds only this page, which is used below to work out the inserted range.
            AvatarTwoActivity.setListmap1(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(activity).get(AvatarTwoDataCallback.decodeXorHex("6f0a0a08080e"))), new AvatarTwoActivity$3$3().getType()));
            AvatarTwoActivity.getListmap(activity).addAll(AvatarTwoActivity.getListmap1(activity));
            RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
            // With no adapter set, the data is still appended but nothing is announced.
            if (adapter != null) {
                // For example, a list of 40 after appending 10 gives notifyItemRangeInserted(30,
                // 10).
                adapter.notifyItemRangeInserted(AvatarTwoActivity.getListmap(activity).size() - AvatarTwoActivity.getListmap1(activity).size(), AvatarTwoActivity.getListmap1(activity).size());
            }
            binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A request failure calls pageBack before ending load-more; the parse-failure path does
        // not call it.
        AvatarTwoActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
