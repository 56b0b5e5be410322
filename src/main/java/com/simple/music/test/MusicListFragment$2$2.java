/*
 * Gson TypeToken subclass that records ArrayList<HashMap<String, Object>> for turning a JSON array
 * into a list of maps.
 */
package com.simple.music.test;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicListFragment$2$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicListFragment$2$2() {
    }
}
