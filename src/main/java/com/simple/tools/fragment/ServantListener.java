package com.simple.tools.fragment;

import android.view.View;

/**
 * Click listener of the about screen's three contact rows: kind 0 opens the link, kind 1 copies
 * the contact text, kind 2 opens the feedback link.
 */
public final class ServantListener implements View.OnClickListener {
    public final HomeAboutFragment fragment;
    public final int kind;

    public ServantListener(HomeAboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeAboutFragment.runOpenLink(fragment, view);
                break;
            case 1:
                HomeAboutFragment.runShowInfo(fragment, view);
                break;
            default:
                HomeAboutFragment.runOpenFeedback(fragment, view);
                break;
        }
    }
}
