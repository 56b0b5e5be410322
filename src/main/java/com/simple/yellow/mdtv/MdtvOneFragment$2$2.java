/*
 * Gives Gson the full generic type HashMap<String, Object> for deserializing one JSON object.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MdtvOneFragment$2$2 extends TypeToken<HashMap<String, Object>> {
    public MdtvOneFragment$2$2() {}
}
