package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime ﺙلﺩج;

    /**
     * Kinds 0 to 5 select their own targets. Kind 6 or any other value reaches ﺩبطﺕ. Only the
     * event time is passed.
     */
    public EventTimeEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.ﺙلﺩج = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onSeekStarted(this.ﺙلﺩج);
                break;
            case 1:
                ((AnalyticsListener)listener).onDrmSessionAcquired(this.ﺙلﺩج);
                break;
            case 2:
                ((AnalyticsListener)listener).onDrmKeysLoaded(this.ﺙلﺩج);
                break;
            case 3:
                ((AnalyticsListener)listener).onDrmKeysRestored(this.ﺙلﺩج);
                break;
            case 4:
                ((AnalyticsListener)listener).onDrmKeysRemoved(this.ﺙلﺩج);
                break;
            case 5:
                ((AnalyticsListener)listener).onDrmSessionReleased(this.ﺙلﺩج);
                break;
            default:
                ((AnalyticsListener)listener).onPlayerReleased(this.ﺙلﺩج);
        }
    }
}
