/*
 * Adds nothing to AtlasCallback, so POST results are handled exactly as the base callback handles
 * them.
 */
package com.simple.tools.activity;

/**
 * 图集搜索（POST 图源）回调：与 GET 图源同样显示返回的图片列表
 */
public final class ImageListCallback extends AtlasCallback {

    public ImageListCallback(AtlasActivity activity) {
        super(activity);
    }
}
