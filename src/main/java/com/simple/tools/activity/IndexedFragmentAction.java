package com.simple.tools.activity;

import android.view.View;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.fragment.MovieSearch1Fragment;

import java.util.HashMap;

/**
 * List item clicks of several lists (a merged lambda); the kind picks the screen whose static handler
 * gets the click.
 */
public final class IndexedFragmentAction implements BaseAdapter.OnItemClickListener<Object> {
    public final int kind;
    public final Object target;

    public IndexedFragmentAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        switch (kind) {
            case 19:
                MovieSearch1Fragment.dispatchItemClick((MovieSearch1Fragment) target, view, (HashMap) item, position);
                break;
            default:
                break;
        }
    }
}
