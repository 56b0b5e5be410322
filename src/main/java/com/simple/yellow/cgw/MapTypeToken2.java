/*
 * Captures HashMap<String, Object> so that Gson can deserialize a JSON object into it.
 */
package com.simple.yellow.cgw;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken2() {}
}
