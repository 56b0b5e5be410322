package com.simple.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson token for HashMap<String, Object>; MessageCallback parses the nested object with it.
 */
class ItemOnClickTypeToken2 extends TypeToken<HashMap<String, Object>> {
}
