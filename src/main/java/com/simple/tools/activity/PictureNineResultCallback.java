/*
 * One object serves both as an activity result callback and as a result listener for
 * PictureNineActivity. A result is cast to Uri and passed on as the chosen picture, and accept
 * casts its argument to Throwable and reports it as an error.
 */
package com.simple.tools.activity;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class PictureNineResultCallback implements ActivityResultCallback, Callbacks.ResultListener {
    public final PictureNineActivity activity;

    public PictureNineResultCallback(PictureNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object throwable) {
        PictureNineActivity.onError(activity, (Throwable) throwable);
    }

    @Override
    public final void onActivityResult(Object result) {
        PictureNineActivity.onPictureSelected(activity, (Uri) result);
    }
}
