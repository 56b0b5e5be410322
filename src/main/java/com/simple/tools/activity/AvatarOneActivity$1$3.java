/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> so deserialized lists keep element
 * map types.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarOneActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AvatarOneActivity$1$3() {}
}
