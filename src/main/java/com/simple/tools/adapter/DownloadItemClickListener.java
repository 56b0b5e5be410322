/*
 * Handles a tap on a download list item by switching on the Aria entity's state code. States 3,
 * -1, 0, 2, 5 and 6 start or delete the task depending on the sign of its id, and state 4 restarts
 * it, both through static DownloadAdapter helpers. State 1 builds a FileProvider URI for the
 * entity's file, grants read permission and starts an activity with the MIME type from
 * ContentTypeLookup.
 */
package com.simple.tools.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.simple.tools.utils.CommonUtils;
import com.simple.tools.utils.ContentTypeLookup;

import java.io.File;

public final class DownloadItemClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final AbsEntity entity;

    public DownloadItemClickListener(final DownloadAdapter adapter, final AbsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View v) {
        final AbsEntity data = this.entity;
        final int state = data.getState();
        final DownloadAdapter downloadAdapter = this.adapter;
        // A state code not listed below leaves the switch without any action.
        switch (state) {
            case 3:
            case -1:
            case 0:
            case 2:
            case 5:
            case 6: {
                // A negative id goes to startTask, while zero or a positive id goes to deleteTask.
                if (data.getId() < 0) {
                    DownloadAdapter.startTask(downloadAdapter, data);
                } else {
                    DownloadAdapter.deleteTask(downloadAdapter, data);
                }
                break;
            }
            case 4: {
                DownloadAdapter.restart(downloadAdapter, data);
                break;
            }
            case 1: {
                final Context context = downloadAdapter.context;
                final String url;
                // A single download gives its file path, and any other entity is cast to a group
                // entity and its alias is used as the path.
                if (DownloadAdapter.isDownloadEntity(downloadAdapter, data)) {
                    url = ((DownloadEntity) data).getFilePath();
                } else {
                    url = ((DownloadGroupEntity) data).getAlias();
                }
                try {
                    final File file = new File(url);
                    final String packageName = context.getPackageName();
                    final String suffix = CommonUtils.decodeString("");
                    // The authority is the package name plus a decoded suffix. getUriForFile
                    // throws if no FileProvider declares that authority or the file is outside its
                    // configured paths, and the catch below handles that.
                    final Uri uri = FileProvider.getUriForFile(context, packageName + suffix, file);
                    context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    final Intent intent = new Intent(CommonUtils.decodeString(""));
                    intent.addCategory(CommonUtils.decodeString(""));
                    intent.addFlags(268435456);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, ContentTypeLookup.lookupContentType(url));
                    context.startActivity(intent);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

}
