/*
 * Gson type token so a JSON object parses into a map.
 */
package com.simple.music;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicListFragmentMapToken3 extends TypeToken<HashMap<String, Object>> {}
