package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * ArrayList<String> 类型的 TypeToken 子类
 */
class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
