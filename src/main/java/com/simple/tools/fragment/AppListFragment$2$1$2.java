/*
 * Carries the full ArrayList<HashMap<String, Object>> type so Gson can rebuild such lists from
 * JSON.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppListFragment$2$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AppListFragment$2$1$2() {}
}
