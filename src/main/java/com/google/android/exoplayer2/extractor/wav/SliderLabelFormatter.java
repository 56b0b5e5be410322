package com.google.android.exoplayer2.extractor.wav;

import com.google.android.material.slider.LabelFormatter;
import com.simple.tools.activity.DrawActivity;
import com.simple.tools.activity.WordBoardActivity;

/**
 * A slider's label formatter, chosen by kind: 22 the drawing board's pen size, 25 the word board's
 * text size.
 */
public final class SliderLabelFormatter implements LabelFormatter {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 22:
                return DrawActivity.performFloatToString(value);
            default:
                return WordBoardActivity.formatLabel(value);
        }
    }
}
