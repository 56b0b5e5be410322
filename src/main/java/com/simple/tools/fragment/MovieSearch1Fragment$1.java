/*
 * Subclassing TypeToken keeps the list-of-maps type available at runtime for Gson.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieSearch1Fragment$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MovieSearch1Fragment$1() {}
}
