/*
 * Gson type token so a JSON array parses into ArrayList<HashMap<String, Object>>.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class DouyinActivity$1$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public DouyinActivity$1$1() {
    }
}
