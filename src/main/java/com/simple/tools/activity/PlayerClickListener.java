/*
 * Click listener for PlayerActivity with three actions: index 0 opens the first drawer, 1 handles
 * the menu, and any other value handles a click on the player. Each gets the activity and the
 * clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public final int index;
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                PlayerActivity.showFirstDrawer(activity, v);
                break;
            case 1:
                PlayerActivity.onMenuClick(activity, v);
                break;
            default:
                PlayerActivity.onPlayerClick(activity, v);
                break;
        }
    }
}
