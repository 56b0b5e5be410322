/*
 * Fills the inherited DisplayInfo fields with fixed starting values when created for
 * PictureColorActivity, and keeps a reference to that activity.
 */
package com.simple.tools.activity;

import com.simple.tools.utils.DisplayInfo;

// Sets the initial values used by PictureColorActivity.
public final class PictureColorDefaults extends DisplayInfo {

    public final PictureColorActivity activity;

    public PictureColorDefaults(PictureColorActivity target) {
        this.activity = target;
        this.intValue3 = 2;
        this.intValue1 = 260;
        this.intValue2 = 0;
        this.longValue = 0L;
    }
}
