/*
 * Gson type token whose subclassing keeps HashMap<String, Object> at runtime.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DictionaryHashMapToken1 extends TypeToken<HashMap<String, Object>> {
	public DictionaryHashMapToken1() {}
}
