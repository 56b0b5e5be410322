/*
 * Covers the measuring and display screens: ruler, compass, level, decibel meter, LED text and
 * full-screen colour. Shared helpers start a screen with a full setup, tap a view with a down/up
 * touch pair, draw a view into a bitmap and build sensor events. Sensor readings go either through
 * the shadow sensor manager or straight into the screen's listener. The decibel test replaces the
 * microphone with a shadow that has a fixed amplitude.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DisplayToolsTest {

    static <A extends Activity> A start(Class<A> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Both events share one down time and the up follows 50 ms later at the same point, so the
     * view gets a complete tap at (x, y).
     */
    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Needs a laid-out view, because Bitmap.createBitmap throws on a width or height of zero.
     * Drawing only checks that onDraw runs without failing.
     */
    static Bitmap draw(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void rulerKeepsItsCalibrationAndDraws() {
        RulerActivity a = start(RulerActivity.class);
        // 2.54 is the starting calibration. A tap near the right end changes it, and a new
        // RulerActivity must read back that value, so the calibration outlives the instance.
        assertEquals(2.54f, a.binding.seekbar.getValue(), 0f);
        tap(a.binding.seekbar, a.binding.seekbar.getWidth() - 20, a.binding.seekbar.getHeight() / 2f);
        float calibrated = a.binding.seekbar.getValue();
        assertNotEquals(2.54f, calibrated, 0.001f);
        assertEquals(calibrated, start(RulerActivity.class).binding.seekbar.getValue(), 0f);
        draw(a.binding.rulerView);
    }

    static SensorEvent event(int type, float... values) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    @Test
    public void compassShowsTheHeadingFromTheOrientationSensor() {
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class).create();
        SensorManager sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added between create() and start(), so it exists before the screen reaches
        // resume.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        CompassActivity a = c.start().resume().visible().get();
        shadowOf(sensors).sendSensorEventToListeners(event(Sensor.TYPE_ORIENTATION, 450f, 0f, 0f));
        // The stored angle stays 450 while the text shows 90, so the label uses the heading modulo
        // 360: 450 − 360 = 90.
        assertEquals(450f, a.binding.compass.directionAngle, 0f);
        // the direction names are hidden (""); the degree sign comes from the listener's own decoder
        assertEquals(CompassSensorListener.decodeHex("1b0303") + 90 + CompassSensorListener.decodeHex("f97c"),
                a.binding.direction.getText().toString());
    }

    @Test
    public void levelShowsRollAndPitchFromAccelerometerAndMagnetometer() {
        // the sensor service name is hidden, so the screen's own manager is null and it cannot
        // resume; the readings are handed to the screen's listener
        LevelActivity a = Robolectric.buildActivity(LevelActivity.class).create().get();
        a.onSensorChanged(event(Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f));
        // With gravity pointing straight along z, roll and pitch both read 0.
        a.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f));
        assertEquals("0", a.binding.tvvHorz.getText().toString());
        assertEquals("0", a.binding.tvvVertical.getText().toString());
        // A tilt of x=5 and z=8.5 gives atan(5/8.5) ≈ 30.5 degrees, which is shown as 30. Pitch
        // stays 0 because y is 0.
        a.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 5f, 0f, 8.5f));
        assertEquals("30", a.binding.tvvHorz.getText().toString());
        assertEquals("0", a.binding.tvvVertical.getText().toString());
    }

    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            // A fixed amplitude makes the reading predictable: 20·log10(3163) ≈ 70.00, the level
            // the test expects.
            return 3163;
        }
    }

    @Test
    @Config(shadows = LoudMicrophone.class)
    public void decibelMeterTurnsTheMicrophoneLevelIntoTheGauge() {
        // the permission names are hidden (""); granting that name lets the screen record
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        DecibelActivity a = start(DecibelActivity.class);
        // Moves the main looper forward two seconds, so that posted or delayed sampling work runs
        // before the volume is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(70f, DecibelActivity.getVolume(a), 0.01f);
        // The pointer turns 70/119 of the gauge's sweep, so a reading of 119 would fill the whole
        // sweep.
        assertEquals(a.binding.compassServant.sweepAngle * 70 / 119, a.binding.compassServant.pointerAngle, 0.01f);
    }

    @Test
    public void ledPreviewsTheTextAndOpensTheScroller() {
        LedActivity a = start(LedActivity.class);
        a.binding.button.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("hi");
        // The preview follows the text field and the speed slider as they change, without the
        // button being pressed.
        assertEquals("hi", a.binding.mv.content);
        a.binding.seekbar2.setValue(30);
        assertEquals(30f, a.binding.mv.textSpeed, 0f);
        a.binding.button.performClick();
        // With text present, the same click starts LedShowActivity instead of showing an error.
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());
        // the extra names are hidden (""), so every value lands under one name: the last, the size
        LedShowActivity s = Robolectric.buildActivity(LedShowActivity.class, show).setup().get();
        assertEquals("", s.binding.mv.content);
        // The text size is checked as 120 converted to pixels with scaledDensity, the value that
        // lands under the shared extra name.
        assertEquals(120 * s.getResources().getDisplayMetrics().scaledDensity, s.binding.mv.textPaint.getTextSize(), 0f);
        draw(s.binding.mv);
    }

    @Test
    public void ledPreviewTakesThePickedColours() {
        LedActivity a = start(LedActivity.class);
        pickColour(a, a.binding.selectColor1, Color.RED);
        assertEquals(Color.RED, a.binding.mv.textPaint.getColor());
        assertEquals(Color.RED, ((ColorDrawable) a.binding.textColor.getBackground()).getColor());
        pickColour(a, a.binding.selectColor2, Color.BLUE);
        assertEquals(Color.BLUE, ((ColorDrawable) a.binding.mv.getBackground()).getColor());
        assertEquals(Color.BLUE, ((ColorDrawable) a.binding.backColor.getBackground()).getColor());
    }

    private static void pickColour(LedActivity a, View button, int colour) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found among the screen's support fragments. get() throws if the click
        // showed no picker.
        ColorPickerDialog picker = (ColorPickerDialog) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ColorPickerDialog).findFirst().get();
        picker.onColorChanged(colour);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenColourCyclesOnTapAndTheLastTapCloses() {
        ScreenActivity a = start(ScreenActivity.class);
        View root = a.binding.getRoot();
        root.performClick();
        // The first tap gives 0xFF00FF01 and the third gives white. The fourth tap finishes the
        // screen instead of changing the colour.
        assertEquals(0xFF00FF01, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        root.performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertTrue(a.isFinishing());
    }
}
