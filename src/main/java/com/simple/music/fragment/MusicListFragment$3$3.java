/*
 * Gson type token for reading a JSON array as a list of string-keyed maps.
 */
package com.simple.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicListFragment$3$3 extends TypeToken<ArrayList<HashMap<String, Object>>>{
    public MusicListFragment$3$3() {}
}
