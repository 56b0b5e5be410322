/*
 * Subclassing TypeToken lets Gson read HashMap<String, Object> with its type arguments intact.
 */
package com.simple.search.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoMapToken4 extends TypeToken<HashMap<String, Object>> {
}
