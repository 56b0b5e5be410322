package com.simple.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;

/**
 * The play queue shared by the song lists and MediaService: the lists put their songs and the
 * tapped position here before they ask the session to play, and the service plays queue[index].
 */
public final class PlayerController {

    private static PlayerController instance;

    public ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
    public int index;

    public static synchronized PlayerController getInstance() {
        if (instance == null) {
            instance = new PlayerController();
        }
        return instance;
    }
}
