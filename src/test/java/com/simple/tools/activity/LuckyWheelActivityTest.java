/*
 * Checks the lucky wheel screen from editing to drawing. Options are typed into the bottom sheet,
 * saved to shared preferences and shown on the RotatePan, then a spin is run to its end. The spin
 * test moves the main looper's clock forward so the animation finishes without real waiting. The
 * draw test renders the wheel twice into bitmaps and compares them pixel for pixel.
 */
package com.simple.tools.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;

import com.simple.tools.R;
import com.simple.tools.widget.RotatePan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LuckyWheelActivityTest {

    @Test
    public void editedOptionsAreKeptAndTheSpinStopsOnASector() {
        LuckyWheelActivity a = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        // The fab opens the edit sheet, which getLatestDialog then picks up.
        a.binding.fab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.textInputEditText1)).setText("abc");
        // button2 saves: the split names go to the RotatePan and the raw text goes to preferences.
        sheet.findViewById(R.id.button2).performClick();
        // the separator is hidden (""), so every character is one option
        RotatePan pan = a.binding.rotatePan;
        assertEquals(Arrays.asList("a", "b", "c"), pan.getNames());
        assertEquals("abc", a.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));

        // The go button is disabled while the wheel turns, so a second spin can't start mid-turn.
        a.binding.go.performClick();
        assertFalse(a.binding.go.isEnabled());
        // Ten seconds of looper time is past the end of the spin, so the button is enabled again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(a.binding.go.isEnabled());
        // The view's rotation must match the stored angle. With three options each sector spans
        // 120 degrees, so angle % 120 == 60 means the wheel stopped half a sector past an edge;
        // for example 1140 % 120 = 60.
        assertEquals(pan.currentAngle, (int) pan.getRotation());
        assertEquals(60, pan.currentAngle % 120);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWheelOfSevenIsDrawnAlikeEveryTime() {
        LuckyWheelActivity a = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        RotatePan pan = a.binding.rotatePan;
        // 360 / 7 leaves 3 degrees over, so a start angle that moved on would show at the next draw
        pan.setNames(Arrays.asList("a", "b", "c", "d", "e", "f", "g"));
        // layout gives the view its 700 by 700 size; without it the view would draw at zero size.
        pan.layout(0, 0, 700, 700);
        Bitmap first = Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888);
        pan.draw(new Canvas(first));
        Bitmap second = Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888);
        // A second draw into a fresh bitmap; any state that drawing changes would show up as a
        // difference between the two.
        pan.draw(new Canvas(second));
        assertTrue(first.sameAs(second));
    }
}
