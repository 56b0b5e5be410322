package listener;

import android.media.MediaPlayer;

import com.google.android.material.slider.Slider;
import com.simple.search.activity.MusicSearchActivity;

/**
 * A player's seek slider, chosen by kind. Kind 0: the older music search screen; dragging the
 * slider moves its player to that position (milliseconds).
 */
public final class SeekBarListener implements Slider.OnChangeListener {
    public final MusicSearchActivity activity;
    public final MediaPlayer mediaPlayer;
    public final int kind;

    public SeekBarListener(MusicSearchActivity activity, MediaPlayer mediaPlayer, int kind) {
        this.activity = activity;
        this.mediaPlayer = mediaPlayer;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            mediaPlayer.seekTo((int) value);
        }
    }
}
