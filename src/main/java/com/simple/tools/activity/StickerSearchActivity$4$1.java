/*
 * Holds the type ArrayList<HashMap<String, Object>> so Gson can build each JSON array element as a
 * map.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StickerSearchActivity$4$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
   public StickerSearchActivity$4$1() {
   }
}
