/*
 * When the address-choice dialog is shown, onShow passes the stored dialog, the url list and the
 * shown DialogInterface to StartActivity.setupDialogButtons.
 */
package com.simple.tools;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Kind 0: when the address-choice dialog shows, its buttons get their listeners.
 */
public final class AppListCallback implements DialogInterface.OnShowListener {
    public final int kind;
    public final StartActivity activity;
    public final AlertDialog dialog;
    public final String[] urls;

    public AppListCallback(StartActivity activity, AlertDialog dialog, String[] urls, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.urls = urls;
    }

    @Override
    public void onShow(DialogInterface di) {
        // The buttons of an AlertDialog exist only once it is shown, so they are wired here. The
        // kind field is stored but not read.
        activity.setupDialogButtons(dialog, urls, di);
    }
}
