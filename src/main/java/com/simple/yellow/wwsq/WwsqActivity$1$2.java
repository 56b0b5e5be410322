/*
 * Captures a list of string-keyed maps as a Gson type for parsing.
 */
package com.simple.yellow.wwsq;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WwsqActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> { }
