package listeners;

import android.content.Context;

import com.google.android.material.slider.Slider;
import com.simple.tools.activity.RulerActivity;

/**
 * Kind 1: when the ruler's calibration slider is let go, its value is kept for the next visit.
 */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final int kind;
    public final RulerActivity activity;

    public SliderTouchListener(int kind, RulerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        activity.getSharedPreferences(RulerActivity.stringDecrypt("", 32), Context.MODE_PRIVATE).edit()
                .putFloat(RulerActivity.stringDecrypt("", 32), slider.getValue()).apply();
    }
}
