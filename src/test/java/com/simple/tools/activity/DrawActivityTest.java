/*
 * Checks the drawing screen's palette. Synthetic touch strokes add entries to its drawing list,
 * and the cards undo, redo and clear them. The save menu item writes the picture off the main
 * thread and hands the file to the media scanner.
 */
package com.simple.tools.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.simple.tools.widget.PaletteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawActivityTest {

    /**
     * One stroke: a down at (10, y), a move to (100, y + 20) at 10 ms, and an up there at 20 ms.
     * Each call adds one entry to drawingList, as the counts below show.
     */
    static void stroke(PaletteView v, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, y + 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, y + 20, 0));
    }

    @Test
    public void strokesUndoRedoAndTheDrawingIsSavedThroughTheMediaScanner() throws Exception {
        DrawActivity a = Robolectric.buildActivity(DrawActivity.class).setup().get();
        PaletteView palette = a.binding.paletteView;
        stroke(palette, 50);
        stroke(palette, 150);
        assertEquals(2, palette.drawingList.size());
        a.binding.card1.performClick();
        assertEquals(1, palette.drawingList.size());
        a.binding.card2.performClick();
        assertEquals(2, palette.drawingList.size());
        // card5 clears the canvas, so hasDrawing drops to false.
        a.binding.card5.performClick();
        assertFalse(palette.hasDrawing);
        // A fresh stroke after the clear gives the save something to write.
        stroke(palette, 80);

        a.onOptionsItemSelected(new RoboMenuItem(2));
        // Polls for up to 300 rounds of 10 ms, about three seconds. Each round idles the main
        // looper so the save's posted main-thread work can run and reach the scanner.
        for (int i = 0; i < 300 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // A non-empty file shows the bitmap was actually written, not just named.
        assertTrue(new File(saved).length() > 0);
    }
}
