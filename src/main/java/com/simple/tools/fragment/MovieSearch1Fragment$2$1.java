/*
 * Carries the generic type HashMap<String, Object> past erasure, letting Gson turn a JSON object
 * into a map.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieSearch1Fragment$2$1 extends TypeToken<HashMap<String, Object>> {
    public MovieSearch1Fragment$2$1() {}
}
