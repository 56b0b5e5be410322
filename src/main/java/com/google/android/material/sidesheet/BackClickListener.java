package com.google.android.material.sidesheet;

import android.view.View;

import com.simple.tools.activity.MaterialColorActivity;

/**
 * Click forwarded by kind to its screen's static handler (kind 27: MaterialColorActivity's toolbar
 * navigation, back).
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                MaterialColorActivity.goBack((MaterialColorActivity) target, view);
                break;
        }
    }
}
