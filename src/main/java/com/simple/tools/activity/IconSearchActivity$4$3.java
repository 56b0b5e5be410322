/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson TypeToken, so a JSON array of objects
 * becomes a list of maps.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class IconSearchActivity$4$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public IconSearchActivity$4$3() {}
}
