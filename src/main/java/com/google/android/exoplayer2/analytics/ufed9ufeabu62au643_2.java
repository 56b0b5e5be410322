package com.google.android.exoplayer2.analytics;

/**
 * Each get call delegates to ﻝبـق, and nothing is cached here.
 */
public final class ufed9ufeabu62au643_2 implements ufef1ufe95u645u627.ufeafu643u639u636_2 {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.ﻝبـق();
    }
}
