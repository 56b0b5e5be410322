/*
 * Gson type token that keeps HashMap<String, Object> as the parse target at runtime.
 */
package com.simple.tools.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieSearchFragment$1$1 extends TypeToken<HashMap<String, Object>> {

}
