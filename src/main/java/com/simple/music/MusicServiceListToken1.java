/*
 * Gson type token for a list of string-keyed maps.
 */
package com.simple.music;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicServiceListToken1 extends TypeToken<ArrayList<HashMap<String, Object>>> {}
