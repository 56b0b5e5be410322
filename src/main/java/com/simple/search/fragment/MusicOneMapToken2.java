/*
 * Holds HashMap<String, Object> as a Gson TypeToken, so the string keys and object values survive
 * erasure.
 */
package com.simple.search.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicOneMapToken2 extends TypeToken<HashMap<String, Object>> {
}
