/*
 * Preserves ArrayList<HashMap<String, Object>> through erasure, so Gson can parse a list of maps.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppListLanzouFragment$2$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AppListLanzouFragment$2$1$2() {}
}
