/*
 * Gson type token capturing HashMap<String, Object>, so JSON parses into string-keyed maps.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppSearchActivity$2$1 extends TypeToken<HashMap<String, Object>> {
    public AppSearchActivity$2$1() {}
}
