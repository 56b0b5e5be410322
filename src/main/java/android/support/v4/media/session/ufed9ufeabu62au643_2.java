/*
 * Serves a media-session binder interface for one session, held in an atomic reference that is set
 * at construction. Each method that does real work reads the reference afresh with get() and falls
 * back to a no-op, null or -1 when it holds null. Callback registration tags each callback with
 * the caller's process and user id, read from Binder while the incoming call is being handled.
 * Unregistration removes a callback without that tag, so the two calls can come in any order
 * relative to other queries.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.KeyEvent;

import androidx.media.MediaSessionManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Binder stub that only serves callback registration and a few state queries
 * for the held session; every other call fails with an AssertionError.
 */
public final class ufed9ufeabu62au643_2 extends ufeb5ufeb1ufeedu639 {
    /**
     * The only state this stub keeps. Methods cast what it holds to ufec1u648ufee1u636_2 before
     * use, so it must hold that type or null for the casts to succeed.
     */
    public final AtomicReference بﺙذن;

    /**
     * A null session is accepted here; the queries then answer -1 or null, and the register and
     * unregister calls return without doing anything.
     */
    public ufed9ufeabu62au643_2(u637u643u632ufeb9_2 session) {
        بﺙذن = new AtomicReference<>(session);
    }

    @Override
    public final ParcelableVolumeInfo اﺹﻭو() {
        throw new AssertionError();
    }

    @Override
    public final void بﺙذن(RatingCompat rating) {
        throw new AssertionError();
    }

    @Override
    public final void ثيغه(MediaDescriptionCompat description) {
        throw new AssertionError();
    }

    /**
     * Accepted and ignored, where most other calls fail with AssertionError.
     */
    @Override
    public final void سهحﻱ() {}

    @Override
    public final void سيقﻉ(String name, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final String صرفج() {
        throw new AssertionError();
    }

    @Override
    public final void ضتﻭذ(boolean enabled) {
        throw new AssertionError();
    }

    @Override
    public final void غطدس(String name, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void غﻝزث(String name, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void ـشﺥع(int value) {
        throw new AssertionError();
    }

    @Override
    public final PendingIntent فمضﺝ() {
        throw new AssertionError();
    }

    @Override
    public final void فﻍﺥﻙ(int value, int flags) {
        throw new AssertionError();
    }

    @Override
    public final void فﻙذﻝ(String command, Bundle args, MediaSessionCompat$ResultReceiverWrapper receiverWrapper) {
        throw new AssertionError();
    }

    @Override
    public final int وكﺝﺭ() {
        // Reports 0 while a session is held and -1 once the reference holds null; no other value
        // is returned.
        return (ufec1u648ufee1u636_2) بﺙذن.get() != null ? 0 : -1;
    }

    @Override
    public final void يﺭسل() {
        throw new AssertionError();
    }

    @Override
    public final boolean ﺙلﺩج() {
        throw new AssertionError();
    }

    @Override
    public final void ﺝﺏﺩﺡ() {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
    }

    @Override
    public final void ﺥبضﺱ(int value) {
        throw new AssertionError();
    }

    @Override
    public final void ﺩذحﺽ(Uri uri, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void ﺫﻍذص() {
        throw new AssertionError();
    }

    @Override
    public final void ﺭﺝفﻩ(long id) {
        throw new AssertionError();
    }

    @Override
    public final boolean ﺯظﺕح(KeyEvent keyEvent) {
        throw new AssertionError();
    }

    @Override
    public final CharSequence ﺯكعض() {
        throw new AssertionError();
    }

    @Override
    public final void ﺯﺵتﻝ(ufeafufeb5u62aufedd callback) {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
        if (session == null) {
            return;
        }
        // Binder.getCallingPid and getCallingUid describe the remote caller only while this thread
        // is handling the incoming transaction, so they are read here, on the binder thread,
        // before registration.
        int callingPid = Binder.getCallingPid();
        int callingUid = Binder.getCallingUid();
        // The package name is the fixed string shown, not one looked up from the caller; only the
        // pid and uid differ between callers.
        MediaSessionManager.RemoteUserInfo info = new MediaSessionManager.RemoteUserInfo(
                "android.media.session.MediaController", callingPid, callingUid);
        // The callback is stored together with the caller info, so each registered callback keeps
        // the identity of the process that registered it.
        session.ثيغه.register(callback, info);
        // Taking the session's lock and releasing it at once makes this call wait until no other
        // thread holds that lock.
        synchronized (session.بﺙذن) {
            return;
        }
    }

    @Override
    public final void ﺵبهﺩ(String name, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void ﺵكـﻅ(MediaDescriptionCompat description, int index) {
        throw new AssertionError();
    }

    @Override
    public final void ﺵﺱﻭع(Uri uri, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void ﻁوﻡض(RatingCompat rating, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final Bundle ﻍبﺯﺫ() {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
        // Returns a new Bundle built from the session's extras rather than the session's own
        // object, so a caller that adds or removes keys does not change the session's map. Yields
        // null when either the session or its extras are missing.
        return session == null || session.ﺵﺱﻭع == null ? null : new Bundle(session.ﺵﺱﻭع);
    }

    @Override
    public final void ﻍغجﺡ(int value, int flags) {
        throw new AssertionError();
    }

    @Override
    public final void ﻕﺏﺭﺎ(ufeafufeb5u62aufedd callback) {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
        if (session == null) {
            return;
        }
        // The callback is removed without checking who registered it.
        session.ثيغه.unregister(callback);
        Binder.getCallingPid();
        Binder.getCallingUid();
        synchronized (session.بﺙذن) {
            return;
        }
    }

    @Override
    public final void ﻝبـق(String name, Bundle extras) {
        throw new AssertionError();
    }

    @Override
    public final void ﻝجﻭق(MediaDescriptionCompat description) {
        throw new AssertionError();
    }

    @Override
    public final MediaMetadataCompat ﻝفﻱه() {
        throw new AssertionError();
    }

    @Override
    public final void ﻭﻍﺫﻉ() {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
    }

    @Override
    public final Bundle getExtras() {
        throw new AssertionError();
    }

    @Override
    public final long getFlags() {
        throw new AssertionError();
    }

    @Override
    public final String getPackageName() {
        throw new AssertionError();
    }

    @Override
    public final PlaybackStateCompat getPlaybackState() {
        ufec1u648ufee1u636_2 session = (ufec1u648ufee1u636_2) بﺙذن.get();
        if (session != null) {
            // Passes the two session fields to PlaybackStateHelper.withUpdatedPosition and returns
            // its result. Without a session the result is null rather than an empty state.
            return PlaybackStateHelper.withUpdatedPosition(session.ﺙلﺩج, session.ﻝجﻭق);
        }
        return null;
    }

    @Override
    public final int getRepeatMode() {
        // Same rule as the other int query: 0 with a session, -1 without.
        return (ufec1u648ufee1u636_2) بﺙذن.get() != null ? 0 : -1;
    }

    @Override
    public final void next() {
        throw new AssertionError();
    }

    @Override
    public final void pause() {
        throw new AssertionError();
    }

    @Override
    public final void play() {
        throw new AssertionError();
    }

    @Override
    public final void prepare() {
        throw new AssertionError();
    }

    @Override
    public final void previous() {
        throw new AssertionError();
    }

    @Override
    public final void seekTo(long position) {
        throw new AssertionError();
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        throw new AssertionError();
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        throw new AssertionError();
    }

    @Override
    public final void stop() {
        throw new AssertionError();
    }
}
