/*
 * Gson type token for reading a JSON array into ArrayList of string-keyed HashMaps.
 */
package com.simple.yellow.cgw;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class FragmentListTypeToken33 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
