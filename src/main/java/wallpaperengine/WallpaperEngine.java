/*
 * Keeps one MediaPlayer per wallpaper surface: it is created and started in onSurfaceCreated,
 * paused and resumed as visibility changes, and released in onSurfaceDestroyed. The sound receiver
 * lives from onCreate to onDestroy and only changes the volume of whatever player exists at that
 * moment.
 */
package wallpaperengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.simple.tools.activity.VideoWallpaperActivity;
import com.simple.tools.utils.videowallpaper.VideoLiveWallpaper;

import java.io.File;
import java.io.IOException;

import fileutils.FileUtils;

/**
 * Engine of the video live wallpaper: plays the video that VideoWallpaperActivity copied into storage on the
 * wallpaper surface, in a loop. The activity's broadcast turns the sound on or off; the marker file it keeps
 * holds that choice for the next start (for example after boot).
 */
public class WallpaperEngine extends WallpaperService.Engine {

    private final VideoLiveWallpaper service;
    /**
     * Null before the first surface, after its surface is destroyed, and after a failed setup;
     * every use checks for this first.
     */
    private MediaPlayer player;

    private final BroadcastReceiver soundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra defaults to true, so it turns the sound on.
            setSound(intent.getBooleanExtra(VideoLiveWallpaper.decodeString(""), true));
        }
    };

    public WallpaperEngine(VideoLiveWallpaper service) {
        // Engine is an inner class of WallpaperService, so its constructor needs the enclosing
        // service instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Not exported, so only this app's own broadcasts reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(service, soundReceiver, new IntentFilter(VideoLiveWallpaper.decodeString("")), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        service.unregisterReceiver(soundReceiver);
        super.onDestroy();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // A fresh player for each surface; the player for an earlier surface was released in
        // onSurfaceDestroyed.
        player = new MediaPlayer();
        player.setSurface(holder.getSurface());
        try {
            player.setDataSource(FileUtils.getStorageDir() + VideoWallpaperActivity.stringDecrypt("", 6));
            player.setLooping(true);
            // The starting volume is full when the file built from the storage directory exists,
            // and muted otherwise.
            setSound(new File(FileUtils.getStorageDir() + VideoWallpaperActivity.stringDecrypt("", 6)).exists());
            // prepare blocks until the source is ready, so start can follow at once.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            // On failure the player is released and cleared, so later callbacks and the receiver
            // leave it alone.
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (player == null) return;
        if (visible) {
            player.start();
        } else {
            player.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setSound(boolean on) {
        if (player != null) {
            // Both channels share one level: 1f is full volume, 0f is silent.
            player.setVolume(on ? 1f : 0f, on ? 1f : 0f);
        }
    }
}
