/*
 * Captures HashMap<String, Object> as a runtime type so Gson can read a JSON object into it.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MdtvThreeFragment$1$1 extends TypeToken<HashMap<String, Object>> {

    public MdtvThreeFragment$1$1() {
    }

}
