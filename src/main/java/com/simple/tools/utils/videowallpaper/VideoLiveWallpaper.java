/*
 * Live wallpaper service whose engine is WallpaperEngine, plus a helper that opens a wallpaper
 * chooser aimed at this service and then clears the current wallpaper; the intent action and extra
 * key come from decodeString.
 */
package com.simple.tools.utils.videowallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import java.io.IOException;

import wallpaperengine.WallpaperEngine;

public class VideoLiveWallpaper extends WallpaperService {
    public final static int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        decodeString("");
        decodeString("");
    }

    /**
     * Same hex-pair scheme as stringDecrypt in SwitchPopup, but the first byte is XORed with 11
     * and each later byte with the previous result and 73; failures print and return an empty
     * string.
     */
    public static String decodeString(String str) {
        try {
            int len = str.length() / 2;
            char[] hex = str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = (i << 1);
                buf[i] = (byte) ((("" .indexOf(hex[p]) << 4) | ("" .indexOf(hex[p + 1]))));
            }
            byte ps = (byte) 73;
            buf[0] = (byte) (buf[0] ^ 11);
            for (int i = 1; i < len; i++) {
                buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ ps);
            }
            return new String(buf, "");//字节数组转字符串
        } catch (Exception E) {
            E.printStackTrace();
            return "";
        }
    }

    /**
     * Starts the activity first and then clears the wallpaper; an IOException from clear is only
     * printed and never reaches the caller.
     */
    public static void chooseLiveWallpaper(Context context) {
        Intent intent = new Intent(decodeString(""));
        intent.putExtra(decodeString(""),
                new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
        try {
            WallpaperManager wmm = WallpaperManager.getInstance(context);
            wmm.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Engine onCreateEngine() {
        // Builds a new engine on each call.
        return new WallpaperEngine(this);
    }
}
