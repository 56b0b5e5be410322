/*
 * Gson type token for reading one JSON object as HashMap<String, Object>.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HomeOneFragment$2$2 extends TypeToken<HashMap<String, Object>> {
    public HomeOneFragment$2$2() {
    }
}
