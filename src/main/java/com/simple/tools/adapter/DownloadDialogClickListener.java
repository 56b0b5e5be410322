/*
 * Turns a tap on a dialog button into one of two static DownloadAdapter handlers, chosen by the
 * action code fixed in the constructor. Each handler gets the adapter, dialog, entity and clicked
 * view.
 */
package com.simple.tools.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;

public final class DownloadDialogClickListener implements View.OnClickListener {

    public final int action;
    public final DownloadAdapter adapter;
    public final AlertDialog dialog;
    public final AbsEntity entity;

    public DownloadDialogClickListener(final DownloadAdapter downloadAdapter, final AlertDialog dialog, final AbsEntity entity, final int action) {
        this.action = action;
        this.adapter = downloadAdapter;
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View v) {
        // Action 0 goes to confirmDelete; every other value, negative ones included, goes to
        // dismissDialog.
        switch (this.action) {
            case 0: {
                DownloadAdapter.confirmDelete(this.adapter, this.dialog, this.entity, v);
                return;
            }
            default: {
                DownloadAdapter.dismissDialog(this.adapter, this.dialog, this.entity, v);
            }
        }
    }

}
