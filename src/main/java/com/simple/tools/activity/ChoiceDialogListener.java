/*
 * Handles taps on choice dialogs for two screens, choosing the behaviour from the mode given at
 * construction. Mode 0 passes the dialog and tap position to
 * MovieParseBrowserActivity.onChoiceClick, with params cast to a list. Any other mode treats
 * target as an SgameQueryCallback and params as a map, and reads the checked row of the
 * AlertDialog. For row 0 or 1 it shows the loading dialog and enqueues a request whose reply
 * SgameQueryCallback2 parses in the matching mode.
 */
package com.simple.tools.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object params;

    public ChoiceDialogListener(int mode, Object target, Object params) {
        this.mode = mode;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.mode;
        Object obj = this.params;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MovieParseBrowserActivity.onChoiceClick((MovieParseBrowserActivity) obj2, (ArrayList) obj, dialog, which);
                return;
            default:
                {
                    SgameQueryCallback owner = (SgameQueryCallback) obj2;
                    HashMap map = (HashMap) obj;
                    // Uses the list's checked position rather than which, so the row that counts
                    // is whichever one is selected. A value of -1 means none is selected, and rows
                    // above 1 send nothing.
                    int choice = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (choice != -1) {
                        SgameQueryActivity activity = owner.activity;
                        if (choice == 0) {
                            CommonUtils.showLoading(activity.context);
                            // The URL is a decoded prefix, then the map value under a decoded key,
                            // then a decoded suffix. Rows 0 and 1 differ only in that suffix and
                            // in the mode passed to SgameQueryCallback2.
                            android.support.v4.media.CommonHelpers.getRequest(SgameQueryCallback.decodeText("1e697571763c60752d75752c2867646c3229726e34327862683529637c7c73622f2b6d6d3a2278626827") + map.get(SgameQueryCallback.decodeText("15787a797d")) + SgameQueryCallback.decodeText("5027787c602d3975"), null, null).enqueue(new SgameQueryCallback2(owner, 0));
                        }
                        if (choice == 1) {
                            CommonUtils.showLoading(activity.context);
                            android.support.v4.media.CommonHelpers.getRequest(SgameQueryCallback.decodeText("1e697571763c60752d75752c2867646c3229726e34327862683529637c7c73622f2b6d6d3a2278626827") + map.get(SgameQueryCallback.decodeText("15787a797d")) + SgameQueryCallback.decodeText("5027787c602d3f7a"), null, null).enqueue(new SgameQueryCallback2(owner, 1));
                        }
                    }
                    return;
                }
        }
    }
}
