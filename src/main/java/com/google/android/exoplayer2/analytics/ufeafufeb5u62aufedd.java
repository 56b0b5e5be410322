package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ufeafufeb5u62aufedd implements ListenerSet.Event {
    public final int ثيغه;
    public final AnalyticsListener.EventTime ﺙلﺩج;
    public final long ﻝجﻭق;

    /**
     * The trailing int is the kind. Values 0 to 2 pick their own targets, and any other value
     * reaches ﺯﻩﺏﻁ.
     */
    public ufeafufeb5u62aufedd(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.ثيغه = i;
        this.ﺙلﺩج = eventTime;
        this.ﻝجﻭق = j;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.ثيغه){
            case 0:
                DefaultAnalyticsCollector.لﺱكﻕ(this.ﺙلﺩج, this.ﻝجﻭق, (AnalyticsListener)listener);
                break;
            case 1:
                DefaultAnalyticsCollector.ﺕفات(this.ﺙلﺩج, this.ﻝجﻭق, (AnalyticsListener)listener);
                break;
            case 2:
                DefaultAnalyticsCollector.ﺝﺏﺩﺡ(this.ﺙلﺩج, this.ﻝجﻭق, (AnalyticsListener)listener);
                break;
            default:
                DefaultAnalyticsCollector.ﺯﻩﺏﻁ(this.ﺙلﺩج, this.ﻝجﻭق, (AnalyticsListener)listener);
        }
    }
}
