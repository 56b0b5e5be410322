/*
 * Moves the three colour sliders of the ARGB screen and checks the colour of the card and the text
 * readout built from the same four values.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArgbColorActivityTest {

    @Test
    public void slidersMixTheCardColour() {
        ArgbColorActivity activity = Robolectric.buildActivity(ArgbColorActivity.class).setup().get();
        // Only the second to fourth sliders are moved.
        activity.binding.seekbar2.setValue(10);
        activity.binding.seekbar3.setValue(20);
        activity.binding.seekbar4.setValue(30);
        // The untouched alpha stays at 255. It appears both as the card's alpha and as the first
        // part of the readout, which joins 255, 10, 20 and 30.
        assertEquals(Color.argb(255, 10, 20, 30), activity.binding.card.getCardBackgroundColor().getDefaultColor());
        // the separators are hidden strings, so the four values run together
        assertEquals("255102030", activity.binding.argbText.getText().toString());
    }
}
