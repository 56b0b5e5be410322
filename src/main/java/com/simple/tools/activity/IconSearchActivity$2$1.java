/*
 * Gives Gson the full generic type HashMap<String, Object> through an anonymous-style subclass, so
 * one JSON object can be parsed into that map.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivity$2$1 extends TypeToken<HashMap<String, Object>> {
    public IconSearchActivity$2$1() {}
}
