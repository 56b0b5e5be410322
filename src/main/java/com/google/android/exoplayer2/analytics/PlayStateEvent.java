package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayStateEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final boolean flag;

    /**
     * This constructor always sets kind 2, so invoke reaches onDeviceVolumeChanged.
     */
    public PlayStateEvent(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.value = i;
        this.flag = z;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onPlayerStateChanged(this.eventTime, this.flag, this.value);
                break;

            case 1:
                ((AnalyticsListener)listener).onPlayWhenReadyChanged(this.eventTime, this.flag, this.value);
                break;

            default:
                ((AnalyticsListener)listener).onDeviceVolumeChanged(this.eventTime, this.value, this.flag);
        }
    }

    /**
     * Takes the kind explicitly, with the boolean before the int. Kinds 0 and 1 select their own
     * targets, and any other value reaches onDeviceVolumeChanged.
     */
    public PlayStateEvent(AnalyticsListener.EventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.flag = z;
        this.value = i;
    }
}
