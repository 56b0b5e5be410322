/*
 * Delivers one analytics callback that takes an event time and a single long value. The kind set
 * in the constructor picks between the audio position callback and the seek increment callbacks,
 * and the value passes through unchanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LongValueEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    /**
     * The trailing int is the kind. Values 0 to 2 pick their own targets, and any other value
     * reaches onMaxSeekToPreviousPositionChanged.
     */
    public LongValueEvent(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override
    public final void invoke(Object listener) {
        // The listener is cast on each call, so it must implement AnalyticsListener.
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onAudioPositionAdvancing(this.eventTime, this.value);
                break;
            case 1:
                ((AnalyticsListener)listener).onSeekBackIncrementChanged(this.eventTime, this.value);
                break;
            case 2:
                ((AnalyticsListener)listener).onSeekForwardIncrementChanged(this.eventTime, this.value);
                break;
            default:
                ((AnalyticsListener)listener).onMaxSeekToPreviousPositionChanged(this.eventTime, this.value);
        }
    }
}
