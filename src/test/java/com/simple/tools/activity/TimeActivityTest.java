/*
 * Drives TimeActivity under Robolectric. The first test checks that add and minus move the
 * ticker's text size in steps of 10 and that a tap on the root view hides the control layout. The
 * second test checks that once the activity is destroyed, its ticks no longer rewrite the date
 * line. It uses real sleeps followed by main-looper idles so that any posted tick actually runs
 * before the text is read.
 */
package com.simple.tools.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Config swaps in a plain Application, so nothing the app's own Application class would set up
 * runs before these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeActivityTest {

    @Test
    public void clockSizeButtonsAndTheControlsToggle() {
        TimeActivity a = Robolectric.buildActivity(TimeActivity.class).setup().get();
        float size = a.binding.tickerView.getTextSize();
        a.binding.add.performClick();
        // An exact comparison (delta 0) holds because each click moves the size by exactly 10: one
        // add gives size+10, then two minus give size+10-20 = size-10.
        assertEquals(size + 10, a.binding.tickerView.getTextSize(), 0f);
        a.binding.minus.performClick();
        a.binding.minus.performClick();
        assertEquals(size - 10, a.binding.tickerView.getTextSize(), 0f);
        a.binding.getRoot().performClick();
        assertEquals(View.GONE, a.binding.layout.getVisibility());
    }

    @Test
    public void aClosedClockStopsTicking() throws Exception {
        ActivityController<TimeActivity> clock = Robolectric.buildActivity(TimeActivity.class).setup();
        clock.pause().stop().destroy();
        // The 100 ms wait and the idle let a tick already in flight post and run first, so it
        // cannot overwrite the marker set next.
        Thread.sleep(100);
        shadowOf(getMainLooper()).idle();
        clock.get().binding.textView.setText("closed");
        // the clock ticks once a second on a timer thread; each tick rewrites the date line on the main thread
        Thread.sleep(1500);
        // This idle runs anything posted during the 1.5 s sleep; a tick still running would have
        // replaced "closed".
        shadowOf(getMainLooper()).idle();
        assertEquals("closed", clock.get().binding.textView.getText().toString());
    }
}
