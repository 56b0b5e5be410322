/*
 * Carries ArrayList<HashMap<String, Object>> as a runtime Type, like AvatarTwoListToken1.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarTwoListToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AvatarTwoListToken2() {}
}
