// Stand-in for the rich-text renderer's logger (a RichText-style library that no registry serves here).
package logging;

import android.util.Log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
