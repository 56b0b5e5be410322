/*
 * Gson type token capturing HashMap<String, Object> for deserializing a JSON object.
 */
package com.simple.yellow.tv91;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class Tv91OneFragment$1$1$1 extends TypeToken<HashMap<String, Object>> {
    public Tv91OneFragment$1$1$1() {
    }
}
