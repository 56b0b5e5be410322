/*
 * Subclassing keeps HashMap<String,Object> at runtime, so Gson can fill string keys with values of
 * any JSON type.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken3_2 extends TypeToken<HashMap<java.lang.String,Object>>{}
