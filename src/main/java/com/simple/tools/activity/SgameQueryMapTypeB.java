/*
 * Gson type token for reading one JSON object as HashMap<String, Object>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryMapTypeB extends TypeToken<HashMap<String, Object>> {
    public SgameQueryMapTypeB() {

    }
}
