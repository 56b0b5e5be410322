/*
 * Gson type token so a JSON object parses into a string-keyed map.
 */
package com.simple.music;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicServiceMapToken3 extends TypeToken<HashMap<String, Object>> {}
