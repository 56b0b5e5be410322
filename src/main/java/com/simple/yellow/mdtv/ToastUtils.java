/*
 * Shows a short toast on the application's context, so no activity is needed, but
 * Application.instance must be set first.
 */
package com.simple.yellow.mdtv;

import android.widget.Toast;

import com.simple.tools.application.Application;

/** Short toasts on the application's context. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String text) {
        Toast.makeText(Application.instance, text, Toast.LENGTH_SHORT).show();
    }
}
