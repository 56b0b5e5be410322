/*
 * Gson TypeToken subclass that keeps the HashMap<String, Object> type available at runtime.
 */
package com.simple.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicPlayListAdapter$1$1 extends TypeToken<HashMap<String, Object>> {
    public MusicPlayListAdapter$1$1() {
    }
}
