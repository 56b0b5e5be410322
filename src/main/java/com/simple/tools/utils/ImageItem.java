package com.simple.tools.utils;

import android.graphics.Bitmap;

/**
 * Abstract holder pairing a Marker with a Bitmap, without methods.
 */
public abstract class ImageItem {

    public Marker marker;
    public Bitmap bitmap;

}
