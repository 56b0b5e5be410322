package com.simple.tools.utils;

import android.content.res.Resources;

/**
 * Holds the resources a screen builds its shapes from.
 */
public final class ResourcesHelper {
    public final Resources resources;

    public ResourcesHelper(Resources resources) {
        this.resources = resources;
    }
}
