/*
 * Subclassing TypeToken keeps the ArrayList<HashMap<String, Object>> type, letting Gson parse JSON
 * arrays into lists of maps.
 */
package com.simple.tools.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HomeOneAdapter$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public HomeOneAdapter$2$3() {
    }
}
