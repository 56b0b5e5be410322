/*
 * Captures ArrayList<HashMap<String,Object>> as a Gson type token, since a plain List.class loses
 * the element type.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListTypeToken3_3 extends TypeToken<ArrayList<HashMap<java.lang.String,Object>>>{}
