/*
 * A shared click dispatcher. switchId chooses which static handler runs and which type the stored
 * target is cast to. The target must match the type of the chosen case, or onClick throws a
 * ClassCastException. Case 5 ignores the clicked view and launches DownloadActivity using the
 * target as a Context. Case 6 does nothing here.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.view.View;

import com.simple.music.notification.ActivityLauncher;
import com.simple.tools.adapter.BannerAdapter;
import com.simple.tools.utils.TextHolder;
import com.simple.yellow.cgw.CgwActivity;
import com.simple.yellow.cgw.CgwDetailActivity;
import com.simple.yellow.cgw.CgwSearchActivity;
import com.simple.yellow.wwsq.WwsqActivity;
import com.simple.yellow.xjsp.XjspActivity;
import com.simple.yellow.zbhz.ZbhzActivity;
import com.simple.yellow.zbhz.ZbhzDetailActivity;

public final class SwitchClickListener implements View.OnClickListener {
    
    public final int switchId;
    /**
     * Stored as Object, so the cast in each case is the only check that the target fits the chosen
     * handler.
     */
    public final Object target;
    
    public SwitchClickListener(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        // Any id of 13 or more, and any negative id, reaches the ZbhzDetailActivity handler
        // through the default branch.
        switch (switchId) {
            case 0 -> SniffActivity.handleClick((SniffActivity) target, view);
            case 1 -> VolumeActivity.handleClick((VolumeActivity) target, view);
            case 2 -> WallpaperOneActivity.handleClick((WallpaperOneActivity) target, view);
            case 3 -> WallpaperTwoActivity.handleClick((WallpaperTwoActivity) target, view);
            // Here the target is a TextHolder, not an activity.
            case 4 -> BannerAdapter.openBannerLink((TextHolder) target, view);
            // The view is not passed on. The target only supplies the Context for the launch.
            case 5 -> ActivityLauncher.launch((Context) target, DownloadActivity.class);
            // Kind 6 is the colour picker's own button lambda, which the library keeps inside ColorPickerDialog.
            case 6 -> { }
            case 7 -> CgwActivity.handleClick((CgwActivity) target, view);
            case 8 -> CgwDetailActivity.handleClick((CgwDetailActivity) target, view);
            case 9 -> CgwSearchActivity.handleClick((CgwSearchActivity) target, view);
            case 10 -> WwsqActivity.handleNavigationClick((WwsqActivity) target, view);
            case 11 -> XjspActivity.handleClick((XjspActivity) target, view);
            case 12 -> ZbhzActivity.handleNavigationClick((ZbhzActivity) target, view);
            default -> ZbhzDetailActivity.handleNavigationClick((ZbhzDetailActivity) target, view);
        }
    }
}
