package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class UnderrunOrBandwidthEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstLong;
    public final long secondLong;

    /**
     * The kind is the last argument. Zero selects onAudioUnderrun, and any other value selects
     * onBandwidthEstimate. The int
     * and both longs pass through in constructor order.
     */
    public UnderrunOrBandwidthEvent(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.intValue = i;
        this.firstLong = j;
        this.secondLong = j2;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onAudioUnderrun(this.eventTime, this.intValue, this.firstLong, this.secondLong);
                break;
            default:
                ((AnalyticsListener)listener).onBandwidthEstimate(this.eventTime, this.intValue, this.firstLong, this.secondLong);
        }
    }
}
