/*
 * Gives Gson the generic type ArrayList<HashMap<String, Object>> for parsing an array of objects.
 */
package com.simple.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListFragment$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
   public PlayListFragment$2$3() {
   }
}
