/*
 * Caches the platform-wide Resources from Resources.getSystem() at class load.
 */
package com.simple.tools.utils;

import android.content.res.Resources;

public abstract class SystemResources {

    public static final Resources systemResources = Resources.getSystem();

}
