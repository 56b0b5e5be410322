/*
 * Subclasses Gson's TypeToken so the generic String-to-Object HashMap type survives erasure and
 * Gson can read one JSON object.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    public SgameQueryMapTypeToken2() {
    }
}
