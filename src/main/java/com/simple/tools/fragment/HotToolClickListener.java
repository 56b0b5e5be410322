/*
 * Sends a click on one of HotToolFragment's entries to the matching start method on that fragment,
 * chosen by the action number given at construction.
 */
package com.simple.tools.fragment;

import android.view.View;

/** {@link HotToolFragment} 中各入口的点击，按 action 分派。 */
public final class HotToolClickListener implements View.OnClickListener {
    public final int action;
    public final HotToolFragment fragment;

    public HotToolClickListener(HotToolFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 pick music search, short video, wallpaper and avatar. Any other value,
        // including negative numbers, starts the movie screen.
        switch (action) {
            case 0:
                fragment.startMusicSearchActivity(view);
                break;
            case 1:
                fragment.startShortVideoActivity(view);
                break;
            case 2:
                fragment.startWallpaperActivity(view);
                break;
            case 3:
                fragment.startAvatarActivity(view);
                break;
            default:
                fragment.startMovieActivity(view);
                break;
        }
    }
}
