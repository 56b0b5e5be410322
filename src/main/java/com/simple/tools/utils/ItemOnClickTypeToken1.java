package com.simple.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson token capturing HashMap<String, Object>; MessageCallback parses the outer body with it.
 */
class ItemOnClickTypeToken1 extends TypeToken<HashMap<String, Object>> {
}
