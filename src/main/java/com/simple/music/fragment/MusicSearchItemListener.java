/*
 * Starts playback from a tapped search result and shows a message taken from a response map. On a
 * tap it turns every entry of the fragment's list into a playable MediaItem with three metadata
 * values copied from entry fields. It puts that queue, the shared play list and the tapped
 * position on their singletons, then asks the media session to play. It reaches the fragment
 * through the MusicListCallback it was built with, whose decryptString also supplies every key
 * used here.
 */
package com.simple.music.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.adapter.ResponseCallback;
import com.simple.music.notification.MovieParseActionHelper;
import com.simple.music.notification.PlayerController;
import com.simple.tools.base.ItemClickListener;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchItemListener implements ItemClickListener, ResponseCallback {
    public final MusicListCallback musicListCallback;

    public MusicSearchItemListener(MusicListCallback callback) {
        musicListCallback = callback;
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        HashMap<String, String> objectMap = (HashMap<String, String>) object;
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // The whole list is queued in list order, so position indexes the same entry the user
        // tapped. A missing key becomes the text "null".
        for (HashMap stringObjectHashMap : MusicListFragment.getListmap(musicListCallback.musicListFragment)) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(MusicListCallback.decryptString("7f46435f544f44030a41484441060a41585c4c4c5c5c062344534a5544514f4254545140"),
                    String.valueOf(stringObjectHashMap.get(MusicListCallback.decryptString("70464541"))));
            builder.putString(MusicListCallback.decryptString("7f46435f544f44030a41484441060a41585c4c4c5c5c062344534a5544514f454f5e5f54545140"),
                    String.valueOf(stringObjectHashMap.get(MusicListCallback.decryptString("7f5a4f54534e"))));
            builder.putString(MusicListCallback.decryptString("7f46435f544f44030a41484441060a41585c4c4c5c5c062a41484441575f44"),
                    String.valueOf(stringObjectHashMap.get(MusicListCallback.decryptString("6c5244"))));

            MediaMetadataCompat mediaMetadata = builder.build();
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            mediaItems.add(mediaItem);
        }
        PlayerController.getInstance().queue = mediaItems;
        MusicSearchActivity.playList = MusicListFragment.getListmap(musicListCallback.musicListFragment);
        // Assigned after the new queue and before the play request.
        PlayerController.getInstance().index = position;

        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).getController().getTransportControls().play();
    }

    @Override
    public final void onSuccess(HashMap responseMap) {
        MusicListFragment musicListFragment = musicListCallback.musicListFragment;
        // Shows the value of one response field as text, which reads "null" when the field is
        // absent. requireActivity throws if the fragment is detached, and the host must be a
        // MusicSearchActivity.
        CommonUtils.showMessage(musicListFragment.context, String.valueOf(responseMap.get(MusicListCallback.decryptString("6c5244"))), ((MusicSearchActivity) musicListFragment.requireActivity()).getBinding().getRoot());
    }
}
