/*
 * A click listener for the start screen, chosen by mode. Mode 0 builds an Intent: its data comes
 * from a value in StartActivity.peizhi and its action from a decoded string. Any other mode
 * cancels StartActivity's timer and opens MainActivity.
 */
package com.simple.tools;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RequestCallbackB implements View.OnClickListener {
    public final int mode;
    public final StartConfigLoader controller;

    public RequestCallbackB(StartConfigLoader controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override public void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    // If the config has no such key, String.valueOf gives the text "null", and
                    // that is parsed as the Uri.
                    Uri uri = Uri.parse(String.valueOf(
                            StartActivity.peizhi.get(StartConfigLoader.decryptString(""))));
                    Intent intent = new Intent();
                    intent.setAction(StartConfigLoader.decryptString(""));
                    intent.setData(uri);
                    controller.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                StartActivity activity = controller.activity;
                // The timer is cancelled before MainActivity is started.
                StartActivity.getTimer(activity).cancel();
                activity.startActivity(new Intent(activity.context, MainActivity.class));
                break;
        }
    }
}
