/*
 * Gson type token for parsing one JSON object into a HashMap<String, Object>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BingWallpaperActivity$2$2 extends TypeToken<HashMap<String, Object>> {
    public BingWallpaperActivity$2$2() {}
}
