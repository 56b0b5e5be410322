package com.simple.tools.activity;

/**
 * Steps of SaveWallpaperActivity run on a worker or the UI thread: kind 0 shows the loaded
 * wallpapers, 1 saves the lock-screen one, 2 loads both, any other kind saves the home-screen one.
 */
public final class SaveWallpaperTask implements Runnable {
    public final SaveWallpaperActivity activity;
    public final int kind;

    public SaveWallpaperTask(SaveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SaveWallpaperActivity.handleRefreshImages(activity);
                break;
            case 1:
                SaveWallpaperActivity.handleSaveLockWallpaperFile(activity);
                break;
            case 2:
                SaveWallpaperActivity.handleLoadWallpapers(activity);
                break;
            default:
                SaveWallpaperActivity.handleSaveSystemWallpaperFile(activity);
                break;
        }
    }
}
