/*
 * Subclass of Gson's TypeToken capturing HashMap<String, Object> so the generic type survives
 * erasure.
 */
package com.simple.music.test;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MediaService$3$3 extends TypeToken<HashMap<String, Object>> {
    public MediaService$3$3() {
    }
}
