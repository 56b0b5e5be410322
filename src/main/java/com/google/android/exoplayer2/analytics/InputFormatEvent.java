/*
 * Carries one input format change to analytics listeners through a ListenerSet. invoke passes the
 * stored event time, format and decoder reuse evaluation to the audio or video callback that the
 * kind picks.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class InputFormatEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    /**
     * The trailing int is the kind. Zero selects onAudioInputFormatChanged, and any other value selects
     * onVideoInputFormatChanged. Both get
     * the same format and evaluation.
     */
    public InputFormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        // Every call casts the listener to AnalyticsListener, so a listener of another type throws
        // ClassCastException.
        switch (this.kind){
            case 0:
                ((AnalyticsListener)listener).onAudioInputFormatChanged(this.eventTime, this.format, this.evaluation);
                break;

            // This is the default branch rather than a case for 1, so a negative or large kind
            // still reports a video change.
            default:
                ((AnalyticsListener)listener).onVideoInputFormatChanged(this.eventTime, this.format, this.evaluation);
        }
    }
}
