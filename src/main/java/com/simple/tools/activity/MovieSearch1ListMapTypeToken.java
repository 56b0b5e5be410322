/*
 * Captures the list-of-string-keyed-maps type so Gson can deserialize JSON arrays.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieSearch1ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
