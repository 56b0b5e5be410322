package com.gyf.immersionbar;

import android.content.Context;
import android.content.res.Resources;

/**
 * Static helper that the code calls under this name: a system bar dimension looked up by its name.
 */
public final class ufeddu628u640u642_2 {

    private ufeddu628u640u642_2() {
    }

    /** The size in pixels of the framework dimension with this name, or 0 if there is none. */
    public static int ﻝبـق(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
