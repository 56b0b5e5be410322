package com.simple.tools.activity;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.simple.yellow.mdtv.MdtvActivity;

/**
 * Shared bottom-navigation listener (a merged lambda); the kind picks the screen whose static
 * handler gets the chosen item.
 */
public final class ToolItemClickListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ToolItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            case 27:
                return MdtvActivity.onBottomNavItemSelected((MdtvActivity) target, item);
            default:
                return false;
        }
    }
}
