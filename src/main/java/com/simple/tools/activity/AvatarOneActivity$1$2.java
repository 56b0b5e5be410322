/*
 * Gson type token capturing HashMap<String, Object> so deserialization keeps generic types.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarOneActivity$1$2 extends TypeToken<HashMap<String, Object>> {
    public AvatarOneActivity$1$2() {}
}
