/*
 * Gson TypeToken that keeps the HashMap<String, Object> type for deserializing JSON.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MdtvTagDetailActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public MdtvTagDetailActivity$1$1() {}
}
