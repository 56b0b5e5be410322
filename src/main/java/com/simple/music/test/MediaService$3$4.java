/*
 * Gson TypeToken subclass recording ArrayList<HashMap<String, Object>>, so a JSON array of objects
 * can be parsed into a list of maps.
 */
package com.simple.music.test;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MediaService$3$4 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MediaService$3$4() {
    }
}
