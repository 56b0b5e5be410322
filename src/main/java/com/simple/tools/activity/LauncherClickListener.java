/*
 * One click listener serves four picture screens: mode picks which static handler receives the
 * stored ActivityResultLauncher and the clicked view, 0 for colour, 1 for compress, 2 for nine and
 * any other value for the URL screen.
 */
package com.simple.tools.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityResultLauncher launcher;
    
    public LauncherClickListener(ActivityResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }
    
    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                PictureColorActivity.onPickClicked(launcher, view);
                break;
            case 1:
                PictureCompressActivity.launchPicker(launcher, view);
                break;
            case 2:
                PictureNineActivity.launchPicker(launcher, view);
                break;
            // Negative values and values above 2 also land here.
            default:
                PictureUrlActivity.pickClick(launcher, view);
        }
    }
}
