/*
 * Exercises VideoLiveWallpaper. The first test registers media info for the path the activity
 * copies to, then drives the engine through onCreate and onSurfaceCreated. It reads the engine's
 * private player field and checks the player is started, looping and on that path. A broadcast
 * with a false extra then mutes it, and destroying the surface clears the field. The second test
 * sends BOOT_COMPLETED to the app and expects the service to be started.
 */
package com.simple.tools.utils.videowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.robolectric.RuntimeEnvironment;

import com.simple.tools.activity.VideoWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import fileutils.FileUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoLiveWallpaperTest {

    @Test
    public void engineLoopsTheCopiedVideoAndTheActivityTurnsTheSoundOff() {
        // The path is the storage folder plus the name from stringDecrypt, the same way
        // VideoWallpaperActivity names its copy.
        String video = FileUtils.getStorageDir() + VideoWallpaperActivity.stringDecrypt("", 6);
        // Robolectric's media player needs info registered for a data source before it can use it.
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // The engine callbacks are driven by hand in the order the system would call them:
        // onCreate, then onSurfaceCreated.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        // The private field is read by name, so renaming the engine's player field breaks both
        // reads in this test.
        MediaPlayer player = ReflectionHelpers.getField(engine, "player");
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource(video), shadow.getDataSource());
        assertEquals(true, player.isLooping());

        // the switch on VideoWallpaperActivity sends this broadcast
        service.sendBroadcast(new Intent(VideoLiveWallpaper.decodeString("")).putExtra(VideoLiveWallpaper.decodeString(""), false));
        shadowOf(Looper.getMainLooper()).idle();
        // A left volume of 0 shows the false extra turned the sound off.
        assertEquals(0f, shadow.getLeftVolume(), 0f);

        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        // After the surface is destroyed, the engine holds no player.
        assertNull(ReflectionHelpers.getField(engine, "player"));
    }

    @Test
    public void bootStartsTheWallpaperService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // The receiver must have started a service whose component is VideoLiveWallpaper.
        assertEquals(new ComponentName(app, VideoLiveWallpaper.class), started.getComponent());
    }
}
