/*
 * One object serves many unrelated callback interfaces, using an int kind and two untyped slots,
 * target and payload. Each interface method casts those slots to the types its branch needs.
 * invoke(Object) switches on kind to forward an analytics event, with target as the EventTime and
 * payload as the event data. onItemClick, onMenuItemClick and onResult also switch on kind, while
 * accept, onLoadMore and invoke(Object, FlagSet) ignore it. The kind given to the constructor must
 * match the interface and slot types the object is later used through, because a mismatch surfaces
 * only as a ClassCastException when the callback fires.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.fragment.MusicListFragment;
import com.simple.music.fragment.PlayListAllCallback;
import com.simple.tools.MainActivity;
import com.simple.tools.activity.MaterialColorActivity;
import com.simple.tools.activity.PictureNineActivity;
import com.simple.tools.activity.RandomActivity;
import com.simple.tools.adapter.ButtonAdapter;
import com.simple.tools.adapter.MaterialColorAdapter;
import com.simple.tools.base.ItemClickListener;
import com.simple.tools.databinding.FragmentHomeFiveBinding;
import com.simple.tools.databinding.FragmentHomeFourBinding;
import com.simple.tools.databinding.FragmentPlaylistAllBinding;
import com.simple.tools.fragment.HomeFiveFragment;
import com.simple.tools.fragment.HomeFourFragment;
import com.simple.yellow.zbhz.ListResponseCallback;
import com.simple.yellow.zbhz.ZbhzDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Shared callback; the first constructor argument selects which target is called.
public final class SharedCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, androidx.core.util.Consumer, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ItemClickListener, permissions.PermissionRequester.Callback, Toolbar.OnMenuItemClickListener {
    /**
     * Selects the branch in the switching methods. Values 0-2 and 4-9 are analytics events; 13,
     * 15, 23, 25 and 29 are UI callbacks. Any value a switch does not list falls to that switch's
     * default branch.
     */
    public final int kind;
    /**
     * The receiver or context object. Its real type depends on kind and on which interface method
     * is called.
     */
    public final Object target;
    /**
     * The second argument handed on to the target. Depending on the branch it is event data, an
     * adapter, a binding, a dialog, a list or a query string.
     */
    public final Object payload;

    public SharedCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        // The kind is ignored here. The received value must be a File and the payload an
        // ArrayList, or the casts throw.
        PictureNineActivity.onFileReady((PictureNineActivity)this.target, (File)value, (ArrayList)this.payload);
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 3 has no case of its own, so it reaches onMetadata in the default branch, along
        // with any value outside 0-9.
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onVideoSizeChanged((AnalyticsListener.EventTime)this.target, (VideoSize)this.payload);
                break;
            case 1:
                ((AnalyticsListener)listener).onAudioAttributesChanged((AnalyticsListener.EventTime)this.target, (AudioAttributes)this.payload);
                break;
            case 2:
                ((AnalyticsListener)listener).onPlaybackParametersChanged((AnalyticsListener.EventTime)this.target, (PlaybackParameters)this.payload);
                break;
            case 4:
                ((AnalyticsListener)listener).onCues((AnalyticsListener.EventTime)this.target, (CueGroup)this.payload);
                break;
            case 5:
                ((AnalyticsListener)listener).onAvailableCommandsChanged((AnalyticsListener.EventTime)this.target, (Player.Commands)this.payload);
                break;
            case 6:
                ((AnalyticsListener)listener).onTrackSelectionParametersChanged((AnalyticsListener.EventTime)this.target, (TrackSelectionParameters)this.payload);
                break;
            // This calls the onCues overload that takes a List, while kind 4 uses the one taking a
            // CueGroup. The kind must match the payload's actual type.
            case 7:
                ((AnalyticsListener)listener).onCues((AnalyticsListener.EventTime)this.target, (List)this.payload);
                break;
            case 8:
                ((AnalyticsListener)listener).onTracksChanged((AnalyticsListener.EventTime)this.target, (Tracks)this.payload);
                break;
            case 9:
                ((AnalyticsListener)listener).onDeviceInfoChanged((AnalyticsListener.EventTime)this.target, (DeviceInfo)this.payload);
                break;
            // The default branch expects a Metadata payload. Any unlisted kind paired with a
            // different payload type fails at the cast.
            default:
                ((AnalyticsListener)listener).onMetadata((AnalyticsListener.EventTime)this.target, (Metadata)this.payload);
        }
    }

    /**
     * Kind 29 is HomeFourFragment's toolbar; any other kind is HomeFiveFragment's. The payload is the
     * fragment's binding.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (this.kind == 29) {
            return HomeFourFragment.onMenuItemSelected((HomeFourFragment) this.target, (FragmentHomeFourBinding) this.payload, item);
        }
        return HomeFiveFragment.onMenuItemClick((HomeFiveFragment)this.target, (FragmentHomeFiveBinding)this.payload, item);
    }

    /**
     * Kind 15 drives a button strip and pager, 23 picks a material colour group, 25 copies a random
     * number. Every other kind opens ZbhzDetailActivity for the
     * clicked row.
     */
    @Override
    public final void onItemClick(View view, int position, Object object) {
        switch (this.kind){
            case 15:
                // The same position serves as the button adapter's selected index and as the pager
                // page. The strip's buttons and the pager's pages must therefore share indexes.
                PlayListAllCallback callback = (PlayListAllCallback) this.target;
                ButtonAdapter adapter = (ButtonAdapter) this.payload;

                adapter.setSelection(position);
                callback.playListAllFragment.binding.viewPager.setCurrentItem(position);
                break;
            case 23:
                // The clicked row arrives as the object argument and is cast to a HashMap. The
                // target is the activity and the payload its colour adapter.
                MaterialColorActivity.selectColor((MaterialColorActivity) this.target, (MaterialColorAdapter) this.payload, view, (HashMap) object, position);
                break;
            case 25:
                // Unlike kind 23, the payload here is a View rather than an adapter. It is passed
                // on alongside the clicked view.
                RandomActivity.dispatchItemClick((RandomActivity) this.target, (View) this.payload, view, (HashMap) object, position);
                break;
            default:
                // The row is read from the payload list by position, not from the object argument.
                // A position outside that list throws IndexOutOfBoundsException.
                ListResponseCallback listResponseCallback = (ListResponseCallback) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                Intent intent = new Intent();
                intent.setClass(listResponseCallback.activity.context, ZbhzDetailActivity.class);
                // The extra's key and the row's map key are both produced by
                // ListResponseCallback.decryptString at call time. String.valueOf turns a missing
                // map entry into the text "null" rather than failing.
                intent.putExtra(ListResponseCallback.decryptString("74050602"), String.valueOf(((HashMap) arrayList.get(position)).get(ListResponseCallback.decryptString("6e17171203"))));
                // The value is one decoded string with a second decoded substring removed by
                // replace, then the row's field appended. String concatenation also renders a
                // missing field as "null".
                intent.putExtra(ListResponseCallback.decryptString("6f0d14"), ListResponseCallback.decryptString("72160a0e401f0a441b134d4c01051f095e4706085d0803144801434f13160b4a500606").replace(ListResponseCallback.decryptString("7013160b4a500606"), "") + ((HashMap) arrayList.get(position)).get(ListResponseCallback.decryptString("7b0f0a1c1d1c0a")));
                // The context for the intent and the activity that starts it both come from the
                // same callback, so the detail screen opens over that activity.
                listResponseCallback.activity.startActivity(intent);
        }
    }

    public final void ﺯﺵتﻝ() {
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout peak) {
        // The kind is ignored. The payload must be the search string, and the refresh layout that
        // triggered the load is passed through unchanged.
        MusicListFragment.runSearchSong((MusicListFragment)this.target, (String)this.payload, peak);
    }

    @Override
    public final void onResult(List results, boolean playWhenReady) {
        // Kind 13 routes to the music search screen and every other kind to MainActivity. Both
        // receive the payload cast to a BottomSheetDialog, along with the unchanged result list
        // and flag.
        switch (this.kind){
            case 13:
                MusicSearchActivity.onPermissionResult((MusicSearchActivity)this.target, (BottomSheetDialog)this.payload, results, playWhenReady);
                break;
            default:
                MainActivity.onPermissionResult((MainActivity)this.target, (BottomSheetDialog)this.payload, results, playWhenReady);
        }
    }

    /**
     * Used as the iteration-finished event. It always hands the player and the flags to the
     * listener, whatever the kind.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        ((AnalyticsListener)listener).onEvents((Player)this.payload, new AnalyticsListener.Events(flags, new android.util.SparseArray<>()));
    }
}
