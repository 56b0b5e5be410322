/*
 * On a click, casts the stored target and three arguments to the types its kind expects and passes
 * them, with the clicked view, to one static handler. Kinds 5 to 8 are handled, and any other kind
 * ignores the click. Objects paired with the wrong kind fail with ClassCastException when the
 * click arrives, not when the listener is built.
 */
package com.simple.lanzou.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFourBinding;
import com.simple.tools.databinding.FragmentSniffAudioBinding;
import com.simple.tools.databinding.FragmentSniffImageBinding;
import com.simple.tools.databinding.FragmentSniffVideoBinding;
import com.simple.tools.fragment.HomeFourFragment;
import com.simple.tools.fragment.SniffAudioFragment;
import com.simple.tools.fragment.SniffImageFragment;
import com.simple.tools.fragment.SniffVideoFragment;

import java.util.HashMap;

/**
 * A dialog button, chosen by kind (a merged lambda); each kind forwards to its screen's static method.
 * Kinds 6 to 8 start the download in the sniffing fragments' dialogs.
 */
public final class AddConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set at construction, this alone decides which handler and which casts apply, since the four
     * object fields carry no type.
     */
    public final int kind;

    public AddConfirmClickListener(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // Kind 5 passes the fragment first, then first, second and third in field order,
                // then the view.
                HomeFourFragment.invokeAddConfirm((HomeFourFragment) target, (DialogLanzouAddBinding) first, (BottomSheetDialog) second, (FragmentHomeFourBinding) third, view);
                break;
            case 6:
                // Kinds 6 to 8 share one argument shape and differ only in the fragment and
                // binding types. The map is cast raw, so its entry types are not checked here.
                SniffAudioFragment.callStartDownload((SniffAudioFragment) target, (AlertDialog) first, (HashMap) second, (FragmentSniffAudioBinding) third, view);
                break;
            case 7:
                SniffImageFragment.callStartDownload((SniffImageFragment) target, (AlertDialog) first, (HashMap) second, (FragmentSniffImageBinding) third, view);
                break;
            case 8:
                SniffVideoFragment.callStartDownload((SniffVideoFragment) target, (AlertDialog) first, (HashMap) second, (FragmentSniffVideoBinding) third, view);
                break;
            default:
                break;
        }
    }
}
