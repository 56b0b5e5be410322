/*
 * Finishes the save flow of several screens once the system media scanner has indexed a written
 * file. It passes the path stored at construction, along with the scanned path and content URI, to
 * the screen that owns the save. The holder branch also sends a broadcast and posts its follow-up
 * step to the UI thread, since the scanner callback can arrive off the main thread.
 */
package com.simple.tools.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.simple.tools.utils.CommonUtils;

import holder.ActivityHolderBase;

/**
 * Called by MediaScannerConnection when a file scan completes. Kind picks the handler and decides
 * what target must be: 0 is DrawActivity or BilibiliCoverActivity, 1 is ActivityHolderBase, 5 is
 * IconMakerActivity, and any other value is PlacardActivity.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Object target;
    public final String path;

    public MediaScanListener(Object target, String path, int kind) {
        this.kind = kind;
        this.target = target;
        this.path = path;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        int kind = this.kind;
        String path = this.path;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 is shared by two screens, so the target is tested for
                // BilibiliCoverActivity first and any other target is cast to DrawActivity.
                if (target instanceof BilibiliCoverActivity) {
                    BilibiliCoverActivity.dispatchSaveComplete((BilibiliCoverActivity) target, path, str, uri);
                    return;
                }
                DrawActivity.onScanCompleted((DrawActivity) target, path, str, uri);
                return;
            case 1:
                ActivityHolderBase holderBase = (ActivityHolderBase) target;
                // The broadcast action is kept encoded and is resolved by ActivityHolderBase
                // before the intent is built; the scanned URI becomes the intent's data.
                Intent intent = new Intent(ActivityHolderBase.getActionName("776b6e727962692e23637e756f7e3e2b667379626524076c65696c7a6874666b646f73696874666b757d6b616d"));
                intent.setData(uri);
                HandwritingPictureActivity activity = (HandwritingPictureActivity) holderBase.activity;
                activity.context.sendBroadcast(intent);
                // The loading dialog is a shared static in CommonUtils, so it must exist before
                // this runs or dismiss throws NullPointerException.
                CommonUtils.loadingDialog.dismiss();
                // The posted step receives the holder and the stored path, with code 13 selecting
                // its action.
                activity.runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(13, holderBase, path));
                return;
            case 5:
                IconMakerActivity.callNotifySaved((IconMakerActivity) target, path, str, uri);
                return;
            default:
                PlacardActivity.onImageSaved((PlacardActivity) target, path, str, uri);
                return;
        }
    }
}
