package com.simple.tools.activity;

/**
 * Tells the user where a wallpaper was saved, on the UI thread: kind 0 after the lock-screen
 * wallpaper, any other kind after the home-screen one.
 */
public final class SaveWallpaperResultRunnable implements Runnable {
    public final SaveWallpaperActivity activity;
    public final String path;
    public final int kind;

    public SaveWallpaperResultRunnable(SaveWallpaperActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SaveWallpaperActivity.handleResultToast(activity, path);
                break;
            default:
                SaveWallpaperActivity.handleErrorToast(activity, path);
                break;
        }
    }
}
