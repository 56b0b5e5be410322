/*
 * Gson type token for parsing a JSON array into ArrayList<HashMap<String, Object>>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperSearchActivity$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallpaperSearchActivity$2$3() {}
}
