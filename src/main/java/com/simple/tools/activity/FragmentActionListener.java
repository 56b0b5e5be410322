package com.simple.tools.activity;

import android.view.View;

import com.simple.yellow.mdtv.MdtvActivity;

/**
 * Shared click listener (a merged lambda); the kind picks the screen whose static handler gets the
 * click.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 23:
                MdtvActivity.onNavigationClick((MdtvActivity) target, view);
                break;
            default:
                break;
        }
    }
}
