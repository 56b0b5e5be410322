/*
 * Wraps one analytics callback that carries only an event time, so that a ListenerSet can deliver
 * it to each listener. The kind is fixed in the constructor, and it picks which AnalyticsListener
 * method invoke calls.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * Kinds 0 to 5 select their own targets. Kind 6 or any other value reaches onPlayerReleased. Only the
     * event time is passed.
     */
    public EventTimeEvent(AnalyticsListener.EventTime eventTime, int i) {
        // The kind is the last constructor argument and comes after the event time.
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        // Every call casts the listener to AnalyticsListener, so a listener of any other type
        // throws ClassCastException here.
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onSeekStarted(this.eventTime);
                break;
            case 1:
                ((AnalyticsListener)listener).onDrmSessionAcquired(this.eventTime);
                break;
            case 2:
                ((AnalyticsListener)listener).onDrmKeysLoaded(this.eventTime);
                break;
            case 3:
                ((AnalyticsListener)listener).onDrmKeysRestored(this.eventTime);
                break;
            case 4:
                ((AnalyticsListener)listener).onDrmKeysRemoved(this.eventTime);
                break;
            case 5:
                ((AnalyticsListener)listener).onDrmSessionReleased(this.eventTime);
                break;
            // Negative kinds also fall through to this branch.
            default:
                ((AnalyticsListener)listener).onPlayerReleased(this.eventTime);
        }
    }
}
