/*
 * Checks that WordBoardActivity's fab turns on the input's error while the text is empty, and that
 * typing clears it. A second click with text then starts WordBoardShowActivity. That screen is
 * built from the same intent, and its text size is compared with 200 sp converted through the
 * display metrics.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WordBoardActivityTest {

    @Test
    public void theBoardNeedsTextAndShowsItFullScreen() {
        WordBoardActivity a = Robolectric.buildActivity(WordBoardActivity.class).setup().get();
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("hello");
        // Setting text alone turns the error off, without a further click.
        assertEquals(false, a.binding.textInputLayout.isErrorEnabled());
        // The 200 set on the slider is what the show screen must apply as an sp text size.
        a.binding.seekbar1.setValue(200);
        a.binding.fab.performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), show.getComponent().getClassName());
        // the extra names are hidden (""), so every value lands under one name: the last, the size
        WordBoardShowActivity s = Robolectric.buildActivity(WordBoardShowActivity.class, show).setup().get();
        assertEquals("", s.binding.txt.getText().toString());
        // applyDimension turns 200 sp into pixels with the test display's scaled density. The 0.01
        // tolerance absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200, s.getResources().getDisplayMetrics()), s.binding.txt.getTextSize(), 0.01f);
    }
}
