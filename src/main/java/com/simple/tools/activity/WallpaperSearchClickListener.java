package com.simple.tools.activity;

import android.view.View;

/**
 * Routes WallpaperSearchActivity clicks to its handlers by kind.
 */
public final class WallpaperSearchClickListener implements View.OnClickListener {

    public final int kind;
    public final WallpaperSearchActivity activity;

    public WallpaperSearchClickListener(WallpaperSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 runs the search, and any other value goes back.
        switch (kind) {
            case 0:
                WallpaperSearchActivity.onSearchClick(this.activity, view);
                return;
            default:
                WallpaperSearchActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
