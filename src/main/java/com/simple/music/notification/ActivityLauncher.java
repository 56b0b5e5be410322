/*
 * Starts an activity by class from any Context; a non-Activity context, such as a service, gets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires there.
 */
package com.simple.music.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开界面
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void launch(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
