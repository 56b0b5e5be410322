/*
 * Gson type token for a JSON array read as ArrayList of HashMap<String, Object>.
 */
package com.simple.yellow.cgw;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SearchListTypeToken13 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
