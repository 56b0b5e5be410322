/*
 * When a row is tapped, rebuilds the player's whole queue from the fragment's current list and
 * starts playback at the tapped position. Each list entry becomes a playable MediaItem whose
 * metadata comes from three fields of the entry. The queue, the shared play list and the start
 * index are stored on singletons. Only then is play sent through the media session's transport
 * controls.
 */
package com.simple.music.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.adapter.SearchResultCallback;
import com.simple.music.notification.MovieParseActionHelper;
import com.simple.music.notification.PlayerController;
import com.simple.tools.base.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class BangListItemClickListener implements ItemClickListener, SearchResultCallback {
    /**
     * Gives access to the fragment whose list supplies both the queue and the meaning of the
     * tapped position.
     */
    public final BangListLoadCallback loadCallback;

    public BangListItemClickListener(BangListLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        HashMap<String, String> objectMap = (HashMap<String, String>) object;
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // Every entry is queued in list order, so the adapter's position lands on the same entry
        // in the queue. A key missing from an entry is stored as the text "null" by
        // String.valueOf.
        for (HashMap stringObjectHashMap : MusicListFragment.getListmap(loadCallback.fragment)) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(BangListLoadCallback.decryptString("4043465a514a41060f444d4144030f445d5949495959032641564f5041544a4751515445"),
                    String.valueOf(stringObjectHashMap.get(BangListLoadCallback.decryptString("4f434044"))));
            builder.putString(BangListLoadCallback.decryptString("4043465a514a41060f444d4144030f445d5949495959032641564f5041544a404a5b5a51515445"),
                    String.valueOf(stringObjectHashMap.get(BangListLoadCallback.decryptString("405f4a51564b"))));
            builder.putString(BangListLoadCallback.decryptString("4043465a514a41060f444d4144030f445d5949495959032f444d4144525a41"),
                    String.valueOf(stringObjectHashMap.get(BangListLoadCallback.decryptString("4841"))));

            MediaMetadataCompat mediaMetadata = builder.build();
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            mediaItems.add(mediaItem);
        }
        PlayerController.getInstance().queue = mediaItems;
        MusicSearchActivity.playList = MusicListFragment.getListmap(loadCallback.fragment);
        // Set after the queue is replaced, so the index refers to the new queue, and before play
        // is requested below.
        PlayerController.getInstance().index = position;

        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).getController().getTransportControls().play();
    }
}
