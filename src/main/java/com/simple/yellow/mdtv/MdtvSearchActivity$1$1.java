/*
 * Captures HashMap<String, Object> as a runtime type for Gson deserialization.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MdtvSearchActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public MdtvSearchActivity$1$1() {}
}
