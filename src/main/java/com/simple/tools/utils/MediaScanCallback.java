package com.simple.tools.utils;

/**
 * Holds the middle part of the download-option request address (DownloadOptionClickListener).
 */
public final class MediaScanCallback {
    public static Object instance;

    private MediaScanCallback() {
    }

    // The decoded part goes into the address as it is.
    public static String wrap(String part) {
        return part;
    }
}
