package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver the Application registers at start (kind 1) for an action whose name is hidden. What it
 * did on receipt is not in the sources, so kind 1 only takes the broadcast.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public AppBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
