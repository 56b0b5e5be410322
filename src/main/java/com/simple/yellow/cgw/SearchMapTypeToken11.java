/*
 * Gson type token for reading a JSON object as HashMap<String, Object>.
 */
package com.simple.yellow.cgw;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SearchMapTypeToken11 extends TypeToken<HashMap<String, Object>> {
}
