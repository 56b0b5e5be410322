package com.simple.yellow.mdtv;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.simple.yellow.tv91.Tv91Activity;

/**
 * Bottom-navigation listener (a merged lambda); the kind picks the screen whose static handler gets
 * the chosen item.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public BottomNavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            case 6:
                return Tv91Activity.dispatchSelectPage((Tv91Activity) target, item);
            default:
                return false;
        }
    }
}
