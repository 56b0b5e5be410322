/*
 * Gson type token for ArrayList<String>, keeping the generic type available at runtime.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsListTypeToken extends TypeToken<ArrayList<String>> {
}
