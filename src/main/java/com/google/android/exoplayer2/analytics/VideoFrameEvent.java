/*
 * Carries either a dropped-frames report or a frame-processing-offset report to an
 * AnalyticsListener. The constructor used fixes the kind, and invoke switches on it. The two
 * listener methods take the count and the time in opposite order, so each branch orders the
 * arguments itself.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoFrameEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int frames;
    public final long time;

    /**
     * The int-then-long argument order fixes kind 0, which reaches onDroppedVideoFrames.
     */
    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.frames = i;
        this.time = j;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onDroppedVideoFrames(this.eventTime, this.frames, this.time);
                break;

            // The kind is final and set only by the constructors, so this branch runs only for
            // objects built with the long-then-int constructor.
            default:
                ((AnalyticsListener)listener).onVideoFrameProcessingOffset(this.eventTime, this.time, this.frames);
        }
    }

    /**
     * The long-then-int argument order fixes kind 1, which routes to onVideoFrameProcessingOffset.
     */
    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.time = j;
        this.frames = i;
    }
}
