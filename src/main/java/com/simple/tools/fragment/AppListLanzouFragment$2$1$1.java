/*
 * Captures HashMap<String, Object> as a runtime type for Gson to deserialize into.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppListLanzouFragment$2$1$1 extends TypeToken<HashMap<String, Object>> {
    public AppListLanzouFragment$2$1$1() {}
}
