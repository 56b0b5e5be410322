/*
 * Routes a click in FolderActivity: mode 0 goes to the navigation handler and every other mode to
 * the dialog-open handler, both receiving the activity and the clicked view.
 */
package com.simple.lanzou;

import android.view.View;

public final class FolderClickListener implements View.OnClickListener {

    public final int mode;
    public final FolderActivity activity;

    public FolderClickListener(FolderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View container) {
        switch (mode) {
            case 0:
                FolderActivity.onNavigationClick(activity, container);
                break;
            default:
                FolderActivity.onDialogOpenClick(activity, container);
        }
    }
}
