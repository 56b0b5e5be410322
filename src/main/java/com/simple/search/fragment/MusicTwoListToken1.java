/*
 * Subclassing TypeToken lets Gson read ArrayList<HashMap<String, Object>> despite Java type
 * erasure.
 */
package com.simple.search.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicTwoListToken1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
