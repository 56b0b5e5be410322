package com.simple.music.notification;

import com.simple.tools.activity.VideoParseActivity;

import sniffer.VideoSniffer;

/**
 * A video sniffer's result (a merged lambda); kind 23 plays it in the video parse screen.
 */
public final class ActionCallback implements VideoSniffer.Callback {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(String videoUrl) {
        switch (kind) {
            case 23:
                VideoParseActivity.playVideo((VideoParseActivity) target, videoUrl);
                break;
            default:
                break;
        }
    }
}
