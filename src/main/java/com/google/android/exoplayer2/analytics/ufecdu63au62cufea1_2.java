package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ufecdu63au62cufea1_2 implements ListenerSet.Event {
    public final int ثيغه;
    public final AnalyticsListener.EventTime ﺙلﺩج;

    /**
     * Kinds 0 to 5 select their own targets. Kind 6 or any other value reaches ﺩبطﺕ. Only the
     * event time is passed.
     */
    public ufecdu63au62cufea1_2(AnalyticsListener.EventTime eventTime, int i) {
        this.ثيغه = i;
        this.ﺙلﺩج = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.ثيغه){
            case 0:
                DefaultAnalyticsCollector.بﺏﻅل(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            case 1:
                DefaultAnalyticsCollector.كذﺏﻱ(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            case 2:
                DefaultAnalyticsCollector.فﻙذﻝ(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            case 3:
                DefaultAnalyticsCollector.غﻝزث(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            case 4:
                DefaultAnalyticsCollector.ﺥبضﺱ(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            case 5:
                DefaultAnalyticsCollector.ﺵكـﻅ(this.ﺙلﺩج, (AnalyticsListener)listener);
                break;
            default:
                DefaultAnalyticsCollector.ﺩبطﺕ(this.ﺙلﺩج, (AnalyticsListener)listener);
        }
    }
}
