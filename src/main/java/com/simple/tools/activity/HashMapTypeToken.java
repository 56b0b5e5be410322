package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * HashMap<String, Object> 类型的 TypeToken 子类
 */
class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
