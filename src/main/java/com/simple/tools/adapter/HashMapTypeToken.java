/*
 * Gson type token that captures HashMap<String, Object>, for reading a JSON object into a map.
 */
package com.simple.tools.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken() {}
}
