/*
 * Checks the length and volume screens: a value typed into one unit field fills the other fields
 * with the converted values as Double.toString writes them, and a non-number leaves them
 * unchanged.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnitToolsTest {

    static void type(EditText field, String text) {
        // An ACTION_DOWN at (0,0) is dispatched before setText, so the field has been touched by
        // the time its text changes.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.setText(text);
    }

    @Test
    public void lengthConvertsTheTouchedUnitToTheOthers() {
        LengthActivity a = Robolectric.buildActivity(LengthActivity.class).setup().get();
        type(a.binding.kmiEdit, "2");
        // Typing 2 in kmiEdit gives 2000.0 in miEdit and 2.0E9 in weimiEdit; Double.toString
        // switches to E notation from 10^7 upward.
        assertEquals("2000.0", a.binding.miEdit.getText().toString());
        assertEquals("2.0E9", a.binding.weimiEdit.getText().toString());
        // The non-numeric "x" causes no update, so miEdit still reads 2000.0 from the earlier
        // entry.
        type(a.binding.limiEdit, "x");
        assertEquals("2000.0", a.binding.miEdit.getText().toString());
    }

    @Test
    public void volumeConvertsTheTouchedUnitToTheOthers() {
        VolumeActivity a = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        type(a.binding.shengEdit, "1500");
        // 1500 in shengEdit becomes 1500 / 1000 = 1.5 in lifangmiEdit and 1500 × 1000 = 1500000.0
        // in haoshengEdit.
        assertEquals("1.5", a.binding.lifangmiEdit.getText().toString());
        assertEquals("1500000.0", a.binding.haoshengEdit.getText().toString());
    }
}
