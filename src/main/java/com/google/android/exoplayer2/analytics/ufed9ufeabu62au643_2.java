package com.google.android.exoplayer2.analytics;

/**
 * Each get call asks the default session id generator, and nothing is cached here.
 */
public final class ufed9ufeabu62au643_2 implements com.google.common.base.Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
