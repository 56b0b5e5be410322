/*
 * Forwards a touch on one of the length-unit views to the matching static LengthActivity handler,
 * picked by the mode fixed at construction, and returns that handler's result as the
 * touch-consumed flag. Modes 0 to 5 each map to one handler; every other value, negatives
 * included, falls to onNamiTouch.
 */
package com.simple.tools.activity;

import android.view.MotionEvent;
import android.view.View;

public final class LengthTouchListener implements View.OnTouchListener {

    public final int mode;
    public final LengthActivity activity;

    public LengthTouchListener(LengthActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0 -> {
                return LengthActivity.onMiTouch(activity, v, event);
            }
            case 1 -> {
                return LengthActivity.onKmiTouch(activity, v, event);
            }
            case 2 -> {
                return LengthActivity.onFenmiTouch(activity, v, event);
            }
            case 3 -> {
                return LengthActivity.onLimiTouch(activity, v, event);
            }
            case 4 -> {
                return LengthActivity.onHaomiTouch(activity, v, event);
            }
            case 5 -> {
                return LengthActivity.onWeimiTouch(activity, v, event);
            }
            default -> {
                return LengthActivity.onNamiTouch(activity, v, event);
            }
        }
    }

}
