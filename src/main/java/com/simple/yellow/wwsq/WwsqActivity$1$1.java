/*
 * Captures HashMap<String, Object> as a Gson type so the generic survives erasure.
 */
package com.simple.yellow.wwsq;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WwsqActivity$1$1 extends TypeToken<HashMap<String, Object>> { }
