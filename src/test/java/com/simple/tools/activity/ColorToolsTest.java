/*
 * Covers two colour screens. One fills a bitmap with a picked colour, sizes it with a slider and
 * saves it. The other titles a palette page from its intent. The picture test goes through slider,
 * picker dialog, confirm and save in that order, and idles the main looper between steps so that
 * posted work runs.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.simple.tools.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorToolsTest {

    @After
    public void closeTheSharedLoadingDialog() {
        // CommonUtils.loadingDialog is shared static state. Dismissing it after each test keeps
        // one test's dialog from carrying over into the next.
        CommonUtils.loadingDialog.dismiss();
    }

    @Test
    public void colourPictureIsFilledSizedAndSaved() throws Exception {
        PictureColorMakeActivity activity = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        activity.binding.seekbar1.setValue(300);
        activity.binding.selectColor.performClick();
        // Idling runs the fragment transaction that shows the picker, so the lookup below can find
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // the screen's manager also holds the status bar helper's fragment
        ColorPickerDialog picker = com.simple.yellow.mdtv.MdtvTest.tab(activity, ColorPickerDialog.class);
        picker.onColorChanged(Color.BLUE);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        // The width of 300 comes from the slider set above. Pixel (10, 10) lies inside the bitmap,
        // so it should hold the confirmed blue.
        assertEquals(Color.BLUE, shown.getPixel(10, 10));

        shadowOf(activity).clickMenuItem(0);
        // Saving finishes later than the click. The test waits until the media scanner shadow has
        // recorded a path, then decodes that file and checks that it keeps the 300 width.
        FileToolsTest.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(300, BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next()).getWidth());
    }

    @Test
    public void paletteDetailIsTitledFromItsIntent() {
        // the extra's name and the palette names are hidden strings, so the name matches no palette
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialColorDetailActivity.class).putExtra("", "Red");
        MaterialColorDetailActivity activity = Robolectric.buildActivity(MaterialColorDetailActivity.class, intent).setup().get();
        assertEquals("Red", activity.binding.ctl.getTitle().toString());
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
    }
}
