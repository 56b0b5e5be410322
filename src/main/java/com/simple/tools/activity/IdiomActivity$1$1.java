package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IdiomActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public IdiomActivity$1$1() {}
}
