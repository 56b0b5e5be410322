/*
 * Captures the generic string-to-object map type for Gson, despite erasure.
 */
package com.simple.music;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicListFragmentMapToken4 extends TypeToken<HashMap<String, Object>> {}
