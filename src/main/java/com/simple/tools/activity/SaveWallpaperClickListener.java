/*
 * Routes a click on the wallpaper screen to one of the activity's static handlers, passing the
 * clicked view along.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * Clicks on SaveWallpaperActivity: kind 0 goes back, 1 saves the home-screen wallpaper, any other
 * kind saves the lock-screen wallpaper.
 */
public final class SaveWallpaperClickListener implements View.OnClickListener {
    public final SaveWallpaperActivity activity;
    public final int kind;

    public SaveWallpaperClickListener(SaveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SaveWallpaperActivity.handleBackClick(activity, view);
                break;
            case 1:
                SaveWallpaperActivity.handleSaveSystemClick(activity, view);
                break;
            // Every kind other than 0 and 1, not only 2, saves the lock-screen wallpaper, so an
            // unexpected kind still triggers a save.
            default:
                SaveWallpaperActivity.handleSaveLockClick(activity, view);
                break;
        }
    }
}
