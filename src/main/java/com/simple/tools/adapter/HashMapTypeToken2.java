/*
 * A second Gson type token for HashMap<String, Object>, declared as its own separate subclass.
 */
package com.simple.tools.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
    public HashMapTypeToken2() {}
}
