package com.google.android.exoplayer2.mediacodec;

import android.app.WallpaperManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

/**
 * Static helpers that the code calls under these names: platform calls of API 24.
 */
@RequiresApi(Build.VERSION_CODES.N)
public final class Api24Calls {

    private Api24Calls() {
    }

    /** Moves the progress to the value with an animation. */
    public static void setProgressAnimated(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }

    /** The lock-screen wallpaper's file, or null when the lock screen has none of its own. */
    public static ParcelFileDescriptor lockWallpaperFile(WallpaperManager manager) {
        return manager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
    }

    /** The home-screen (system) wallpaper's file. */
    public static ParcelFileDescriptor systemWallpaperFile(WallpaperManager manager) {
        return manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
    }
}
