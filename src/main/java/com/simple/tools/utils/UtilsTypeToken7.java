package com.simple.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token capturing HashMap<String, Object> for generic fromJson calls.
 */
class UtilsTypeToken7 extends TypeToken<HashMap<String, Object>> {
}
