/*
 * Gives Gson the generic type HashMap<String, Object> for parsing a JSON object.
 */
package com.simple.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListFragment$1$1 extends TypeToken<HashMap<String, Object>> {
   public PlayListFragment$1$1() {
   }
}
