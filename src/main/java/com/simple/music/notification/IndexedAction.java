package com.simple.music.notification;

import android.view.View;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.fragment.HomeFourFragment;

import java.util.HashMap;

/** A long press on a list row, chosen by kind (a merged lambda); each kind forwards to its screen. */
public final class IndexedAction implements BaseAdapter.OnLongItemClickListener<Object> {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongItemClick(View view, Object item, int position) {
        switch (kind) {
            case 19:
                return HomeFourFragment.onItemLongClick((HomeFourFragment) target, view, (HashMap<String, Object>) item, position);
            default:
                return false;
        }
    }
}
