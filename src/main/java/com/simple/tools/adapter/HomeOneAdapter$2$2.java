/*
 * Subclassing TypeToken keeps the HashMap<String, Object> type at runtime for Gson
 * deserialization.
 */
package com.simple.tools.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HomeOneAdapter$2$2 extends TypeToken<HashMap<String, Object>> {
    public HomeOneAdapter$2$2() {
    }
}
