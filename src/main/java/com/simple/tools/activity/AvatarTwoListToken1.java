/*
 * Carries ArrayList<HashMap<String, Object>> as a runtime Type for Gson.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarTwoListToken1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AvatarTwoListToken1() {}
}
