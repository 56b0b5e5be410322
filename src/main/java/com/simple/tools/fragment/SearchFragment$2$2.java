/*
 * Gson type token for one map from strings to objects.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SearchFragment$2$2 extends TypeToken<HashMap<String, Object>> {
}
