package com.simple.tools.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Called when the media scanner has taken in a saved wallpaper: kind 0 for the lock-screen one,
 * any other kind for the home-screen one.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SaveWallpaperActivity activity;
    public final String path;
    public final int kind;

    public MediaScanCompletedListener(SaveWallpaperActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        switch (kind) {
            case 0:
                SaveWallpaperActivity.handleLockWallpaperSaved(activity, path, scannedPath, uri);
                break;
            default:
                SaveWallpaperActivity.handleSystemWallpaperSaved(activity, path, scannedPath, uri);
                break;
        }
    }
}
