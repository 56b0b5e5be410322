/*
 * Routes a tap in a sniffed-resource list to the options dialog of the right fragment type. kind
 * picks the target, and the fragment, binding and tapped item are cast to that fragment's types
 * before the call. A listener must therefore be built with a fragment and binding that match its
 * kind.
 */
package com.simple.tools.fragment;

import android.view.View;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentSniffAudioBinding;
import com.simple.tools.databinding.FragmentSniffImageBinding;
import com.simple.tools.databinding.FragmentSniffVideoBinding;

import java.util.HashMap;

/**
 * A sniffed resource's list click (a merged lambda); the kind picks the fragment whose options
 * dialog opens: 1 audio, 2 image, 3 video.
 */
public final class SniffItemClickListener implements BaseAdapter.OnItemClickListener<Object> {
    /**
     * Any value other than 1 or 2 takes the video branch, for example 0 or 3.
     */
    public final int kind;
    /**
     * Typed as Object so that one class serves all three fragments. A mismatch with kind shows up
     * as a ClassCastException only when a row is tapped.
     */
    public final Object fragment;
    public final Object binding;

    public SniffItemClickListener(int kind, Object fragment, Object binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        switch (kind) {
            case 1:
                // The item is passed on as a raw HashMap, together with its position.
                SniffAudioFragment.callShowOptionsDialog((SniffAudioFragment) fragment, (FragmentSniffAudioBinding) binding, view, (HashMap) item, position);
                break;
            case 2:
                SniffImageFragment.callShowOptionsDialog((SniffImageFragment) fragment, (FragmentSniffImageBinding) binding, view, (HashMap) item, position);
                break;
            default:
                SniffVideoFragment.callShowOptionsDialog((SniffVideoFragment) fragment, (FragmentSniffVideoBinding) binding, view, (HashMap) item, position);
                break;
        }
    }
}
