/*
 * Gson type token for a list of string-keyed maps, so a JSON array of objects deserializes with
 * its element type.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppSearchActivity$3$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AppSearchActivity$3$2() {}
}
