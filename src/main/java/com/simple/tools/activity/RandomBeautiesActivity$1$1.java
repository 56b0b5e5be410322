/*
 * Captures the full generic type HashMap<String, Object> for Gson reflection.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RandomBeautiesActivity$1$1 extends TypeToken<HashMap<java.lang.String, java.lang.Object>> {
    public RandomBeautiesActivity$1$1() {
    }
}
