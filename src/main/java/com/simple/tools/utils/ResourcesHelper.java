package com.simple.tools.utils;

import android.content.res.Resources;

/**
 * 持有界面的资源对象（翻译页、关于页创建后即用其资源）
 */
public final class ResourcesHelper {

    public final Resources resources;

    public ResourcesHelper(Resources resources) {
        this.resources = resources;
    }
}
