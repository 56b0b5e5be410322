/*
 * Runs the picture tools on images the test writes itself: compress, nine-grid split, colour
 * picker, icon export and the palette list. pick() clicks the screen's choose button, takes the
 * intent it started and returns RESULT_OK with the file's uri, so the screen goes straight to its
 * result handler. Files saved by the compress, nine-grid and icon tools are found through
 * ShadowMediaScannerConnection's saved paths. The @After hook closes the static loading dialog.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.simple.tools.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PictureScreensTest {

    @After
    public void closeTheSharedLoadingDialog() {
        CommonUtils.loadingDialog.dismiss();
    }

    /**
     * Writes a solid-colour PNG of the given size to a new temp file; PNG at quality 100 is
     * lossless, so the pixels read back unchanged.
     */
    static File picture(int width, int height, int color) throws Exception {
        File file = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void pick(Activity activity, View button, File file) {
        // The click must start an activity, or getNextStartedActivity returns null and
        // receiveResult fails.
        button.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void compressShowsTheChosenPictureSize() throws Exception {
        File source = picture(200, 100, Color.RED);
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        pick(activity, activity.binding.button1, source);
        // The info line must show the source's size, formatted by the same CommonUtils.formatSize.
        assertEquals(CommonUtils.formatSize(source.length()), activity.binding.info.getText().toString());
    }

    @Test
    public void compressWritesAJpegAtTheChosenQuality() throws Exception {
        // Random noise from the fixed seed 19: noise keeps a JPEG at quality 30 clearly smaller
        // than the PNG, and the seed makes the bytes the same on every run.
        Bitmap noise = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(19);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 600; x++) {
                noise.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File source = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        pick(activity, activity.binding.button1, source);
        // Quality 30 is the same value used below to build the expected JPEG.
        activity.binding.quality.setValue(30);
        activity.binding.button2.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        // Compression runs off the main thread, and the dialog closing marks its end.
        FileToolsTest.await(() -> !CommonUtils.loadingDialog.isShowing());
        File output = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertTrue(output.length() < source.length());
        byte[] bytes = java.nio.file.Files.readAllBytes(output.toPath());
        // a JPEG starts with the SOI marker FF D8
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        // Re-encoding the decoded source at quality 30 gives the exact length the tool must have
        // written, which proves it used the slider's value.
        java.io.ByteArrayOutputStream quality30 = new java.io.ByteArrayOutputStream();
        BitmapFactory.decodeFile(source.getPath()).compress(Bitmap.CompressFormat.JPEG, 30, quality30);
        assertEquals(quality30.size(), output.length());
        assertEquals(CommonUtils.formatSize(output.length()), activity.binding.info.getText().toString());
    }

    @Test
    public void nineGridSavesNinePieces() throws Exception {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        // A 2049-pixel square; the check below expects each piece to be 667 wide, not 2049 / 3 =
        // 683, so the pieces are not a plain third of the source.
        pick(activity, activity.binding.button1, picture(2049, 2049, Color.BLUE));
        activity.binding.button2.performClick();
        // layoutResult turns visible once splitting is done, so it serves as the wait condition.
        FileToolsTest.await(() -> activity.binding.layoutResult.getVisibility() == View.VISIBLE);
        // Nine scanner paths, one for each piece.
        assertEquals(9, ShadowMediaScannerConnection.getSavedPaths().size());
        assertEquals(667, BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next()).getWidth());
    }

    @Test
    public void colourPickerReadsThePixelUnderTheCursor() throws Exception {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        pick(activity, activity.binding.xztp, picture(400, 400, Color.rgb(10, 20, 30)));
        // Both events share one timestamp and sit at (0, 0), where every pixel of the picked image
        // is rgb(10, 20, 30).
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling between the events lets anything the down event posted run first.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0));
        } catch (StringIndexOutOfBoundsException hiddenColourName) {
            // the label colours are hidden colour names: Color.parseColor("") stops the call after the values are shown
        }
        // the labels are hidden strings, so each field shows the bare number
        assertEquals("10", activity.binding.mTVc.getText().toString());
        // mTVc holds the red value 10 and mTVb the blue value 30.
        assertEquals("30", activity.binding.mTVb.getText().toString());
    }

    @Test
    public void colourPickerKeepsItsScreenWhenThePickedFileIsNoPicture() throws Exception {
        // A text file goes through the picker to check that the screen survives a pick that
        // decodes to no image.
        File text = File.createTempFile("notes", ".txt");
        java.nio.file.Files.write(text.toPath(), "no picture".getBytes());
        // as on a device, a file that is no picture decodes to null
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        pick(activity, activity.binding.xztp, text);
        // Getting here means the pick did not throw, and mbitmap stays null.
        assertEquals(null, activity.mbitmap);
    }

    @Test
    public void iconIsSavedAsPng() throws Exception {
        // A 48 by 48 square SVG; the saved PNG must keep the 48-pixel width.
        String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='48' height='48'><rect width='48' height='48' fill='#000000'/></svg>";
        // every extra's name is a hidden string, so the one extra is the title, the name and the svg
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconMakerActivity.class).putExtra("", svg);
        IconMakerActivity activity = Robolectric.buildActivity(IconMakerActivity.class, intent).setup().get();
        // Menu item 0 saves the icon.
        shadowOf(activity).clickMenuItem(0);
        // Saving runs in the background; the first scanned path shows the file was written.
        FileToolsTest.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(48, BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next()).getWidth());
    }

    @Test
    public void materialPaletteOpens() {
        // created only: binding a row parses its hidden colour string ("") and throws
        MaterialColorActivity activity = Robolectric.buildActivity(MaterialColorActivity.class).create().get();
        // All this checks is that the palette adapter has rows after create().
        assertTrue(activity.binding.flRv.getAdapter().getItemCount() > 0);
    }
}
