/*
 * Gson type token that captures ArrayList<HashMap<String, Object>>, so a JSON array of objects can
 * be read into it.
 */
package com.simple.tools.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ArrayListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ArrayListTypeToken() {}
}
