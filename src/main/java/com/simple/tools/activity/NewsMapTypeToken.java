/*
 * Gson type token for HashMap<String, Object>, keeping the generic type available at runtime.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class NewsMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
