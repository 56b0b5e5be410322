package androidx.core.view.accessibility;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Static helper that the player screen calls under this name.
 */
public final class CutoutHelper {

    private CutoutHelper() {
    }

    /** Lets the window lay out into the display cutout on the short edges (full-screen video). */
    @RequiresApi(Build.VERSION_CODES.P)
    public static void useShortEdgesCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
