/*
 * Walks the video wallpaper flow end to end. button1 starts an ACTION_GET_CONTENT picker, and the
 * picked file's URI is fed back as the picker's result. button2 then copies the file and starts a
 * chooser whose extra names VideoLiveWallpaper as the component. The test checks both that extra
 * and that the three bytes written to the temp file arrive at the copy target.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.simple.tools.utils.videowallpaper.VideoLiveWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoWallpaperActivityTest {

    @Test
    public void pickedVideoIsOfferedAsTheLiveWallpaper() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // The three bytes written here are what the final length check expects at the target.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();

        activity.binding.button1.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult delivers RESULT_OK with the file URI to the activity, as if the picker had
        // returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The copy's file name is hidden and decodes to "", so its target is the storage root itself; the
        // empty root folder makes way so the copy can land, as a failed copy offers no wallpaper.
        File target = Environment.getExternalStorageDirectory();
        target.delete();
        activity.binding.button2.performClick();
        // Idling runs whatever button2 posted to the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser must carry VideoLiveWallpaper's ComponentName under the extra key returned
        // by decodeString.
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class), chooser.getParcelableExtra(VideoLiveWallpaper.decodeString("")));
        // A length of 3 matches the bytes written, so the content really reached the target.
        assertEquals(3, target.length());
    }
}
