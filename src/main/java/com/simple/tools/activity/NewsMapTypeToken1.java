/*
 * Gives Gson the full generic type HashMap<String, Object> for parsing JSON objects.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class NewsMapTypeToken1 extends TypeToken<HashMap<String, Object>> {
}
