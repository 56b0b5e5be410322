/*
 * Subclassing TypeToken keeps HashMap<String, Object> visible at runtime despite erasure, for Gson
 * parsing.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppSearchActivity$3$3 extends TypeToken<HashMap<String, Object>> {
    public AppSearchActivity$3$3() {}
}
