package stats;

import android.content.Context;

/** Part of the stand-in for the statistics SDK that Application starts (not served by any registry): it records nothing. */
public final class StatManager {

    private static final StatManager INSTANCE = new StatManager();

    public static StatManager getInstance() {
        return INSTANCE;
    }

    /** The SDK would start its session here; the stand-in sends nothing. */
    public void start(Context context) {
    }
}
