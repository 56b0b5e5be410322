package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

/**
 * Static helper that the media session's binder calls under this name.
 */
public final class PlaybackStateHelper {

    private PlaybackStateHelper() {
    }

    /** The state with its position moved on by the time played since it was set, kept within the duration. */
    public static PlaybackStateCompat withUpdatedPosition(PlaybackStateCompat state, MediaMetadataCompat metadata) {
        return MediaSessionCompat.getStateWithUpdatedPosition(state, metadata);
    }
}
