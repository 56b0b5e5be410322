/*
 * Another Gson type token, again capturing HashMap<String, Object> past erasure.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DictionaryActivity$1$2 extends TypeToken<HashMap<String, Object>> {
    public DictionaryActivity$1$2() {
    }
}
