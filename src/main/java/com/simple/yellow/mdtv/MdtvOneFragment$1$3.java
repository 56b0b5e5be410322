/*
 * Gives Gson the full generic type ArrayList<HashMap<String, Object>> for deserializing a JSON
 * array.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MdtvOneFragment$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MdtvOneFragment$1$3() {}
}
