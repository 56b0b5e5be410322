/*
 * Gson type token for parsing JSON into a HashMap<String, Object>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivity$3$2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperSearchActivity$3$2() {}
}
