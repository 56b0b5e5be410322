package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeActivityTest {

    @Test
    public void clockSizeButtonsAndTheControlsToggle() {
        TimeActivity a = Robolectric.buildActivity(TimeActivity.class).setup().get();
        float size = a.binding.tickerView.getTextSize();
        a.binding.add.performClick();
        assertEquals(size + 10, a.binding.tickerView.getTextSize(), 0f);
        a.binding.minus.performClick();
        a.binding.minus.performClick();
        assertEquals(size - 10, a.binding.tickerView.getTextSize(), 0f);
        a.binding.getRoot().performClick();
        assertEquals(View.GONE, a.binding.layout.getVisibility());
    }
}
