/*
 * Gson type token capturing ArrayList<HashMap<String, Object>>, so a JSON array parses into a list
 * of maps.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class BingWallpaperActivity$3$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public BingWallpaperActivity$3$3() {}
}
