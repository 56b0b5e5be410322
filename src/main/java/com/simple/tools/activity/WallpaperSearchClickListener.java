/*
 * Passes each click on the wallpaper search screen, with the activity and view, to a static
 * handler in WallpaperSearchActivity.
 */
package com.simple.tools.activity;

import android.view.View;

public final class WallpaperSearchClickListener implements View.OnClickListener {

    public final int kind;
    public final WallpaperSearchActivity activity;

    public WallpaperSearchClickListener(WallpaperSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 (the toolbar) goes back, and any other value (the button) runs the search.
        switch (kind) {
            // Only 0 is matched explicitly, so any unexpected kind runs the search.
            case 0:
                WallpaperSearchActivity.onBackClick(this.activity, view);
                return;
            default:
                WallpaperSearchActivity.onFabClick(this.activity, view);
                return;
        }
    }
}
