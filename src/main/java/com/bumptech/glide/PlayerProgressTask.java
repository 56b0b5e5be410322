package com.bumptech.glide;

import com.google.android.material.slider.Slider;
import com.simple.tools.fragment.SniffAudioFragment;

/**
 * A task chosen by kind (a merged lambda). Kind 13: while a sniffed audio previews, its slider
 * follows the player once a second.
 */
public final class PlayerProgressTask implements Runnable {
    public final int kind;
    public final Object target;

    public PlayerProgressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                SniffAudioFragment fragment = (SniffAudioFragment) target;
                Slider slider = SniffAudioFragment.getSeekBar(fragment);
                if (slider != null && SniffAudioFragment.isPlaying(fragment)) {
                    slider.setValue(Math.min(slider.getValueTo(), SniffAudioFragment.getMediaPlayer(fragment).getCurrentPosition()));
                    SniffAudioFragment.getHandler(fragment).postDelayed(this, 1000);
                }
                break;
            }
            default:
                break;
        }
    }
}
