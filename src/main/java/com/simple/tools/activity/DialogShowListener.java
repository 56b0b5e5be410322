/*
 * When a sniffed resource's dialog is shown, onShow casts the stored fragment and binding to the
 * types for its kind. It then calls that fragment's static callSetupDialogButtons with the dialog,
 * the resource map and the shown DialogInterface.
 */
package com.simple.tools.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simple.tools.databinding.FragmentSniffAudioBinding;
import com.simple.tools.databinding.FragmentSniffImageBinding;
import com.simple.tools.databinding.FragmentSniffVideoBinding;
import com.simple.tools.fragment.SniffAudioFragment;
import com.simple.tools.fragment.SniffImageFragment;
import com.simple.tools.fragment.SniffVideoFragment;

import java.util.HashMap;

/**
 * A sniffed resource's options dialog being shown (a merged lambda); the kind picks the fragment
 * whose buttons get their clicks: 2 audio, 3 image, 4 video.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object fragment;
    public final AlertDialog dialog;
    /**
     * A raw HashMap: the resource's data, passed unchanged to the fragment's setup method.
     */
    public final HashMap map;
    public final Object binding;
    public final int kind;

    public DialogShowListener(Object fragment, AlertDialog dialog, HashMap map, Object binding, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.map = map;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Kind 4, and any other value besides 2 and 3, takes the video branch, so a wrong kind
        // fails at that cast.
        switch (kind) {
            case 2:
                SniffAudioFragment.callSetupDialogButtons((SniffAudioFragment) fragment, dialog, map, (FragmentSniffAudioBinding) binding, dialogInterface);
                break;
            case 3:
                SniffImageFragment.callSetupDialogButtons((SniffImageFragment) fragment, dialog, map, (FragmentSniffImageBinding) binding, dialogInterface);
                break;
            default:
                SniffVideoFragment.callSetupDialogButtons((SniffVideoFragment) fragment, dialog, map, (FragmentSniffVideoBinding) binding, dialogInterface);
                break;
        }
    }
}
