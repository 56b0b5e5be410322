/*
 * Applies a LED-screen slider to the marquee view when the finger lifts. Kind 0 sets the text size
 * from seekbar1, and other kinds set the speed from seekbar2.
 */
package com.simple.tools.activity;

import com.google.android.material.slider.Slider;
import com.simple.tools.databinding.ActivityLedBinding;

public final class LedSliderListener implements Slider.OnSliderTouchListener {

    public final int kind;
    public final LedActivity activity;

    public LedSliderListener(LedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onSliderChanged(Slider slider) {
        switch (kind) {
            case 0:
                // The value is read from the bound seekbar, not from the slider passed in, then
                // truncated and halved: 37.8 becomes 37 and then 18.
                this.activity.binding.mv.setTextSize((int) this.activity.binding.seekbar1.getValue() >> 1);
                return;
            default:
                this.activity.binding.mv.setTextSpeed(this.activity.binding.seekbar2.getValue());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(Slider o) {
        switch (kind) {
            case 0: {
                Slider slider = o;
                return;
            }
            default: {
                Slider slider = o;
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(Slider o) {
        switch (kind) {
            case 0:
                onSliderChanged(o);
                return;
            default:
                onSliderChanged(o);
                return;
        }
    }
}
