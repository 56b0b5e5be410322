/*
 * Connects a MediaBrowserCompat to MediaService and, once connected, uses a MediaControllerCompat
 * both ways: session changes flow into the player bar through the controller callback, and the
 * play button and the seek bar send their commands back through it. The controller and the last
 * playback state start as null and are filled in asynchronously, so every handler that uses them
 * checks them first. While the state is playing, a runnable on the main looper re-estimates the
 * position every 300 ms from the last state snapshot. A download takes the playList row at
 * PlayerController's current index; if the storage permission is missing, a bottom sheet asks for
 * it and the download is retried once it is granted.
 */
package com.simple.music.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.simple.music.fragment.ImageFragment;
import com.simple.music.fragment.LrcFragment;
import com.simple.music.fragment.MusicListFragment;
import com.simple.music.fragment.PlayListAllFragment;
import com.simple.music.notification.MediaService;
import com.simple.music.notification.PlayerController;
import com.simple.music.notification.PreparedListener;
import com.simple.tools.R;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivitySearchMusicBinding;
import com.simple.tools.databinding.DialogLottieBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fileutils.FileUtils;
import permissions.PermissionRequester;

/**
 * The music screen: song search, the rank list, the playlists, the cover and the lyrics as tabs,
 * and a player bar. The song lists queue a tapped song in PlayerController and play it through
 * MediaService's session; this screen follows that session (title, cover, lyrics, progress) and
 * sends play, pause and seek to it. A song is downloaded with Aria.
 */
public class MusicSearchActivity extends BaseActivity<ActivitySearchMusicBinding> {

    // The rows of the song list the play queue was built from; the lists set it on a tap.
    public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();

    /**
     * Parallel to titles: the tab at index i shows fragments.get(i) with titles.get(i). Index 0
     * must stay the song list and index 1 the rank list, because the search, the playlist taps and
     * the lazy rank load address them by number.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Shows both the search results and the songs of a tapped playlist.
     */
    final MusicListFragment songFragment = new MusicListFragment();
    /**
     * Stays empty until its tab is first selected; see onPageSelected.
     */
    private final MusicListFragment bangFragment = new MusicListFragment();
    final LrcFragment lrcFragment = new LrcFragment();
    private final ImageFragment imageFragment = new ImageFragment();
    /**
     * Bound to the main looper, so the progress runnable updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaBrowserCompat mediaBrowser;
    /**
     * Null until onConnected runs, so the play and seek handlers check it before use.
     */
    MediaControllerCompat controller;
    /**
     * The latest snapshot from the session. The progress runnable estimates from it, and it stays
     * null until the first non-null state arrives.
     */
    private PlaybackStateCompat state;
    /**
     * Ensures the rank request is sent at most once for the life of this activity.
     */
    private boolean bangLoaded;

    /**
     * Registered in onConnected and unregistered in onDestroy; it only forwards to the two show
     * methods, which ignore null.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            showMetadata(metadata);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
            showState(playbackState);
        }
    };

    // Moves the seek bar and the lyric line with the playing song.
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Snapshot position plus the time elapsed since the snapshot, scaled by the speed. For
            // example, position 10000 ms taken 900 ms ago at speed 1 gives 10900.
            long position = state.getPosition() + (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
            // The estimate can run past the song's end before the next state arrives, so it is
            // clamped. With valueTo 180000, an estimate of 185000 shows as 180000, and a negative
            // one shows as 0.
            binding.seekbar.setValue(Math.max(0, Math.min(position, binding.seekbar.getValueTo())));
            // The lyric view exists only once the lyrics fragment has created its view.
            if (lrcFragment.lrcView != null) {
                lrcFragment.lrcView.updateTime(position);
            }
            // Reposts itself; the loop ends only when showState or onDestroy removes it.
            handler.postDelayed(this, 300);
        }
    };

    /**
     * Gives other classes access to this screen's views.
     */
    public ActivitySearchMusicBinding getBinding() {
        return binding;
    }

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
        fragments.add(songFragment);
        fragments.add(bangFragment);
        fragments.add(new PlayListAllFragment());
        fragments.add(imageFragment);
        fragments.add(lrcFragment);
        // Adds one title per fragment, so the mediator's titles.get(i) is always in range.
        for (int i = 0; i < fragments.size(); i++) {
            titles.add(stringDecrypt("", 61));
        }
        // Keeps all five pages alive, so a fragment's view is not destroyed when its tab scrolls
        // away.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Attaches after titles is filled, because the mediator reads a title for each tab as it
        // creates the tabs.
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, i) -> tab.setText(titles.get(i))).attach();
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The rank list loads the first time its tab is shown.
                if (position == 1 && !bangLoaded) {
                    bangLoaded = true;
                    bangFragment.getBangList(stringDecrypt("", 61));
                }
            }
        });
        // A placeholder maximum until showMetadata sets the song's duration.
        binding.seekbar.setValueTo(1);
        binding.seekbar.addOnChangeListener((slider, value, fromUser) -> {
            // Only a user drag seeks. The runnable's own setValue calls arrive with fromUser
            // false, so they never echo back as seeks.
            if (fromUser && controller != null) {
                controller.getTransportControls().seekTo((long) value);
            }
        });
        binding.playCard.setOnClickListener(this::onPlayClick);
        binding.downCard.setOnClickListener(v -> download());
        // Binds to MediaService; the connection callback arrives asynchronously after connect().
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                controller = new MediaControllerCompat(MusicSearchActivity.this, mediaBrowser.getSessionToken());
                controller.registerCallback(controllerCallback);
                // Pulls the current metadata and state at once, so a song already playing shows
                // without waiting for the next change.
                showMetadata(controller.getMetadata());
                showState(controller.getPlaybackState());
            }
        }, null);
        // Returns before the connection exists; the controller stays null until onConnected.
        mediaBrowser.connect();
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; any other action is left to the default handling.
        if (actionId != 3) {
            return false;
        }
        String keyword = String.valueOf(binding.searchEdit.getText());
        // An empty keyword only shows a toast; returning true still consumes the action.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(context, stringDecrypt("", 61), Toast.LENGTH_SHORT).show();
            return true;
        }
        // Moves to tab 0 so the results are visible.
        binding.viewpager.setCurrentItem(0);
        songFragment.SearchSong(keyword);
        return true;
    }

    /** A playlist was tapped: its songs are shown in the song tab. */
    public static void openPlayList(MusicSearchActivity activity, HashMap item) {
        activity.binding.viewpager.setCurrentItem(0);
        // String.valueOf turns a missing field into the text "null" rather than throwing.
        activity.songFragment.getMusicList(String.valueOf(item.get(stringDecrypt("", 61))));
    }

    private void onPlayClick(View view) {
        // Taps before the connection or before the first state do nothing.
        if (controller == null || state == null) {
            return;
        }
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }

    private void showMetadata(MediaMetadataCompat metadata) {
        // MediaService clears the metadata while loading a new song; ignoring null keeps the
        // previous title in the bar until the new metadata arrives.
        if (metadata == null) {
            return;
        }
        MediaDescriptionCompat description = metadata.getDescription();
        binding.nameOne.setText(description.getTitle());
        binding.nameTwo.setText(description.getSubtitle());
        Bitmap cover = description.getIconBitmap();
        Glide.with(this).load(cover).centerCrop().into(binding.icon);
        // The cover page is updated only once its binding exists and a cover has loaded.
        if (cover != null && imageFragment.binding != null) {
            imageFragment.setImage(cover);
        }
        // Missing duration metadata reads as 0, which becomes 1 so the slider range stays
        // non-empty.
        long duration = Math.max(1, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        // Lowers the value before shrinking the maximum, so the value never exceeds the new range.
        // For example, value 200000 against a new duration of 180000 becomes 180000 first, and
        // only then is valueTo set to 180000.
        binding.seekbar.setValue(Math.min(binding.seekbar.getValue(), duration));
        binding.seekbar.setValueTo(duration);
        if (lrcFragment.lrcView != null) {
            // The lyrics are read under the key PreparedListener writes them with.
            lrcFragment.lrcView.loadLrc(metadata.getString(PreparedListener.decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f110c160107060c0e130a1116")), null);
        }
    }

    private void showState(PlaybackStateCompat playbackState) {
        if (playbackState == null) {
            return;
        }
        // Kept for the progress runnable and the play toggle.
        state = playbackState;
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        binding.play.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        // Removing before posting keeps at most one progress loop running. When the song is paused
        // or stopped, the loop ends and the bar stays at its last value.
        handler.removeCallbacks(progress);
        if (playing) {
            handler.post(progress);
        }
    }

    /** Downloads the playing song with Aria (after the storage permission) and opens the downloads. */
    private void download() {
        // Nothing has been queued yet, so there is no song to download.
        if (playList.isEmpty()) {
            return;
        }
        // Without the permission it only shows the sheet; onPermissionResult calls download again
        // once the permission is granted.
        if (!PermissionRequester.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionSheet();
            return;
        }
        // PlayerController's index also indexes playList, because playList holds the rows the play
        // queue was built from.
        HashMap<String, Object> song = playList.get(PlayerController.getInstance().index);
        String url = String.valueOf(song.get(stringDecrypt("", 61)));
        // Creates the Aria task for the song's URL. The file path is built from the storage root
        // and a field of the song row.
        Aria.download(this)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(url)
                .setFilePath(FileUtils.getRootPath() + stringDecrypt("", 61) + song.get(stringDecrypt("", 61)) + stringDecrypt("", 61))
                .create();
        // Opens the downloads screen right after the task is created.
        startActivity(new Intent(context, DownloadActivity.class));
    }

    private void showPermissionSheet() {
        DialogLottieBinding sheet = DialogLottieBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheet_StyleS);
        dialog.setContentView(sheet.getRoot());
        sheet.title.setText(stringDecrypt("", 61));
        sheet.subTitle.setText(stringDecrypt("", 61));
        sheet.button1.setText(stringDecrypt("", 61));
        sheet.button2.setText(stringDecrypt("", 61));
        // Button1 only closes the sheet; button2 starts the permission request.
        sheet.button1.setOnClickListener(v -> cancelSearch(dialog, v));
        sheet.button2.setOnClickListener(v -> requestPermission(dialog));
        // Expands the sheet fully as soon as it is shown.
        dialog.setOnShowListener(d -> expandSheetOnShow(dialog, d));
        dialog.show();
    }

    private void requestPermission(BottomSheetDialog dialog) {
        PermissionRequester requester = PermissionRequester.with(this);
        requester.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requester.request((permissions, allGranted) -> onPermissionResult(this, dialog, permissions, allGranted));
    }

    /**
     * On a grant, the sheet is closed and download runs again, now passing the permission check.
     * On a denial, only a toast appears and the sheet stays open.
     */
    public static void onPermissionResult(MusicSearchActivity activity, BottomSheetDialog dialog, List<String> permissions, boolean allGranted) {
        if (allGranted) {
            dialog.dismiss();
            activity.download();
        } else {
            Toast.makeText(activity.context, stringDecrypt("", 61), Toast.LENGTH_SHORT).show();
        }
    }

    public static void expandSheetOnShow(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        // Finds the frame that BottomSheetDialog places the content in and opens it fully, so the
        // whole sheet shows without dragging.
        BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Same behaviour as expandSheetOnShow, under another name.
     */
    public static void expandDialogOnShow(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        expandSheetOnShow(dialog, dialogInterface);
    }

    /**
     * Same behaviour as expandSheetOnShow, under another name.
     */
    public static void expandPanelOnShow(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        expandSheetOnShow(dialog, dialogInterface);
    }

    // The sheets' buttons: each closes its sheet.
    public static void clearSearch(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void cancelSearch(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void confirmSearch(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Stops the progress loop so it does not outlive the activity.
        handler.removeCallbacks(progress);
        // The controller is null if the browser never connected.
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 87);
            byte b2 = (byte) (bArr[0] ^ 29);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) ((bArr[i4] ^ b2) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
