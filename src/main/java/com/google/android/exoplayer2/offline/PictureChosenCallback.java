package com.google.android.exoplayer2.offline;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.simple.tools.activity.PictureColorActivity;

/**
 * Picture picker result of PictureColorActivity: the chosen picture's Uri goes to the screen.
 */
public final class PictureChosenCallback implements ActivityResultCallback<Uri> {
    public final PictureColorActivity activity;

    public PictureChosenCallback(PictureColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri result) {
        PictureColorActivity.onPictureChosen(activity, result);
    }
}
