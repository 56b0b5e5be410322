/*
 * Gson type token for reading a JSON object as a string-keyed map.
 */
package com.simple.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicListFragment$2$1 extends TypeToken<HashMap<String,Object>>{
    public MusicListFragment$2$1() {}
}
