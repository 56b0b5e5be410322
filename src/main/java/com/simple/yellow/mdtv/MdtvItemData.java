package com.simple.yellow.mdtv;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.tools.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The video items of the mdtv and tv91 lists: how an answer is read into them, how a list of them is
 * shown, and that a tap plays the video (VerticalPlayerActivity).
 */
public final class MdtvItemData {

    public static final class Builder {
        private boolean play;
        private LayoutInflater inflater;

        /** Taps on the items play them. */
        public Builder itemCallback() {
            play = true;
            return this;
        }

        public Builder layoutInflater(LayoutInflater inflater) {
            this.inflater = inflater;
            return this;
        }

        public MdtvItemData build() {
            return new MdtvItemData(this);
        }
    }

    private final Builder builder;

    private MdtvItemData(Builder builder) {
        this.builder = builder;
    }

    public BindingAdapterAdapter adapter() {
        BindingAdapterAdapter adapter = new BindingAdapterAdapter(new ArrayList<>(), builder.inflater);
        if (builder.play) {
            adapter.setOnItemClickListener((view, item, position) -> play(view.getContext(), item));
        }
        return adapter;
    }

    /** One level of an answer: the body text itself, or a value taken out of it, read as the token's type. */
    public static <T> T read(Object json, TypeToken<T> token) {
        String text = json instanceof String ? (String) json : GsonFactory.getSingletonGson().toJson(json);
        return GsonFactory.getSingletonGson().fromJson(text, token.getType());
    }

    /** Shows a video list; a tap plays the item. */
    public static void show(RecyclerView view, BaseAdapter<HashMap<String, Object>> adapter) {
        adapter.setOnItemClickListener((v, item, position) -> play(v.getContext(), item));
        view.setAdapter(adapter);
    }

    /** Appends a further page to the list the view shows. */
    public static void append(RecyclerView view, ArrayList<HashMap<String, Object>> list, ArrayList<HashMap<String, Object>> page) {
        list.addAll(page);
        view.getAdapter().notifyItemRangeInserted(list.size() - page.size(), page.size());
    }

    /** Plays the item: its address and title go to the portrait player. */
    public static void play(Context context, HashMap<String, Object> item) {
        Intent intent = new Intent(context, VerticalPlayerActivity.class);
        intent.putExtra(VerticalPlayerActivity.stringDecrypt("", 57), String.valueOf(item.get(MdtvOneListAdapter.stringDecrypt("", 81))));
        intent.putExtra(VerticalPlayerActivity.stringDecrypt("", 57), String.valueOf(item.get(MdtvOneListAdapter.stringDecrypt("", 81))));
        intent.putExtra(VerticalPlayerActivity.stringDecrypt("", 57), false);
        context.startActivity(intent);
    }
}
