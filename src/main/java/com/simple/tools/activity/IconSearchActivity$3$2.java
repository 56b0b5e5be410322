/*
 * Captures HashMap<String, Object> as a Gson TypeToken, so one JSON object can be parsed with its
 * generic type kept.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivity$3$2 extends TypeToken<HashMap<String, Object>> {
    public IconSearchActivity$3$2() {}
}
