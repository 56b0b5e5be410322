package com.simple.tools.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * A button of a sniffed video's options dialog (a merged lambda): 0 opens the link in the browser,
 * 1 copies it.
 */
public final class VideoDialogClickListener implements View.OnClickListener {
    public final SniffVideoFragment fragment;
    public final AlertDialog dialog;
    public final HashMap map;
    public final int kind;

    public VideoDialogClickListener(SniffVideoFragment fragment, AlertDialog dialog, HashMap map, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SniffVideoFragment.callOpenInBrowser(fragment, dialog, map, view);
                break;
            default:
                SniffVideoFragment.callCopyLink(fragment, dialog, map, view);
                break;
        }
    }
}
