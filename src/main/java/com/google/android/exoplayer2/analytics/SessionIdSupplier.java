package com.google.android.exoplayer2.analytics;

/**
 * Each get call asks the default session id generator, and nothing is cached here.
 */
public final class SessionIdSupplier implements com.google.common.base.Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
