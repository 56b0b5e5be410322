/*
 * Carries HashMap<String, Object> as a runtime Type that Gson reads.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoMapToken1 extends TypeToken<HashMap<String, Object>> {
    public AvatarTwoMapToken1() {}
}
