/*
 * Subclassing TypeToken lets Gson read HashMap<String, Object> despite Java type erasure.
 */
package com.simple.search.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoMapToken1 extends TypeToken<HashMap<String, Object>> {
}
