package com.google.android.material.internal;

import android.content.Context;
import android.view.View;

/**
 * Static helpers that the code calls under these names: Material's window-insets and dp helpers.
 */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    /** Calls the listener with the view's insets and its padding from before, whenever insets are applied. */
    public static void doOnApplyWindowInsets(View view, ViewUtils.OnApplyWindowInsetsListener listener) {
        ViewUtils.doOnApplyWindowInsets(view, listener);
    }

    /** The dp value in pixels. */
    public static float dpToPx(int dp, Context context) {
        return ViewUtils.dpToPx(context, dp);
    }
}
