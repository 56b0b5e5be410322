/*
 * Gson TypeToken that keeps the ArrayList<HashMap<String, Object>> type, so a JSON array can be
 * deserialized.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MdtvTagDetailActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MdtvTagDetailActivity$1$3() {}
}
