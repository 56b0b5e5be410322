/*
 * Captures the generic list-of-maps type, so Gson can deserialize JSON arrays of objects.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
