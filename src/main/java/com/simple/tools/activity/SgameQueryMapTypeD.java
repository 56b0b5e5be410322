/*
 * Gson type token for reading one JSON object as HashMap<String, Object>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryMapTypeD extends TypeToken<HashMap<String, Object>> {
    public SgameQueryMapTypeD() {

    }
}
