/*
 * Captures ArrayList<HashMap<String, Object>> as a runtime type, which erasure would otherwise
 * lose, so Gson can read a JSON array of objects into it.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MdtvTwoFragment$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {

    public MdtvTwoFragment$1$2() {
    }

}
