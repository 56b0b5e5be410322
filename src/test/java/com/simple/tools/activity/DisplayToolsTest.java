package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayToolsTest {

    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Bitmap draw(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void rulerKeepsItsCalibrationAndDraws() {
        RulerActivity a = start(RulerActivity.class);
        assertEquals(2.54f, a.binding.seekbar.getValue(), 0f);
        tap(a.binding.seekbar, a.binding.seekbar.getWidth() - 20, a.binding.seekbar.getHeight() / 2f);
        float calibrated = a.binding.seekbar.getValue();
        assertNotEquals(2.54f, calibrated, 0.001f);
        assertEquals(calibrated, start(RulerActivity.class).binding.seekbar.getValue(), 0f);
        draw(a.binding.rulerView);
    }
}
