/*
 * Forwards a click to a static method of the screen or fragment stored as target, chosen by kind.
 * Kinds 18 to 20 open a sniffing fragment's download list, and 27 to 29 go back on three screens.
 */
package com.simple.tools.activity;

import android.view.View;

import com.simple.tools.fragment.SniffAudioFragment;
import com.simple.tools.fragment.SniffImageFragment;
import com.simple.tools.fragment.SniffVideoFragment;
import com.simple.yellow.mdtv.MdtvSearchActivity;
import com.simple.yellow.mdtv.MdtvTagDetailActivity;
import com.simple.yellow.tv91.Tv91Activity;

/**
 * Shared click listener (a merged lambda); the kind picks the screen whose static handler gets the
 * click.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final int kind;
    /**
     * Each branch casts this to its own type, so a kind paired with a different target throws
     * ClassCastException when the click happens, not at construction.
     */
    public final Object target;

    public ToolbarBackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 18:
                SniffAudioFragment.callOpenDownloadList((SniffAudioFragment) target, view);
                break;
            case 19:
                SniffImageFragment.callOpenDownloadList((SniffImageFragment) target, view);
                break;
            case 20:
                SniffVideoFragment.callOpenDownloadList((SniffVideoFragment) target, view);
                break;
            case 27:
                MdtvSearchActivity.invokeBackPressed((MdtvSearchActivity) target, view);
                break;
            case 28:
                MdtvTagDetailActivity.invokeBackPressed((MdtvTagDetailActivity) target, view);
                break;
            case 29:
                Tv91Activity.dispatchBackClick((Tv91Activity) target, view);
                break;
            // Any other kind makes the click do nothing.
            default:
                break;
        }
    }
}
