/*
 * Forwards touch events from several views of a VolumeActivity to its static touch handlers, one
 * class serving all of them through a kind chosen at construction.
 */
package com.simple.tools.activity;

import android.view.MotionEvent;
import android.view.View;

public final class VolumeTouchListener implements View.OnTouchListener {
    public final VolumeActivity activity;
    public final int kind;

    public VolumeTouchListener(VolumeActivity volumeActivity, int i) {
        this.kind = i;
        this.activity = volumeActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        VolumeActivity volumeActivity = this.activity;
        // Kinds 0 to 4 each have their own handler, and any other value goes to the default one.
        // The handler's result is returned unchanged, so it decides whether the touch is consumed.
        switch (i) {
            case 0:
                return VolumeActivity.onFirstTouch(volumeActivity, view, motionEvent);
            case 1:
                return VolumeActivity.onSecondTouch(volumeActivity, view, motionEvent);
            case 2:
                return VolumeActivity.onThirdTouch(volumeActivity, view, motionEvent);
            case 3:
                return VolumeActivity.onFourthTouch(volumeActivity, view, motionEvent);
            case 4:
                return VolumeActivity.onFifthTouch(volumeActivity, view, motionEvent);
            default:
                return VolumeActivity.onDefaultTouch(volumeActivity, view, motionEvent);
        }
    }
}
