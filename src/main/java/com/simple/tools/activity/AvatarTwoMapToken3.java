/*
 * Carries HashMap<String, Object> as a runtime Type, like AvatarTwoMapToken1.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoMapToken3 extends TypeToken<HashMap<String, Object>> {
    public AvatarTwoMapToken3() {}
}
