/*
 * A player control component driven by the library's ControlWrapper. attach hands it the wrapper,
 * and play state, full-screen state, lock state and progress are then pushed into it. Progress is
 * kept on a 0 to 1000 scale, both on the seek bar and on the thin bar shown while the controls are
 * hidden. While the user drags, progress updates are ignored and the wrapper's progress polling
 * and auto-hide are stopped; both restart after the seek.
 */
package com.simple.tools.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.simple.tools.databinding.LayoutVodControlViewBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 影视播放页的底部控制条（layout_vod_control_view）：播放/暂停、进度、全屏，
 * 倍速（speed）和画面比例（proportion）两个按钮的点击由播放页设置
 */
public class MovieControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private final LayoutVodControlViewBinding binding;
    private ControlWrapper controlWrapper;
    /**
     * True from touch start to touch stop on the seek bar, so setProgress does not pull the thumb
     * back mid-drag.
     */
    private boolean dragging;

    public MovieControlView(Context context) {
        super(context);
        // Hidden until the first STATE_PLAYING arrives.
        setVisibility(GONE);
        binding = LayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Both bars use 1000 steps, so their progress is per-mille of the duration.
        binding.seekBar.setMax(1000);
        binding.bottomProgress.setMax(1000);
        binding.seekBar.setOnSeekBarChangeListener(this);
        // These handlers use controlWrapper, so they rely on attach having run before any click.
        binding.ivPlay.setOnClickListener(v -> controlWrapper.togglePlay());
        binding.fullscreen.setOnClickListener(v -> controlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext())));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Shown controls mean the full bottom bar with the thin bar hidden; when the controls fade
        // out, it is the reverse.
        binding.bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        binding.bottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        if (anim != null) {
            binding.bottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                binding.ivPlay.setSelected(true);
                setVisibility(VISIBLE);
                // Starts the wrapper's periodic calls into setProgress.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                binding.ivPlay.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the button follows whether the player still reports playing.
                binding.ivPlay.setSelected(controlWrapper.isPlaying());
                break;
            default:
                // 空闲、准备、出错、播完时隐藏
                setVisibility(GONE);
                binding.seekBar.setProgress(0);
                binding.bottomProgress.setProgress(0);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        binding.fullscreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped while dragging, and when the duration is zero or unknown, which would otherwise
        // divide by zero.
        if (dragging || duration <= 0) {
            return;
        }
        // Long arithmetic keeps position times 1000 from overflowing an int: 3,000,000 ms of
        // 6,000,000 ms gives 500.
        int progress = (int) (position * 1000L / duration);
        binding.seekBar.setProgress(progress);
        binding.bottomProgress.setProgress(progress);
        // The buffered percentage, 0 to 100, is scaled by 10 to match the 1000 scale, e.g. 45%
        // gives 450.
        binding.seekBar.setSecondaryProgress(controlWrapper.getBufferedPercentage() * 10);
        binding.totalTime.setText(PlayerUtils.stringForTime(duration));
        binding.currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar as if it had faded out, leaving the thin bar; unlocking shows it
        // again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags update the time label, to the time the thumb points at, e.g.
            // progress 250 of 120,000 ms shows 30,000 ms.
            binding.currTime.setText(PlayerUtils.stringForTime((int) (controlWrapper.getDuration() * progress / 1000)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops polling and auto-hide so neither moves the thumb nor hides the bar during the
        // drag.
        dragging = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, on release, to the chosen per-mille of the duration. The flag is cleared
        // only after that, so polling resumes against the new position.
        controlWrapper.seekTo(controlWrapper.getDuration() * seekBar.getProgress() / 1000);
        dragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }
}
