package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表
 */
class MovieSearchFragment$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {

}
