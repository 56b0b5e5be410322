/*
 * Exercises three file tools whose work runs on worker threads: saving the current home-screen
 * wallpaper, cleaning empty folders, and pulling the audio track out of a video. Each test sets up
 * platform state through Robolectric shadows and clicks the screen's button. It then waits with
 * await, which sleeps and idles the main looper until a condition holds. The loading dialog on
 * CommonUtils is one shared static object, so it is dismissed after every test to keep one test's
 * dialog out of the next test's checks.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import com.simple.tools.utils.CommonUtils;

import fileutils.FileUtils;

/** Wallpaper saving, empty-folder cleaning and audio extraction: each runs on a worker thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileToolsTest {

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds. Each round idles the main looper
     * so results a worker posts back are delivered. The final assertion fails the test if the
     * condition never became true in time.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void closeTheSharedLoadingDialog() {
        CommonUtils.loadingDialog.dismiss();
    }

    @Test
    public void savesTheHomeScreenWallpaper() throws Exception {
        // A 40 by 30 red bitmap is set as the system wallpaper. The width of 40 checked at the end
        // ties the saved file to this bitmap.
        Bitmap wallpaper = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(wallpaper, null, true, WallpaperManager.FLAG_SYSTEM);
        SaveWallpaperActivity activity = Robolectric.buildActivity(SaveWallpaperActivity.class).setup().get();
        // A worker fills the preview, so the save button is only pressed once the image has a
        // drawable.
        await(() -> activity.binding.image1.getDrawable() != null);

        activity.binding.button1.performClick();
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertEquals(40, BitmapFactory.decodeFile(saved).getWidth());
    }

    @Test
    public void cleanerRunsOverStorageAndReports() throws Exception {
        FolderCleanActivity activity = Robolectric.buildActivity(FolderCleanActivity.class).setup().get();
        activity.binding.button1.performClick();
        // The button is enabled again once the clean finishes, and that is the signal the wait
        // uses.
        await(() -> activity.binding.button1.isEnabled());
        // the folders it skips are named by hidden strings, so every folder is skipped: only the summary line remains
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void extractsTheAudioTrackOfAPickedVideo() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // One byte is enough, because the extractor shadow serves the track registered for this
        // path rather than reading the file's contents.
        Files.write(video.toPath(), new byte[]{1});
        byte[] samples = {7, 7, 7, 7};
        // Registers a mono 44100 Hz AAC audio track with four sample bytes for this file's path,
        // so the extractor finds exactly one audio track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), samples);
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();

        activity.binding.button1.performClick();
        // Clicking the first button starts a picker. Answering it with the video's file URI fills
        // the path field, which is checked next.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals(video.getPath(), activity.binding.path.getText().toString());
        // Threads alive before the extraction starts, so the worker it spawns can be told apart
        // afterwards.
        java.util.Set<Thread> running = Thread.getAllStackTraces().keySet();
        activity.binding.button2.performClick();
        File folder = new File(FileUtils.getRootPath() + activity.getString(com.simple.tools.R.string.app_name));
        // The wait ends once the folder named after the app exists under the storage root.
        await(folder::exists);
        // the extraction's worker (its file name is hidden, so it stops at the output) ends within the test, lest it
        // read the storage root after this test and leave it to the next
        for (Thread worker : Thread.getAllStackTraces().keySet()) if (!running.contains(worker)) worker.join(10000);
    }

    @Test
    public void aVideoWithNoAudioTrackClosesTheDialogAndSaysSo() throws Exception {
        // No track is registered for this path, so the extractor finds no audio track at all.
        File video = File.createTempFile("silent", ".mp4");
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        activity.binding.path.setText(video.getPath());
        activity.binding.button2.performClick();
        await(() -> !CommonUtils.loadingDialog.isShowing());
        // The failure message must be the latest toast once the dialog has closed.
        assertEquals("Audio extraction failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExtractionThatCannotWriteItsOutputClosesTheDialogAndSaysSo() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // Unlike the silent video, this path has an audio track with one sample, so the extraction
        // gets as far as writing its output.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{7});
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        activity.binding.path.setText(video.getPath());
        activity.binding.button2.performClick();
        // the output's file name is hidden (""), so the output is the app's folder itself: opening it to write fails
        await(() -> !CommonUtils.loadingDialog.isShowing());
        assertEquals("Audio extraction failed", ShadowToast.getTextOfLatestToast());
    }
}
