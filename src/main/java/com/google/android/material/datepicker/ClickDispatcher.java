package com.google.android.material.datepicker;

import android.view.View;

import com.simple.lanzou.AppDetailsActivity;
import com.simple.lanzou.DetailTask;

/**
 * Click on one screen's view, chosen by kind (a merged lambda). Each kind forwards to its caller's
 * static method.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                AppDetailsActivity.onNavigationClick((AppDetailsActivity) target, view);
                break;
            case 6:
                DetailTask.onDownloadClick((DetailTask) target, view);
                break;
            default:
                break;
        }
    }
}
