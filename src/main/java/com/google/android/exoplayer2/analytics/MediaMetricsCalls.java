/*
 * Fills fields on the platform media-metrics builders and holds no state of its own. The two
 * PlaybackMetrics helpers write a fixed player name or version string and return the builder, so
 * they can sit inside a builder chain. Every TrackChangeEvent helper returns nothing and writes
 * one field. That field is either the passed value or, for the two track-state helpers, a fixed on
 * or off constant.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsCalls {
    /**
     * The version is a literal and is not read from any argument. The result is whatever the
     * builder's own setter returns.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    /**
     * Takes no value beyond the builder and always writes the off constant. It is the counterpart
     * of setTrackStateOn further down.
     */
    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    /**
     * The rate is passed through as a float with no rounding or range check here.
     */
    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    /**
     * Always writes the on constant. Whichever of the two track-state helpers is called last
     * decides the state the builder holds.
     */
    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    /**
     * Like setPlayerVersion, this writes a fixed literal and returns the builder for chaining.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
