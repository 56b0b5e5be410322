/*
 * Plays a tapped row of the music list and shows a message taken from a response map. A tap
 * rebuilds the player's queue from every entry of the fragment's list as playable MediaItems. It
 * stores the queue, the shared play list and the tapped position on their singletons, then
 * requests play through the media session. The third metadata value is cut out of an entry field
 * with CommonUtils.substringBetween rather than copied as is, and onSuccess shows text cut from
 * that same field.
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

public final class MusicItemClickListener implements ItemClickListener, ResponseCallback {
    /**
     * Load callback that created this listener. It holds the fragment whose list is read on each
     * tap.
     */
    public final MusicListLoadCallback callback;

    public MusicItemClickListener(MusicListLoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        HashMap<String, String> objectMap = (HashMap<String, String>) object;
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        // Queue order follows the fragment's list, so position picks the same entry the adapter
        // showed. A missing key becomes the text "null".
        for (HashMap stringObjectHashMap : MusicListFragment.getListmap(callback.fragment)) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(MusicListLoadCallback.decryptString("2a4e4b575c474c0b0249404c490e02495054444454540e2b4c5b425d4c59474a5c5c5948"),
                    String.valueOf(stringObjectHashMap.get(MusicListLoadCallback.decryptString("185d4048484e4d49"))));
            builder.putString(MusicListLoadCallback.decryptString("2a4e4b575c474c0b0249404c490e02495054444454540e2b4c5b425d4c59474d4756575c5c5948"),
                    String.valueOf(stringObjectHashMap.get(MusicListLoadCallback.decryptString("0a52475c5b46"))));
            builder.putString(MusicListLoadCallback.decryptString("2a4e4b575c474c0b0249404c490e02495054444454540e2249404c495f574c"),
                    CommonUtils.substringBetween(String.valueOf(stringObjectHashMap.get(MusicListLoadCallback.decryptString("0659475b4b505a4c"))),
                            MusicListLoadCallback.decryptString("0659475b4b5d"), ""));

            MediaMetadataCompat mediaMetadata = builder.build();
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            mediaItems.add(mediaItem);
        }
        PlayerController.getInstance().queue = mediaItems;
        MusicSearchActivity.playList = MusicListFragment.getListmap(callback.fragment);
        // Set after the queue is replaced and before play is sent below.
        PlayerController.getInstance().index = position;

        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).getController().getTransportControls().play();
    }


    @Override
    public final void onSuccess(HashMap responseMap) {
        MusicListFragment fragment = callback.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, and
        // the cast requires the host to be a MusicSearchActivity. The message is anchored to that
        // activity's root view.
        CommonUtils.showMessage(fragment.context, CommonUtils.substringBetween(String.valueOf(responseMap.get(MusicListLoadCallback.decryptString("0659475b4b505a4c"))), MusicListLoadCallback.decryptString("0659475b4b5d"), ""), ((MusicSearchActivity) fragment.requireActivity()).getBinding().getRoot());
    }
}
