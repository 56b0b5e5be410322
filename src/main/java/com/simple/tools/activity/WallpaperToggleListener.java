/*
 * Shared button-toggle listener for two screens. Modes 0 and 1 treat the stored activity as
 * WallpaperTwoActivity and route filter or sort changes; any other mode treats it as NewsActivity
 * and routes category changes. The activity is stored as BaseActivity and cast when called, so the
 * mode has to match the activity type or a ClassCastException follows.
 */
package com.simple.tools.activity;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.simple.tools.base.BaseActivity;
import com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener;

public final class WallpaperToggleListener implements OnButtonCheckedListener {

    public final int mode;
    public final BaseActivity activity;
    
    public WallpaperToggleListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (mode) {
            case 0:
                WallpaperTwoActivity.onFilterChecked((WallpaperTwoActivity) activity, group, checkedId, isChecked);
                break;
            case 1:
                WallpaperTwoActivity.onSortChecked((WallpaperTwoActivity) activity, group, checkedId, isChecked);
                break;
            default:
                NewsActivity.onCategoryChecked((NewsActivity) activity, group, checkedId, isChecked);
        }
    }
}
