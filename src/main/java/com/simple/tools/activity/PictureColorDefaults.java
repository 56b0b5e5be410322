package com.simple.tools.activity;

import com.simple.tools.utils.DisplayInfo;

// Sets the initial values used by PictureColorActivity.
public final class PictureColorDefaults extends DisplayInfo {

    public final PictureColorActivity activity;

    public PictureColorDefaults(PictureColorActivity target) {
        this.activity = target;
        this.targetCount = 2;
        this.interval = 260;
        this.count = 0;
        this.lastTime = 0L;
    }
}
