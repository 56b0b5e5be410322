/*
 * Relays the about screen's window-insets callback and toolbar menu clicks to HomeAboutFragment's
 * static handlers, and returns their results unchanged.
 */
package com.simple.tools.fragment;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * The about screen's window-insets listener and toolbar menu listener; both forward to the screen.
 */
public final class ServantAnimatorListener implements ViewUtils.OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener {
    public final HomeAboutFragment fragment;

    public ServantAnimatorListener(HomeAboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return HomeAboutFragment.runApplyInsets(fragment, view, insets, initialPadding);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The toolbar reads true as a handled click.
        return HomeAboutFragment.runMenuItemClick(fragment, item);
    }
}
