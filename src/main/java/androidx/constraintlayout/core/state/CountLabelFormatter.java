package androidx.constraintlayout.core.state;

import com.google.android.material.slider.LabelFormatter;
import com.simple.tools.activity.RandomActivity;

/**
 * A slider's label formatter, chosen by kind. Kind 18 is the random-number screen's count.
 */
public final class CountLabelFormatter implements LabelFormatter {
    public final int kind;

    public CountLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return RandomActivity.formatFloat(value);
    }
}
